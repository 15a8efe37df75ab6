/*
 * Builds the second-layer bottom menu: it inflates its own layout into itself and groups its
 * buttons by object type. It hands each group to the base class together with a click handler.
 * Pressing a button clears that button's selection and asks the base class's listener to edit the
 * button's ObjectType. Three sub-layers, for road, entourage and lamp, are shown or hidden by
 * callers through the visibility setters. Making a sub-layer visible runs onLayerOpened, which
 * also notifies the listener that the second layer opened. initView must finish before any other
 * method is used, because every method reads fields that it binds.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerBase;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButton;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButtonGroup;

public class TwoLayerView extends LayerBase {
    @BindView(R.id.layer_two_road)
    LinearLayout layerTwoRoad;
    @BindView(R.id.layer_two_entourage)
    LinearLayout layerTwoEntourage;

    @BindView(R.id.button_two_line)
    Button buttonTwoLine;
    @BindView(R.id.button_two_curve)
    Button buttonTwoCurve;
    @BindView(R.id.button_two_circle)
    Button buttonTwoCircle;
    @BindView(R.id.button_two_square)
    Button buttonTwoSquare;
    @BindView(R.id.button_two_tree)
    Button buttonTwoTree;
    @BindView(R.id.button_two_triangle)
    Button buttonTwoTriangle;
    @BindView(R.id.button_two_bush)
    Button buttonTwoBush;
    @BindView(R.id.button_two_auto)
    Button buttonTwoAuto;
    @BindView(R.id.button_two_prop)
    Button buttonTwoProp;
    @BindView(R.id.button_two_mast)
    Button buttonTwoMast;
    @BindView(R.id.button_two_torchere)
    Button buttonTwoTorchere;
    @BindView(R.id.layer_two_lamp)
    LinearLayout layerTwoLamp;

    public TwoLayerView(Context context) {
        super(context);
        initView(context);
    }

    public TwoLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public TwoLayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Shared by all three constructors, so the menu looks the same however the view is created,
     * from code or from XML.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // With attachToRoot set to true, the layout's children are added under this view and
        // inflate returns this view itself, so the bind below searches this view's own tree.
        View view = inflater.inflate(R.layout.two_layer_bottom_menu, this, true);
        // Binding must come before the addButtons calls, because each LayerButton is built from a
        // Button field that is still null until this line runs.
        ButterKnife.bind(this, view);

        // Each group pairs a button with the ObjectType it stands for and an icon drawable, and
        // sends every press to clickButton; this first group covers the four road shapes.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, button -> clickButton(button), new LayerButton[]{
                new LayerButton(ObjectType.LINE_ROAD, buttonTwoLine, R.drawable.ic_primaya),
                new LayerButton(ObjectType.ARC, buttonTwoCurve, R.drawable.ic_krivaya),
                new LayerButton(ObjectType.ELLIPSE, buttonTwoCircle, R.drawable.ic_kolco),
                new LayerButton(ObjectType.CROSS_CIRC, buttonTwoSquare, R.drawable.ic_square)
        }));

        // CAR_2 is given LayerButton.NO_ICON instead of a drawable, unlike the other three buttons
        // in this group.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, button -> clickButton(button), new LayerButton[]{
                new LayerButton(ObjectType.TREE_PYR, buttonTwoTree, R.drawable.ic_tree),
                new LayerButton(ObjectType.SIGN_MAIN_ROAD, buttonTwoTriangle, R.drawable.ic_triangle),
                new LayerButton(ObjectType.BUSH_1, buttonTwoBush, R.drawable.ic_bush),
                new LayerButton(ObjectType.CAR_2, buttonTwoAuto, LayerButton.NO_ICON)
        }));

        // This group holds only the three light types, each with its own icon.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, button -> clickButton(button), new LayerButton[]{
                new LayerButton(ObjectType.LIGHT, buttonTwoProp, R.drawable.ic_na_opore),
                new LayerButton(ObjectType.LIGHT_MAST, buttonTwoMast, R.drawable.ic_fonar),
                new LayerButton(ObjectType.LIGHT_TORCHERE, buttonTwoTorchere, R.drawable.ic_na_torshere)
        }));
    }

    /**
     * Clears the button's selection before notifying, so the pressed button does not stay
     * highlighted after the edit request is sent.
     */
    private void clickButton(LayerButton button) {
        button.setUnSelected();
        // The cast works because every LayerButton built in initView is given an ObjectType id; an
        // id of any other type would throw ClassCastException here.
        getButtonListener().onClickToEdit((ObjectType) button.getId());
    }

    public int getVisibilityLampLayer() {
        return layerTwoLamp.getVisibility();
    }

    /**
     * Only VISIBLE triggers onLayerOpened, and it does so again on each call, even if the layer is
     * already visible; GONE or INVISIBLE just change the view.
     */
    public void setVisibilityLampLayer(int visibility) {
        layerTwoLamp.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            onLayerOpened();
        }
    }

    public int getVisibilityRoadLayer() {
        return layerTwoRoad.getVisibility();
    }

    public void setVisibilityRoadLayer(int visibility) {
        layerTwoRoad.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            onLayerOpened();
        }
    }

    public int getVisibilityEntourageLayer() {
        return layerTwoEntourage.getVisibility();
    }

    public void setVisibilityEntourageLayer(int visibility) {
        layerTwoEntourage.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            onLayerOpened();
        }
    }

    @Override
    public boolean onLayerOpened() {
        // The base class runs first; the listener is then told that the second layer opened on
        // every call, whatever the base class returns.
        boolean isFirstOpen = super.onLayerOpened();
        getButtonListener().onLayerTwoOpened();
        return isFirstOpen;
    }
}
