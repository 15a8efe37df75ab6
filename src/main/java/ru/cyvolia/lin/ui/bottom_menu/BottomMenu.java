/*
 * A collapsible three-tier bottom menu view that turns user taps into commands for
 * BottomMenuPresenter and shows the values the presenter pushes back. Layer one holds category
 * buttons, layer two the matching sub-panel, and layer three the edit panel for one object type.
 * Opening layer three disables the host's buttons through BottomListener, and closing it
 * re-enables them. Incoming startEdit calls preload layer-three panels before opening them, while
 * ButtonListener callbacks from layers two and three forward changes to the presenter. The view
 * runs its own MvpDelegate, so init must be called with the parent delegate before
 * presenter-dependent calls arrive.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.util.List;

import javax.inject.Inject;

import moxy.MvpDelegate;
import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditArcCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditEllipseCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLightCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditLineRoadCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSolidObjectCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.EditSquareCommand;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.LightDBCommand;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;
import ru.cyvolia.lin.presentation.bottom_menu.BottomMenuPresenter;
import ru.cyvolia.lin.presentation.bottom_menu.BottomMenuView;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LampLayer;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerBase;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.RoadLayerType;
import ru.cyvolia.lin.ui.main.BottomListener;

import toothpick.Toothpick;

public class BottomMenu extends LinearLayout implements BottomMenuView, ButtonListener {
    public final static double RESOLUTION_ICON = 0.55;
    public final static double RESOLUTION_ICON_DIALOG = 0.7;
    public final static double RESOLUTION_ICON_THREE_LAYER = 1.2;
    public final static double RESOLUTION_ICON_ARROW = 0.03;
    public final static double RESOLUTION_ICON_NORMAL = 1d;
    public static final int SCROLL_SIZE = 80;

    /**
     * Set through the MvpDelegate once init() runs onCreate, and still null while the constructor
     * runs, which is why closeMenu checks it. The startEdit variants and the on* callbacks use it
     * unguarded, so init() must have run first.
     */
    @InjectPresenter
    BottomMenuPresenter presenter;

    /**
     * Filled by Toothpick at the end of initView from the "app scope" scope.
     */
    @Inject
    LinMobileAnalytics linMobileAnalytics;

    @BindView(R.id.layer_one)
    OneLayerView layerOne;
    @BindView(R.id.layer_two)
    TwoLayerView layerTwo;
    @BindView(R.id.title_bottom_menu)
    TextView title;
    @BindView(R.id.title_bottom)
    ImageView titleBottom;
    @BindView(R.id.layer_three)
    ThreeLayerView layerThree;


    /**
     * Host callbacks set by setBottomListener. prepareOpenLayer and openLayerThree call it without
     * a null check, so it must be set before any layer-three panel opens. closeThreeLayer alone
     * tolerates null, which the constructor path through closeMenu relies on.
     */
    private BottomListener bottomListener;
    /**
     * Created lazily by getMvpDelegate and reused afterwards.
     */
    private MvpDelegate<BottomMenuView> mvpDelegate;
    private MvpDelegate parentDelegate;

    /**
     * Only checked for null: until setBottomSheetBehavior is called, taps on the title arrow do
     * nothing.
     */
    private BottomSheetBehavior mBottomSheetBehavior;

    /**
     * True only while startEdit(EditLightCommand) opens its panel, so onLightLayerOpened does not
     * send the incoming lamp data straight back to the presenter.
     */
    private boolean processingExternalCommand;

    public BottomMenu(Context context) {
        super(context);
        initView(context);
    }

    public BottomMenu(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public BottomMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Views must be bound before initLayerButtons attaches listeners and before closeMenu hides
     * the layers. closeMenu runs while presenter and bottomListener are still null, so all three
     * layers start hidden and nothing is sent.
     */
    private void initView(final Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        final View view = inflater.inflate(R.layout.bottom_menu_view, this, true);
        ButterKnife.bind(this, view);
        initLayerButtons();
        closeMenu();
        Toothpick.inject(this, Toothpick.openScope("app scope"));
    }

    public void setBottomListener(BottomListener bottomListener) {
        this.bottomListener = bottomListener;
    }

    public void setBottomSheetBehavior(BottomSheetBehavior bottomSheetBehavior) {
        this.mBottomSheetBehavior = bottomSheetBehavior;
    }

    public TwoLayerView getLayerTwo() {
        return layerTwo;
    }

    public ThreeLayerView getLayerThree() {
        return layerThree;
    }

    /**
     * Styles the title like setTextInTitle but leaves its visibility unchanged, so a hidden title
     * stays hidden with the new text.
     */
    public void setTextInTitleInvisible(int textId) {
        title.setText(textId);
        title.setTextColor(getResources().getColor(R.color.white));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setBackgroundResource(R.color.colorPrimary);
    }

    /**
     * Resolves the string resource and delegates, so both overloads make the title visible.
     */
    public void setTextInTitle(int textId) {
        setTextInTitle(getContext().getResources().getString(textId));
    }

    public void setTextInTitle(String text) {
        title.setVisibility(VISIBLE);
        title.setText(text);
        title.setTextColor(getResources().getColor(R.color.white));
        title.setGravity(Gravity.CENTER_HORIZONTAL);
        title.setBackgroundResource(R.color.colorPrimary);
    }

    /**
     * While layer three is visible the title shows the edit panel's heading, so it is left alone.
     */
    public void hideTitleIfLayerThreeClosed() {
        if (layerThree.getVisibility() == GONE) {
            title.setVisibility(GONE);
        }
    }

    /**
     * Layer one's visibility is the open/closed state: GONE opens the menu, anything else closes
     * it, which also sends a finish command once the presenter exists.
     */
    @OnClick(R.id.title_bottom)
    void onClickTitleBottom(View view) {
        if(mBottomSheetBehavior == null) return;
        if (layerOne.getVisibility() == GONE) {
            openMenu();
        } else {
            closeMenu();
        }
    }

    /**
     * The lamp, road and tree buttons act as mutually exclusive tabs. Each hides the other two
     * layer-two panels, then toggles its own. Opening focuses its button and sets a matching
     * title; closing defocuses it and restores the "new object" title. For example, tapping road
     * while lamps are shown hides lamps and opens roads in one tap.
     */
    private void initLayerButtons() {
        // The first tap closes layer two, highlights the button, puts the presenter into selection
        // mode and shows the select-object title. A second tap only removes the highlight and
        // sends nothing.
        layerOne.setOnClickListenerHighlight(view -> {
            if (layerOne.isFocusingHighlight()) {
                layerOne.deFocusHighlight();
            } else {
                closeTwoLayer();
                layerOne.focusHighlight();
                onSelectionMode();
                setTextInTitle(R.string.select_object);
            }
        });
        layerOne.setOnClickListenerLamp(view -> {
            layerTwo.setVisibilityRoadLayer(GONE);
            layerTwo.setVisibilityEntourageLayer(GONE);
            if (layerTwo.getVisibilityLampLayer() == GONE) {
                layerTwo.setVisibilityLampLayer(VISIBLE);
                layerOne.focusLamp();
                setTextInTitle(R.string.select_lamp);
            } else {
                layerTwo.setVisibilityLampLayer(GONE);
                layerOne.deFocusLamp();
                setTextInTitle(R.string.new_object);
            }
        });
        layerOne.setOnClickListenerRoad(view -> {
            layerTwo.setVisibilityEntourageLayer(GONE);
            layerTwo.setVisibilityLampLayer(GONE);
            if (layerTwo.getVisibilityRoadLayer() == GONE) {
                layerTwo.setVisibilityRoadLayer(VISIBLE);
                layerOne.focusRoad();
                setTextInTitle(R.string.select_road);
            } else {
                layerTwo.setVisibilityRoadLayer(GONE);
                layerOne.deFocusRoad();
                setTextInTitle(R.string.new_object);
            }
        });
        layerOne.setOnClickListenerTree(view -> {
            layerTwo.setVisibilityRoadLayer(GONE);
            layerTwo.setVisibilityLampLayer(GONE);
            if (layerTwo.getVisibilityEntourageLayer() == GONE) {
                layerTwo.setVisibilityEntourageLayer(VISIBLE);
                layerOne.focusTree();
                setTextInTitle(R.string.select_entourage);
            } else {
                layerTwo.setVisibilityEntourageLayer(GONE);
                layerOne.deFocusTree();
                setTextInTitle(R.string.new_object);
            }
        });
        // Both layers report user actions back through this view's ButtonListener methods.
        getLayerThree().setButtonListener(this);
        getLayerTwo().setButtonListener(this);
    }

    /**
     * Opens the panel for the type. Only if layer three is still visible afterwards does it ask
     * the presenter to select objects of the type layer three reports as active for it.
     */
    @Override
    public void onClickToEdit(ObjectType type) {
        prepareOpenLayer(type);
        if (layerThree.getVisibility() == VISIBLE) {
            onEditObject(layerThree.getActiveType(type));
        }
    }

    /**
     * Unlike onClickToEdit, marks the type as active in layer three and enters no selection mode;
     * each startEdit method opens its panel this way.
     */
    @Override
    public void openLayer(ObjectType type) {
        prepareOpenLayer(type);
        layerThree.setActiveType(type);
    }

    /**
     * Shared opening sequence: hide the title arrow, call the host's closeLayer, disable host
     * buttons and show layer three, then let layer three open the panel for the type and return
     * its heading.
     */
    private void prepareOpenLayer(ObjectType type) {
        titleBottom.setVisibility(GONE);
        bottomListener.closeLayer();
        openLayerThree();
        String title = layerThree.openLayer(type);
        // A panel that refuses to open (no lamp in the database) has closed layer three again.
        if (layerThree.getVisibility() == VISIBLE) {
            setTextInTitle(title);
        }
    }

    public void deFocusingOneLayer() {
        layerOne.deFocusingOneLayer();
    }

    private void openLayerThree() {
        bottomListener.enableButtons(false);
        layerThree.setVisibility(VISIBLE);
    }

    /**
     * Reverses openLayerThree: re-enables host buttons when a listener exists, hides layer three
     * and closes all its panels, and shows the title arrow again.
     */
    public void closeThreeLayer() {
        if(bottomListener != null) {
            bottomListener.enableButtons(true);
        }
        layerThree.setVisibility(GONE);
        layerThree.closeAllLayers();
        titleBottom.setVisibility(VISIBLE);
    }

    /**
     * Clears all layer-one button focus and hides every layer-two panel, leaving layer one itself
     * visible.
     */
    public void closeTwoLayer() {
        deFocusingOneLayer();
        layerTwo.setVisibilityRoadLayer(GONE);
        layerTwo.setVisibilityLampLayer(GONE);
        layerTwo.setVisibilityEntourageLayer(GONE);
    }

    /**
     * closeThreeLayer() must run before hideTitleIfLayerThreeClosed(), which hides the title only when layer
     * three is already GONE. The presenter is null when called from initView(), so no finish
     * command is sent then.
     */
    public void closeMenu() {
        closeThreeLayer();
        hideTitleIfLayerThreeClosed();
        closeTwoLayer();
        closeOneLayer();
        if(presenter != null) {
            presenter.sendFinishOperation();
        }
    }

    /**
     * Shows layer one with the "new object" title; layers two and three are left as they are.
     */
    public void openMenu() {
        openOneLayer();
        setTextInTitle(R.string.new_object);
    }

    private void openOneLayer() {
        layerOne.setVisibility(VISIBLE);
    }

    public void closeOneLayer() {
        layerOne.setVisibility(GONE);
    }

    /**
     * Saves presenter state and detaches the view from it, pairing with onCreate and onAttach in
     * init.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        getMvpDelegate().onSaveInstanceState();
        getMvpDelegate().onDetach();
    }

    /**
     * Call before any presenter-dependent method. The parent is stored first because
     * getMvpDelegate reads it only when it creates the delegate.
     */
    public void init(MvpDelegate parentDelegate) {
        this.parentDelegate = parentDelegate;

        getMvpDelegate().onCreate();
        getMvpDelegate().onAttach();
    }

    public MvpDelegate<BottomMenuView> getMvpDelegate() {
        if (mvpDelegate != null) {
            return mvpDelegate;
        }

        mvpDelegate = new MvpDelegate<>(this);
        // The child key is the view id as text, so sibling BottomMenus under one parent need
        // distinct ids to keep separate presenter state.
        mvpDelegate.setParentDelegate(parentDelegate, String.valueOf(getId()));
        return mvpDelegate;
    }

    /**
     * One road width is shared by the straight, turn and circle road panels, so all three are
     * updated together.
     */
    @Override
    public void setRoadWidth(float width) {
        getLayerThree().getLayerLineRoad().setWidth(width);
        getLayerThree().getLayerTurnRoad().setWidth(width);
        getLayerThree().getLayerSizeRoadCircle().setWidth(width);
    }

    @Override
    public void setRoadMarkType(RoadMarkType markType) {
        getLayerThree().getLayerLineRoad().setMarkType(markType);
        getLayerThree().getLayerTurnRoad().setMarkType(markType);
        getLayerThree().getLayerSizeRoadCircle().setMarkType(markType);
    }

    /**
     * Square values go only to the square panel, separate from the road panels.
     */
    @Override
    public void setSquareMarkType(RoadMarkType markType) {
        getLayerThree().getLayerSizeRoadSquare().setMarkType(markType);
    }

    @Override
    public void setSquareLength(float length) {
        getLayerThree().getLayerSizeRoadSquare().setLength(length);
    }

    @Override
    public void setSquareAngle(float angle) {
        getLayerThree().getLayerSizeRoadSquare().setAngle(angle);
    }

    @Override
    public void setSquareWidth(float width) {
        getLayerThree().getLayerSizeRoadSquare().setWidth(width);
    }

    @Override
    public void setEllipseWidth(float width) {
        getLayerThree().getLayerSizeRoadCircle().setCircleWidth(width);
    }

    /**
     * Loads the command's square values into the panel before opening it, so the panel shows them;
     * the square panel is opened as ObjectType.CROSS_CIRC.
     */
    @Override
    public void startEdit(EditSquareCommand command) {
        getLayerThree().getLayerSizeRoadSquare().setAngle(command.getSquareAngle());
        getLayerThree().getLayerSizeRoadSquare().setWidth(command.getSquareWidth());
        getLayerThree().getLayerSizeRoadSquare().setLength(command.getSquareLength());
        getLayerThree().getLayerSizeRoadSquare().setMarkType(command.getSquareMarkType());
        openLayer(ObjectType.CROSS_CIRC);
    }

    /**
     * Width goes into the turn panel before opening. The mark type is applied to all road panels
     * after opening, then sent back to the presenter as a ROAD_MARK_TYPE parameter.
     */
    @Override
    public void startEdit(EditArcCommand command) {
        getLayerThree().getLayerTurnRoad().setWidth(command.getWidth());
        openLayer(ObjectType.ARC);
        setRoadMarkType(command.getMarkType());
        presenter.sendParameterCommand(Parameter.ROAD_MARK_TYPE, command.getMarkType());
    }

    @Override
    public void startEdit(EditLineRoadCommand command) {
        getLayerThree().getLayerLineRoad().setWidth(command.getWidth());
        openLayer(ObjectType.LINE_ROAD);
        setRoadMarkType(command.getMarkType());
        presenter.sendParameterCommand(Parameter.ROAD_MARK_TYPE, command.getMarkType());
    }

    /**
     * Sets both the ellipse and road widths and calls startNewObject on the circle panel, and only
     * then opens it. The mark type follows the same apply-then-send order as the arc and line
     * commands.
     */
    @Override
    public void startEdit(EditEllipseCommand command) {
        getLayerThree().getLayerSizeRoadCircle().setCircleWidth(command.getSquareWidth());
        getLayerThree().getLayerSizeRoadCircle().setWidth(command.getRoadWidth());
        getLayerThree().getLayerSizeRoadCircle().startNewObject();
        openLayer(ObjectType.ELLIPSE);
        setRoadMarkType(command.getMarkType());
        presenter.sendParameterCommand(Parameter.ROAD_MARK_TYPE, command.getMarkType());
    }

    /**
     * Values are copied only when the layer for the object type is a LampLayer; other types just
     * open. The flag is raised around openLayer so the lamp data just received is not echoed to
     * the presenter, then lowered right after.
     */
    @Override
    public void startEdit(EditLightCommand command) {
        final LayerBase layerBase = layerThree.getLayerBase(command.getObjectType());
        if (layerBase instanceof LampLayer) {
            final LampLayer lampLayer = (LampLayer) layerBase;
            lampLayer.setAngle(command.getAngle());
            lampLayer.setHeightVal(command.getHeight());
            lampLayer.setOverhang(command.getOverhang());
            lampLayer.setTilt(command.getTilt());
            lampLayer.setLightName(command.getLightType());
            lampLayer.setLampId(command.getId());
        }
        processingExternalCommand = true;
        openLayer(command.getObjectType());
        processingExternalCommand = false;
    }

    /**
     * Opens the panel for the object's type with no preset values.
     */
    @Override
    public void startEdit(EditSolidObjectCommand command) {
        openLayer(command.getType());
    }

    /**
     * Overhang reaches prop, mast and lamp panels, while tilt below reaches only prop and mast.
     */
    @Override
    public void setLightOverhang(float overhang) {
        getLayerThree().getLayerProp().setOverhang(overhang);
        getLayerThree().getLayerMast().setOverhang(overhang);
        getLayerThree().getLayerLamp().setOverhang(overhang);
    }

    @Override
    public void setLightTilt(float tilt) {
        getLayerThree().getLayerProp().setTilt(tilt);
        getLayerThree().getLayerMast().setTilt(tilt);
    }

    @Override
    public void setLightHeight(float height) {
        getLayerThree().getLayerProp().setHeightVal(height);
        getLayerThree().getLayerMast().setHeightVal(height);
        getLayerThree().getLayerLamp().setHeightVal(height);
    }

    @Override
    public void setLightAngle(float angle) {
        getLayerThree().getLayerProp().setAngle(angle);
        getLayerThree().getLayerMast().setAngle(angle);
        getLayerThree().getLayerLamp().setAngle(angle);
    }

    /**
     * Each lamp layer gets as its default the first light of its own form type from the command,
     * or null when that list is null or empty.
     */
    @Override
    public void setLightDB(LightDBCommand command) {
        for (LampLayer layer : getLayerThree().getLampLayers()) {
            layer.setDefaultLight(getFirst(command.getLightsOfType(layer.getFormType())));
        }
    }

    /**
     * Only lamp layers currently visible take the new id; hidden ones keep theirs.
     */
    @Override
    public void setLightId(String lampId) {
        for (LampLayer layer : getLayerThree().getLampLayers()) {
            if (layer.isLayerVisible()) {
                layer.setLampId(lampId);
            }
        }
    }

    @Override
    public void setLightName(String lightName) {
        for (LampLayer layer : getLayerThree().getLampLayers()) {
            if (layer.isLayerVisible()) {
                layer.setLightName(lightName);
            }
        }
    }

    /**
     * Resets every lamp layer, visible or not, after a project load.
     */
    @Override
    public void onProjectLoaded() {
        for (LampLayer layer : getLayerThree().getLampLayers()) {
            layer.reset();
        }

    }

    /**
     * Returns the first element, or null for a null or empty list, so callers need no checks.
     */
    private LightDescr getFirst(List<LightDescr> all) {
        if(all!= null && !all.isEmpty()){
            return all.get(0);
        } else {
            return null;
        }
    }

    @Override
    public void setLightBulbAngle(float bulbAngle) {
        getLayerThree().getLayerMast().setBulbAngle(bulbAngle);
    }

    @Override
    public void setLightSlopeAngle(float slopeAngle) {
        getLayerThree().getLayerMast().setSlope(slopeAngle);
    }

    @Override
    public void setLightTop(boolean top) {
        getLayerThree().getLayerLamp().setTop(top);
    }

    /**
     * The on* methods below implement ButtonListener: each forwards a user change from a panel to
     * the presenter as a parameter or command.
     */
    @Override
    public void onSetRoadWidth(float width) {
        presenter.sendParameterCommand(Parameter.ROAD_WIDTH, width);
    }

    @Override
    public void onSetEllipseSize(float ellipseWidth) {
        presenter.sendParameterCommand(Parameter.ELLIPSE_WIDTH, ellipseWidth);
    }

    /**
     * Besides sending the mark, applies it to all road panels so straight, turn and circle panels
     * show the same mark; the square mark below is only sent.
     */
    @Override
    public void onSetRoadMark(RoadMarkType markType) {
        presenter.sendParameterCommand(Parameter.ROAD_MARK_TYPE, markType);
        setRoadMarkType(markType);
    }

    @Override
    public void onSetSquareMark(RoadMarkType markType) {
        presenter.sendParameterCommand(Parameter.SQUARE_MARK_TYPE, markType);
    }

    @Override
    public void onSetSquareLength(float length) {
        presenter.sendParameterCommand(Parameter.SQUARE_LENGTH, length);
    }

    @Override
    public void onSetSquareWidth(float width) {
        presenter.sendParameterCommand(Parameter.SQUARE_WIDTH, width);
    }

    @Override
    public void onSetLayer(RoadLayerType type) {
        presenter.setLayer(type);
    }

    @Override
    public void onDelete() {
        presenter.sendDeleteCommand();
    }

    /**
     * Returns to the top level. It shows layer one with its title and closes layer three so host
     * buttons and the arrow come back. Then it tells the presenter the operation is finished.
     */
    @Override
    public void onClose() {
        openMenu();
        closeThreeLayer();
        presenter.sendFinishOperation();
    }

    @Override
    public void onSetSquareAngle(float angle) {
        presenter.sendParameterCommand(Parameter.SQUARE_ANGLE, angle);
    }

    @Override
    public void onSetLightAngle(float angle) {
        presenter.sendSetLightAngleCommand(angle);
    }

    @Override
    public void onSetTilt(float angle) {
        presenter.sendSetLightTiltCommand(angle);
    }

    @Override
    public void onSetOverhang(float overhang) {
        presenter.sendSetLightOverhangCommand(overhang);
    }

    @Override
    public void onSetLightHeight(float height) {
        presenter.sendSetLightHeightCommand(height);
    }

    @Override
    public void onSetLightBulbAngle(float bulbAngle) {
        presenter.setLightTurnAngle(bulbAngle);
    }

    @Override
    public void onSetLightSlopeAngle(float slopeAngle) {
        presenter.setLightSlopeAngle(slopeAngle);
    }

    /**
     * Selection mode limited to one object type, unlike onSelectionMode, which sends the command
     * without a type.
     */
    @Override
    public void onEditObject(ObjectType type) {
        presenter.sendSelectModeCommand(type);
    }

    @Override
    public void onSetLightTop(boolean top) {
        presenter.setLightTop(top);
    }

    @Override
    public void onSelectionMode() {
        presenter.sendSelectModeCommand();
    }

    /**
     * Suppressed while processingExternalCommand is set, so only panels the user opens send their
     * lamp data.
     */
    @Override
    public void onLightLayerOpened(String lampId, String lightName) {
        if(!processingExternalCommand) {
            presenter.sendLightDataCommand(lampId, lightName);
        }
    }

    @Override
    public void onLampClicked(String lightName, FormType formType) {
        presenter.onLampClicked(lightName, formType);
    }

    @Override
    public void onLayerTwoOpened() {
        presenter.onLayerTwoOpened();
    }

    @Override
    public void onLayerThreeOpened() {
        presenter.onLayerThreeOpened();
    }
}
