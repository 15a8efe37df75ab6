/*
 * Groups LayerButtons so that at most one is marked focused. Each button is attached on
 * construction, and clicks are passed to one group-level listener. Static helpers search a list of
 * groups by view id or select buttons by button id.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;

import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

public class LayerButtonGroup {

    private LayerButton focused = null;
    private List<LayerButton> buttons;
    private ButtonClickListener btnClickListener;

    public LayerButtonGroup(LayerButton... buttons) {
        // Uses the normal icon resolution and no shared listener.
        this(BottomMenu.RESOLUTION_ICON_NORMAL, buttons);
    }

    public LayerButtonGroup(double resolution, LayerButton... bs) {
        this(resolution, null, bs);
    }

    /**
     * A listener already set on a button takes priority; the shared listener only fills buttons
     * that have none. init runs before that, but the click lambda reads the listener at click
     * time.
     */
    public LayerButtonGroup(double resolution, LayerButton.ClickListener listener, LayerButton... bs) {
        buttons = new ArrayList<>();
        for (LayerButton b : bs) {
            b.group = this;
            b.init(resolution);
            buttons.add(b);
            if (b.getClickListener() == null) {
                b.setClickListener(listener);
            }
        }
    }

    public void setBtnClickListener(ButtonClickListener btnClickListener) {
        this.btnClickListener = btnClickListener;
    }

    public static LayerButton find(List<LayerButtonGroup> groups, View view) {
        for (LayerButtonGroup gr : groups) {
            for (LayerButton layerBtn : gr.buttons) {
                // Matches on the view id, not on the LayerButton id. It returns null when nothing
                // matches, so find(...).setSelected() needs the view to be in a group.
                if (layerBtn.button.getId() == (view.getId())) {
                    return layerBtn;
                }
            }
        }
        return null;
    }

    /**
     * Selects every button, across all groups, whose id equals id; a null id selects nothing.
     */
    public static void selectById(List<LayerButtonGroup> groups, Object id) {
        for (LayerButtonGroup gr : groups) {
            for (LayerButton layerBtn : gr.buttons) {
                if (id != null && id.equals(layerBtn.getId())) {
                    layerBtn.setSelected();
                }
            }
        }
    }


    /**
     * Unhighlights the previously focused button by matching ids in this group, then highlights b;
     * both branches end with b focused. Expects non-null button ids, since they are compared with
     * equals.
     */
    public void setFocused(LayerButton b) {
        if (focused != null) {
            boolean prevFound = false;
            for (LayerButton bt : buttons) {
                if (bt.getId().equals(focused.getId())) {
                    prevFound = true;
                    bt.showAsSelected(false);
                    break;
                }
            }
            if (!prevFound) {
                b.showAsSelected(true);
                focused = b;
                return;
            }
        }
        b.showAsSelected(true);
        focused = b;
    }

    /**
     * Clears focus whether or not b was the focused button.
     */
    public void setUnFocused(LayerButton b) {
        b.showAsSelected(false);
        focused = null;
    }

    public LayerButton getFocused() {
        return focused;
    }

    /**
     * Finds the index by id equality, e.g. 1 when the second button is focused. It returns -1 when
     * nothing is focused or the focused id is not in this group.
     */
    public int getFocusedIdx() {
        if (focused != null) {
            int i = 0;
            for (LayerButton b : buttons) {
                if (b.getId().equals(focused.getId())) {
                    return i;
                }
                i++;
            }
        }
        return -1;
    }

    public void onButtonClicked(LayerButton button) {
        if (btnClickListener != null) {
            btnClickListener.onClick(button);
        }
    }

    public List<LayerButton> getButtons() {
        return buttons;
    }

    public interface ButtonClickListener {
        void onClick(LayerButton button);
    }
}
