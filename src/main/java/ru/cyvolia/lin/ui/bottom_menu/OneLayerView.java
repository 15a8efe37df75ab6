/*
 * A strip of four buttons (highlight, road, lamp, tree) whose look is switched between focused and
 * unfocused through DrawableHelper.focusButton. Clicks go to listeners set from outside, and the
 * view never changes focus by itself, so callers must call the focus and deFocus methods. Each
 * focusX method restyles every button, so afterwards exactly one of them is focused; the single
 * deFocusX methods touch only their own button. Whether the highlight button is focused is also
 * kept in focusingHighlight, which isFocusingHighlight returns.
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

/**
 * Меню для работы с сценой
 */
public class OneLayerView extends LinearLayout {

    @BindView(R.id.layer_one)
    LinearLayout layerOne;
    @BindView(R.id.button_1layer_highlight)
    Button button1layerHighlight;
    @BindView(R.id.button_1layer_road)
    Button button1layerRoad;
    @BindView(R.id.button_1layer_lamp)
    Button button1layerLamp;
    @BindView(R.id.button_1layer_tree)
    Button button1layerTree;
    /**
     * Only focusHighlight sets this to true. Only deFocusHighlight sets it to false, and
     * focusLamp, focusTree, focusRoad and deFocusingOneLayer all call deFocusHighlight.
     */
    private boolean focusingHighlight = false;

    /**
     * Every constructor goes through initView, so the layout is inflated whether the view is built
     * in code or from XML.
     */
    public OneLayerView(Context context) {
        super(context);
        initView(context);
    }

    public OneLayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public OneLayerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the layout's children are added to this LinearLayout and inflate
        // returns this view, so the binding searches this view's own tree. Binding must run before
        // any button is styled, because it fills the button fields.
        View view = LayoutInflater.from(context)
                .inflate(R.layout.one_layer_bottom_menu, this, true);
        ButterKnife.bind(this, view);

        // Starting state: all four buttons are unfocused with their plain icons, and
        // focusingHighlight is already false from its initializer.
        DrawableHelper.focusButton(button1layerHighlight, R.drawable.ic_videlit,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerRoad, R.drawable.ic_road,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerLamp, R.drawable.ic_fonar,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerTree, R.drawable.ic_anturag,
                false, BottomMenu.RESOLUTION_ICON);
    }

    public void deFocusingOneLayer() {
        DrawableHelper.focusButton(button1layerLamp, R.drawable.ic_fonar,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerTree, R.drawable.ic_anturag,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerRoad, R.drawable.ic_road,
                false, BottomMenu.RESOLUTION_ICON);
        deFocusHighlight();
    }

    /**
     * This four-argument focusButton does not tint the icon, so the focused look needs a separate
     * white drawable, while the other buttons go back to their plain drawables. focusTree and
     * focusRoad follow the same pattern.
     */
    public void focusLamp() {
        DrawableHelper.focusButton(button1layerLamp, R.drawable.ic_fonar_white,
                true, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerTree, R.drawable.ic_anturag,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerRoad, R.drawable.ic_road,
                false, BottomMenu.RESOLUTION_ICON);
        deFocusHighlight();
    }

    public void focusTree() {
        DrawableHelper.focusButton(button1layerTree, R.drawable.ic_anturag_white,
                true, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerLamp, R.drawable.ic_fonar,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerRoad, R.drawable.ic_road,
                false, BottomMenu.RESOLUTION_ICON);
        deFocusHighlight();
    }

    public void focusRoad() {
        DrawableHelper.focusButton(button1layerRoad, R.drawable.ic_road_white,
                true, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerLamp, R.drawable.ic_fonar,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerTree, R.drawable.ic_anturag,
                false, BottomMenu.RESOLUTION_ICON);
        deFocusHighlight();
    }

    /**
     * Unlike the other focus methods, this one also records the state in focusingHighlight.
     */
    public void focusHighlight() {
        DrawableHelper.focusButton(button1layerHighlight, R.drawable.ic_videlit_white,
                true, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerRoad, R.drawable.ic_road,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerLamp, R.drawable.ic_fonar,
                false, BottomMenu.RESOLUTION_ICON);
        DrawableHelper.focusButton(button1layerTree, R.drawable.ic_anturag,
                false, BottomMenu.RESOLUTION_ICON);
        focusingHighlight = true;
    }

    /**
     * Only the lamp button changes; the other buttons and focusingHighlight stay as they are.
     */
    public void deFocusLamp() {
        DrawableHelper.focusButton(button1layerLamp, R.drawable.ic_fonar,
                false, BottomMenu.RESOLUTION_ICON);
    }

    public void deFocusRoad() {
        DrawableHelper.focusButton(button1layerRoad, R.drawable.ic_road,
                false, BottomMenu.RESOLUTION_ICON);
    }

    public void deFocusHighlight() {
        DrawableHelper.focusButton(button1layerHighlight, R.drawable.ic_videlit,
                false, BottomMenu.RESOLUTION_ICON);
        focusingHighlight = false;
    }

    public boolean isFocusingHighlight() {

        return focusingHighlight;
    }

    public void deFocusTree() {
        DrawableHelper.focusButton(button1layerTree, R.drawable.ic_anturag,
                false, BottomMenu.RESOLUTION_ICON);
    }

    /**
     * These methods only attach the listener, so styling the clicked button is left to the
     * listener, which must call a focus method.
     */
    public void setOnClickListenerHighlight(final OnClickListener onClickListener) {
        button1layerHighlight.setOnClickListener(onClickListener);
    }

    public void setOnClickListenerRoad(final OnClickListener onClickListener) {
        button1layerRoad.setOnClickListener(onClickListener);
    }

    public void setOnClickListenerTree(final OnClickListener onClickListener) {
        button1layerTree.setOnClickListener(onClickListener);
    }

    public void setOnClickListenerLamp(final OnClickListener onClickListener) {
        button1layerLamp.setOnClickListener(onClickListener);
    }
}
