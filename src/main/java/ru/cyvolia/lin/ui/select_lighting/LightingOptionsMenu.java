/*
 * Content of a lamp details panel with three tabs: a parameter table, light-distribution curves
 * shown as a polar and a Cartesian image in a two-page pager, and a photometric body drawn by a
 * shared Unity player. A tab click makes one content view visible and highlighted. Depending on
 * the tab, it then reattaches the player, covers or uncovers it with a blocker view, asks the
 * presenter for curve images, and reports a screen to analytics. setLight and setKSS bring data
 * in. Only onStart fetches the player, so it must come before onResume, onPause and onStop.
 */
package ru.cyvolia.lin.ui.select_lighting;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.unity3d.player.UnityPlayer;

import java.util.Arrays;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.presentation.select_lighting.SelectLightingPresenter;
import ru.cyvolia.lin.presentation.select_lighting.data.KSSType;
import ru.cyvolia.lin.presentation.select_lighting.data.LightDataDto;
import ru.cyvolia.lin.presentation.tutorial.MoveEvent;
import ru.cyvolia.lin.ui.select_lighting.adapters.KssAdapter;
import ru.cyvolia.lin.util.StringUtils;
import ru.cyvolia.lin.util.UnityViewUtils;

import toothpick.Toothpick;

public class LightingOptionsMenu extends LinearLayout {

    @BindView(R.id.name_lamp)
    TextView nameLamp;
    @BindView(R.id.parameters)
    TextView parameters;
    @BindView(R.id.arc_power_light)
    TextView arcPowerLight;
    @BindView(R.id.photo_body)
    TextView photoBody;
    @BindView(R.id.parameters_view)
    ParametersLampView parametersLampView;
    @BindView(R.id.kss_view)
    ViewPager kssView;
    @BindView(R.id.kss_block)
    View kssViewBlock;
    @BindView(R.id.blocker)
    View unityBlocker;
    @BindView(R.id.photo_body_view)
    FrameLayout photoBodyView;
    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.kss_progress_bar)
    ProgressBar kssProgressBar;
    /**
     * Must be set before any tab is clicked. setLight only reaches it when the curves block is
     * visible and a new light needs images.
     */
    SelectLightingPresenter presenter;
    UnityPlayer player;
    /**
     * Id passed to the latest setKSS. It is compared with currentLightId so that curves are
     * requested once per light rather than on every tab switch.
     */
    private String lastKSSLightId;
    private String currentLightId;
    /**
     * Never reset. Only the first reveal of the photometric body in this view's life takes the
     * delayed path.
     */
    private boolean photometryInitialized;
    /**
     * Bound to the looper of the thread that builds the view. It carries only the delayed reveal,
     * so hidePhotometry can cancel that reveal by clearing all of its messages.
     */
    private final Handler handler = new Handler();
    private ImageView polarImage;
    private ImageView dekartImage;
    private KssAdapter kssAdapter;
    @Inject
    LinMobileAnalytics linMobileAnalytics;

    public LightingOptionsMenu(Context context) {
        super(context);
        initView(context);
    }

    public LightingOptionsMenu(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public LightingOptionsMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public LightingOptionsMenu(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        ButterKnife.bind(this, LayoutInflater.from(context).inflate(R.layout.lighting_options_menu, this, true));
        initKSS();
        // Runs after binding. It opens (or creates) the scope with that name and fills
        // linMobileAnalytics, which stays null until this line.
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    private void initKSS() {
        final LayoutInflater layoutInflater = LayoutInflater.from(getContext());
        // Inflated without a parent so the pager adapter can add each one as a page. The lint
        // warning about the null root is suppressed for that reason.
        @SuppressLint("InflateParams") final View polarKSS = layoutInflater.inflate(R.layout.kss_page_polar, null);
        @SuppressLint("InflateParams") final View decartKSS = layoutInflater.inflate(R.layout.kss_page_dekart, null);

        polarImage = polarKSS.findViewById(R.id.image);
        dekartImage = decartKSS.findViewById(R.id.image);

        // Each page's button flips to the other page: index 0 is the polar page and 1 the
        // Cartesian one, matching the list order given to KssAdapter.
        polarKSS.findViewById(R.id.scroll_button).setOnClickListener(v -> {
            kssView.setCurrentItem(1);
        });
        decartKSS.findViewById(R.id.scroll_button).setOnClickListener(v -> {
            kssView.setCurrentItem(0);
        });

        kssAdapter = new KssAdapter(Arrays.asList(polarKSS, decartKSS));
        kssView.setAdapter(kssAdapter);
    }

    public void setPresenter(SelectLightingPresenter presenter) {
        this.presenter = presenter;
    }

    public void setNameLamp(String name) {
        nameLamp.setText(name);
    }

    /**
     * setViewVisible runs first so that the curves block is already visible when
     * checkAndRequestKSS tests it. Without that order, the first switch to the curves tab would
     * request nothing.
     */
    @OnClick({R.id.parameters, R.id.arc_power_light, R.id.photo_body})
    public void onViewClicked(TextView view) {
        setViewVisible(view);
        switch (view.getId()) {
            case R.id.parameters:
                hidePhotometry();
                linMobileAnalytics.sendScreen(R.string.ga_select_lamp_dialog_parameters);
                break;
            case R.id.arc_power_light:
                // On the curves tab the player is still reattached and photometry mode is turned
                // on, but hidePhotometry then keeps it covered by the blocker.
                preparePlayer();
                hidePhotometry();
                // True here, so the old images are cleared when a request is made. The pager then
                // shows empty pages and a spinner instead of another lamp's curves.
                checkAndRequestKSS(true);
                // The tutorial hears of the curves tab even when its diagrams came earlier and
                // nothing is requested.
                presenter.getTutorialManager().notify(MoveEvent.ON_KSS_VIEW);
                linMobileAnalytics.sendScreen(R.string.ga_select_lamp_dialog_curves);
                break;
            case R.id.photo_body:
                preparePlayer();
                showPhotometry();
                linMobileAnalytics.sendScreen(R.string.ga_select_lamp_dialog_photo_body);
                break;
        }
    }

    /**
     * All three content views are hidden before one is shown, so exactly one tab's content is
     * visible after each click.
     */
    private void setViewVisible(TextView view) {
        goneViews();
        setColor(view);
        switch (view.getId()) {
            case R.id.parameters:
                parametersLampView.setVisibility(View.VISIBLE);
                break;
            case R.id.arc_power_light:
                kssViewBlock.setVisibility(View.VISIBLE);
                break;
            case R.id.photo_body:
                photoBodyView.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Moves the shared player into photoBodyView and keeps the returned instance, so later
     * lifecycle calls act on that player. It also tells the presenter that photometry mode is on.
     */
    private void preparePlayer() {
        player = UnityViewUtils.getInstance().reattachPlayer(photoBodyView);
        presenter.sendPhotometryMode(true);
    }

    private void showKssProgressBar() {
        kssProgressBar.setVisibility(VISIBLE);
    }

    /**
     * Example: the first click on the photometric tab shows the spinner and lifts the blocker 800
     * ms later. If the user leaves within those 800 ms, hidePhotometry cancels the post and the
     * blocker stays. On return, photometryInitialized is already true, so the player is uncovered
     * at once.
     */
    private void showPhotometry() {
        if (!photometryInitialized) {
            progressBar.setVisibility(View.VISIBLE);
            handler.postDelayed(() -> {
                unityBlocker.setVisibility(View.GONE);
                progressBar.setVisibility(View.GONE);
            }, 800);
            photometryInitialized = true;
        } else {
            unityBlocker.setVisibility(View.GONE);
            progressBar.setVisibility(View.GONE);
        }
    }

    private void hidePhotometry() {
        // The blocker covers the Unity player whenever the photometric body tab is not showing,
        // and a first reveal still waiting is dropped.
        handler.removeCallbacksAndMessages(null);
        progressBar.setVisibility(View.GONE);
        unityBlocker.setVisibility(View.VISIBLE);
    }

    private void setColor(TextView view) {
        // Every tab is returned to its plain look first, so only the clicked one ends up
        // highlighted.
        resetColor(parameters, arcPowerLight, photoBody);
        view.setBackground(getResources().getDrawable(R.drawable.background_selected_three_menu));
        view.setTextColor(getResources().getColor(R.color.white));
    }

    private void resetColor(TextView... items) {
        for (TextView item : items) {
            item.setTextColor(getResources().getColor(R.color.gray_999999));
            item.setBackground(getResources().getDrawable(R.drawable.tab_background));
        }
        // After the loop, the first item (the parameters tab) gets its own unselected background
        // in place of tab_background. If that tab is the clicked one, setColor then replaces it
        // with the selected background.
        items[0].setBackground(getResources().getDrawable(R.drawable.background_three_item_menu));
    }

    private void goneViews() {
        parametersLampView.setVisibility(View.GONE);
        kssViewBlock.setVisibility(View.GONE);
        photoBodyView.setVisibility(View.GONE);
    }

    /**
     * The id is stored before the check so the comparison uses the new light. No reset is done
     * here, so the old images stay on screen until the new ones arrive.
     */
    public void setLight(LightDataDto dto) {
        currentLightId = dto.descr.getId();
        setNameLamp(dto.descr.getName());
        parametersLampView.setLightDescription(dto);
        checkAndRequestKSS(false);
    }

    /**
     * Requests only when the curves block is visible and the images on hand belong to another
     * light. Example: lastKSSLightId is A and setLight(B) arrives with the curves tab open, so a
     * request is made and the spinner shows. Once setKSS has been called with B, reopening the tab
     * finds equal ids and requests nothing.
     */
    private void checkAndRequestKSS(boolean resetImage) {
        if (kssViewBlock.getVisibility() == VISIBLE && !StringUtils.isEqual(currentLightId, lastKSSLightId)) {
            if (resetImage) {
                polarImage.setImageResource(0);
                dekartImage.setImageResource(0);
            }

            showKssProgressBar();
            presenter.onRequestDiagrams();
        }
    }

    public void onStart() {
        player = UnityViewUtils.getInstance().getPlayer();
        // Takes whatever player UnityViewUtils currently holds and starts it. The other lifecycle
        // methods reuse this stored instance or the one preparePlayer returned.
        player.start();
    }

    public void onResume() {
        player.resume();
    }

    public void onPause() {
        player.pause();
    }

    public void onStop() {
        player.stop();
    }

    /**
     * The two images arrive through separate calls. The first one to come in already records the
     * id and hides the spinner, so the second no longer affects the request check.
     */
    public void setKSS(String id, KSSType kssType, Bitmap image) {
        lastKSSLightId = id;
        kssProgressBar.setVisibility(GONE);
        // A kssType matching neither case still updates the id and hides the spinner, but sets no
        // image.
        switch (kssType) {
            case POLAR_KSS:
                polarImage.setImageBitmap(image);
                break;
            case DECART_KSS:
                dekartImage.setImageBitmap(image);
                break;
        }
    }

    /**
     * Covers the player and cancels a reveal that is still waiting, so reopening does not uncover
     * the player by itself.
     */
    public void onClose() {
        hidePhotometry();
    }
}
