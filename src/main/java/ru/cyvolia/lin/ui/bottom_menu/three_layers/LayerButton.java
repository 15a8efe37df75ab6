/*
 * Wraps an Android Button with an id, an icon and a click listener, and ties it to a
 * LayerButtonGroup that tracks which button looks selected. The group must set the group field and
 * call init before clicks work. A click first notifies the group, then selects this button, then
 * runs the button's own listener.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.widget.Button;

import ru.cyvolia.lin.ui.bottom_menu.DrawableHelper;

public class LayerButton {
    public static int NO_ICON = -1;
    LayerButtonGroup group;
    private Object id;
    Button button;
    /**
     * -1 means unset; init keeps the first resolution it receives.
     */
    private double resolution = -1;
    private int iconId;
    /**
     * Set to false by createInNormalColors, so icons are drawn without the tint color.
     */
    private boolean useTintColor = true;

    private ClickListener clickListener;

    public LayerButton(Object id, Button button, int iconId) {
        this(id, button, iconId, null);
    }

    /**
     * Uses the view id, boxed to Integer, as the button id.
     */
    public LayerButton(Button button, int iconId, ClickListener listener) {
        this(button.getId(), button, iconId, listener);
    }

    public LayerButton(Object id, Button button, int iconId, ClickListener listener) {
        this.button = button;
        this.iconId = iconId;
        this.id = id;
        this.clickListener = listener;
    }

    public LayerButton(Button button, int iconId) {
        this(null, button, iconId);
    }

    public static LayerButton createInNormalColors(Button button, int iconId) {
        return createInNormalColors(button.getId(), button, iconId);
    }

    public static LayerButton createInNormalColors(Object id, Button button, int iconId) {
        LayerButton layerButton = new LayerButton(id, button, iconId);
        layerButton.useTintColor = false;
        return layerButton;
    }

    public Object getId() {
        return id;
    }

    public Button getButton() {
        return button;
    }

    public void setSelected() {
        group.setFocused(this);
    }

    public void setUnSelected() {
        group.setUnFocused(this);
    }

    protected ClickListener getClickListener() {
        return clickListener;
    }

    protected void setClickListener(ClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected void showAsSelected(boolean select) {
        // A negative icon id, such as NO_ICON, skips both drawing and the focus request.
        if (iconId >= 0) {
            DrawableHelper.focusButton(button, iconId, select, resolution, useTintColor);
            if (select) {
                // Assumes the button is attached to a parent, which is asked to give it child
                // focus.
                button.getParent().requestChildFocus(button, button);
            }
        }
    }

    public void init(double resolution) {
        if (this.resolution < 0) {
            this.resolution = resolution;
        }
        showAsSelected(false);
        // Order matters here: the group listener runs before setSelected, so LayerBase can hide
        // another button's dialog before this button is marked and its own listener opens a new
        // one.
        button.setOnClickListener(v -> {
            group.onButtonClicked(this);
            setSelected();
            if (clickListener != null) {
                clickListener.onClick(this);
            }
        });
    }

    public interface ClickListener {
        void onClick(LayerButton button);
    }
}
