/*
 * Runs the light-selection dialog: it loads the lights of one form type from LightDBRepository,
 * groups them by luminance type, filters them and keeps one current light selected. The selection
 * is reported to the view and sent as a parameter command. setInitialLightId must run before the
 * first view attaches, because the subscriptions made in onFirstViewAttach read formType and
 * initialLightId. Selections go through onSelectLight, which needs the db and descrTypeMap built
 * by the database subscription. Texture events carrying light diagrams arrive separately and reach
 * the view only when they belong to the current light.
 */
package ru.cyvolia.lin.presentation.select_lighting;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.model.unity.LuminanceType;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.TextureCommand;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.repository.LightDBRepository;
import ru.cyvolia.lin.presentation.UnityBasePresenter;
import ru.cyvolia.lin.presentation.select_lighting.data.KSSType;
import ru.cyvolia.lin.presentation.select_lighting.data.LightDataDto;
import ru.cyvolia.lin.presentation.select_lighting.data.LightFilter;
import ru.cyvolia.lin.presentation.select_lighting.data.LightMenuItem;
import ru.cyvolia.lin.presentation.tutorial.MoveEvent;
import ru.cyvolia.lin.presentation.tutorial.TutorialManager;

import toothpick.Toothpick;

/**
 * Диалоговое окно выбора осгещения
 */
public class SelectLightingPresenter extends UnityBasePresenter<SelectLightingView> {
    /**
     * Debounce window in milliseconds for search and wattage edits, so several quick keystrokes
     * lead to a single applyFilter once input has been quiet for 300 ms.
     */
    private static final long FILTER_APPLY_TIME_OUT = 300;
    private static String POLAR_KSS = "polar_kss";
    /**
     * The repository replaces this object whenever it emits a new filter, and the onFilter and
     * onSearch handlers change it in place between emissions.
     */
    private LightFilter filter = new LightFilter();
    private static final String TAG = "SelectLightingPresenter";
    @Inject
    LightDBRepository lightRep;
    @Inject
    LinMobileAnalytics linMobileAnalytics;
    @Inject
    TutorialManager tutorialManager;

    /**
     * Latest light database snapshot; onSelectLight and initLights read it, so nothing can be
     * selected before the first emission.
     */
    private LightDBCommand db;
    private LightDescr currentLight;
    /**
     * Maps each light of the current form type to its luminance group; onSelectLight rejects any
     * light that has no entry here.
     */
    private Map<LightDescr, LuminanceType> descrTypeMap = new HashMap<>();
    /**
     * Unfiltered groups built by initLights; applyFilter rebuilds the visible list from them, and
     * they also hold each group's expanded flag.
     */
    private List<LightMenuItem> allLights = new ArrayList<>();
    //control params
    private String initialLightId;
    private FormType formType;
    /**
     * Emits once per search or wattage change; the debounced subscription in onFirstViewAttach
     * turns a burst of emissions into one applyFilter.
     */
    private BehaviorSubject<Boolean> filterChangedSubject = BehaviorSubject.create();

    public SelectLightingPresenter() {
        // Fields are injected from the app scope at construction, so the repository and managers
        // are ready before onFirstViewAttach runs.
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // All four subscriptions are handed to unsubscribeOnDestroy and live as long as the
        // presenter.
        unsubscribeOnDestroy(
                lightRep.observeFilter(formType).subscribe(filter -> {
                    this.filter = filter;
                    initFilters();
                }),
                lightRep.observeDB().subscribe(db -> {
                    this.db = db;
                    initLights();

                    // Each database emission looks up the initial id again, so a reload resets the
                    // selection to the initial light, or to null when no id was given.
                    currentLight = initialLightId == null ? null : db.getLightRoot().getById(initialLightId);
                    if (currentLight != null)
                        filter.updateToEnsureVisible(currentLight);

                    applyFilter();
                    if (currentLight != null) {
                        if (currentLight.isOutdated()) {
                            getViewState().notifyOutdated();
                        }
                        onSelectLight(currentLight);
                    }


                })
                , rep.observeEvent(TextureCommand.class).subscribe(tc -> {
                    // Textures for any other light are dropped, for example a diagram that arrives
                    // after the user has switched lights.
                    if (currentLight != null && currentLight.getId().equals(tc.getLightId())) {
                        Bitmap bm = null;
                        // try-with-resources closes the stream, and a decoding exception stops the
                        // handler before anything reaches the view.
                        try (ByteArrayInputStream is = new ByteArrayInputStream(tc.getTexture())) {
                            bm = BitmapFactory.decodeStream(is);
                        } catch (Exception e) {
                            Log.e(TAG, "Cannot load bitmap: ", e);
                            return;
                        }

                        // A texture whose name matches no KSSType is logged and ignored.
                        KSSType type = KSSType.getByName(tc.getName());
                        if (type == null) {
                            Log.d(TAG, "Incorrect KSS type:" + tc.getName());
                            return;
                        }
                        getViewState().setKSS(tc.getLightId(), type, bm);
                    }
                }),
                filterChangedSubject
                        .debounce(FILTER_APPLY_TIME_OUT, TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(aBoolean -> applyFilter()));


    }

    @Override
    public void attachView(SelectLightingView view) {
        super.attachView(view);
        // The filter is pushed on every attach and not only the first, so a recreated view shows
        // the current filter settings.
        getViewState().setFilters(filter);
        if (tutorialManager.isActive()) {
            getViewState().attachToTutorial(tutorialManager);
        }
        linMobileAnalytics.sendScreen(R.string.ga_select_lamp_dialog);
    }

    private void initFilters() {
        // Resets the one-argument filter setting (the one onSearch stores the query in) whenever
        // the repository emits a filter, then shows the result.
        filter.setFilter(null);
        getViewState().setFilters(filter);
    }

    private void initLights() {
        // Lights are grouped by luminance type, each group is wrapped in a LightMenuItem, and the
        // groups are sorted by LightMenuItem's own ordering.
        List<LightDescr> list = db.getLightRoot().getByFormType(formType);
        allLights = Stream.of(Stream.of(list)
                .collect(Collectors.groupingBy(LightDescr::getLuminanceType)))
                .map(entry -> new LightMenuItem(entry.getKey(), entry.getValue())).sorted().toList();

        descrTypeMap = Stream.of(list).collect(Collectors.toMap(lightDescr -> lightDescr, LightDescr::getLuminanceType));
    }

    private void applyFilter() {
        onSelectLight(applyFilterAndGetNearestVisible());
    }

    /**
     * Rebuilds the visible groups and returns the light to select: the current light if it passes
     * the filter, otherwise the last passing light before it, otherwise the first passing light
     * after it, otherwise null. Example: with order A, B, C(current), D and C filtered out, A and
     * then B become nearest, and D is skipped because B is already set, so B is returned. When
     * currentLight is null, the last passing light is returned.
     */
    private LightDescr applyFilterAndGetNearestVisible() {
        // With a clear filter, every group is shown and the selection stays unchanged.
        if (filter.isClear()) {
            getViewState().setLights(allLights);
            return currentLight;
        }
        List<LightMenuItem> list = new ArrayList<>();
        boolean currentFound = false;
        LightDescr nearestLight = null;
        for (LightMenuItem group : allLights) {
            List<LightDataDto> filteredItems = new ArrayList<>(group.getItemCount());
            for (LightDataDto data : group.getItems()) {
                if (filter.check(data.descr)) {
                    filteredItems.add(data);
                    //если ещё не нашли нужный фонарь или ближайший ещё не выбран
                    if (!currentFound || nearestLight == null) {
                        nearestLight = data.descr;
                    }
                }
                // This check comes after the filter check, so a passing current light has already
                // been stored as nearest before the search stops updating it.
                if (data.descr.equals(currentLight)) {
                    currentFound = true;
                }
            }
            // Groups with no passing lights are left out of the menu.
            if (filteredItems.isEmpty()) continue;
            // The group's expanded flag is carried into the filtered copy, so filtering does not
            // collapse groups.
            list.add(new LightMenuItem(group.getType(), filteredItems, group.isExpanded()));
        }
        getViewState().setLights(list);

        return nearestLight;
    }

    /**
     * A null light, which applyFilter returns when nothing passes the filter, is logged and
     * ignored, and the previous selection is kept.
     */
    public void onSelectLight(LightDescr descr) {
        if (descr == null) {
            Log.e(TAG, "Light is null");
            return;
        }
        currentLight = descr;
        LuminanceType type = descrTypeMap.get(currentLight);
        // A light outside descrTypeMap, for example one from another form type, has already
        // replaced currentLight but is not sent or shown.
        if (type == null) {
            Log.e(TAG, "Light is null:" + currentLight.getId() + " " + descrTypeMap.size());
            return;
        }
        // Reads db and its parameter descriptions, so this needs the database subscription to have
        // emitted.
        LightDataDto dto = new LightDataDto(db, currentLight, db.getParamDescrRoot());

        sendParameterCommand(Parameter.PHOTOMETRY_LIGHT_ID, currentLight.getId());

        getViewState().select(type, dto);

        tutorialManager.notify(MoveEvent.SELECT_LIGHT_MENU);
    }


    /**
     * Luminance-type toggles are applied immediately, unlike search and wattage edits, which go
     * through the debounce.
     */
    public void onFilterChanged(LuminanceType luminanceType, boolean checked) {
        filter.setFilter(luminanceType, checked);
        applyFilter();
    }

    public void onSearch(String query) {
        filter.setFilter(query);
        filterChangedSubject.onNext(true);
    }

    public void onFilterWattageChanged(Integer minWatt, Integer maxWatt) {
        filter.setMinWatt(minWatt);
        filter.setMaxWatt(maxWatt);
        filterChangedSubject.onNext(true);

    }

    /**
     * Copies the expanded flag onto the equal group in allLights, because later filtered lists
     * read isExpanded from those groups.
     */
    public void onExpandedCollapsedItem(LightMenuItem item) {
        for (LightMenuItem i : allLights) {
            if (i.equals(item)) {
                i.setExpanded(item.isExpanded());
            }
        }
    }

    /**
     * Must be called before the first view attaches; later calls do not change subscriptions that
     * have already been made.
     */
    public void setInitialLightId(String id, FormType formType) {
        initialLightId = id;
        this.formType = formType;
    }

    /**
     * Leaves photometry mode, then sends the chosen light's id and name, and reports it to
     * analytics; currentLight must already be set.
     */
    public void onDone() {
        sendPhotometryMode(false);
        sendLightDataCommand(currentLight.getId(), currentLight.getName());
        linMobileAnalytics.sendEvent(R.string.ga_lamps_catalogue, "CYVOLIA", currentLight.getName(), 0);
    }

    public void onCancel() {
        sendPhotometryMode(false);
    }

    public void onRequestDiagrams() {
        sendRenderKSS();
    }

    /**
     * Adds a tutorial notification to the base behaviour, so onDone and onCancel both advance the
     * tutorial as well.
     */
    @Override
    public void sendPhotometryMode(boolean mode) {
        super.sendPhotometryMode(mode);
        tutorialManager.notify(MoveEvent.PHOTOMETRY_VIEW);
    }

    public void onShowFilter() {
        linMobileAnalytics.sendScreen(R.string.ga_select_lamp_dialog_filter);
    }

    public TutorialManager getTutorialManager() {
        return tutorialManager;
    }
}
