/*
 * Base LinearLayout for bottom-menu layers. It holds the layer's button groups and listener, and
 * manages one modeless dialog kept in a static field, so only one such dialog is tracked across
 * all layers at a time. Opening a dialog for the button id already shown updates the open dialog
 * instead of replacing it. Clicking another button, or closing the layer, hides it.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.ui.bottom_menu.ButtonListener;
import ru.cyvolia.lin.ui.dialogs.DialogDismissListener;
import ru.cyvolia.lin.ui.dialogs.ModellesDialog;

public class LayerBase extends LinearLayout {

    private List<LayerButtonGroup> buttons = new ArrayList<>();
    /**
     * Static, so it is shared by every LayerBase instance: a dialog opened in one layer stays
     * current until it is hidden or dismissed.
     */
    private static ModellesDialog currentDialog;
    private ButtonListener buttonListener;

    public LayerBase(Context context) {
        super(context);
    }

    public LayerBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LayerBase(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public List<LayerButtonGroup> getButtons() {
        return buttons;
    }

    public ButtonListener getButtonListener() {
        return buttonListener;
    }

    public ModellesDialog getCurrentDialog() {
        return currentDialog;
    }

    public void setButtonListener(ButtonListener buttonListener) {
        this.buttonListener = buttonListener;
    }

    /**
     * Registers the group, and hides the current dialog when a button with a different id is
     * clicked. A dialog without a button id is kept.
     */
    protected void addButtons(LayerButtonGroup group) {
        this.buttons.add(group);
        group.setBtnClickListener(btn -> {
            if (currentDialog != null) {
                if (currentDialog.getButtonId() != null && !currentDialog.getButtonId().equals(btn.getId())) {
                    currentDialog.hide();
                    currentDialog = null;
                }
            }
        });
    }

    public boolean isLayerVisible() {
        return getVisibility() == VISIBLE;
    }

    /**
     * create runs on the new dialog even when it then only feeds an open dialog with the same
     * button id through updateFrom.
     */
    protected void setCurrentDialog(ModellesDialog currentDialog) {
        currentDialog.create(getContext());
        if (LayerBase.currentDialog != null) {
            if (currentDialog.getButtonId() != null && currentDialog.getButtonId().equals(LayerBase.currentDialog.getButtonId())) {
                LayerBase.currentDialog.updateFrom(currentDialog);
                return;
            }
            LayerBase.currentDialog.hide();
        }
        // Wraps the dialog's own dismiss listener so that, after it runs, the static reference is
        // cleared, but only if it still points at this dialog. This keeps a late dismiss of an
        // older dialog from dropping a newer one.
        final DialogDismissListener listener = currentDialog.getDismissListener();
        currentDialog.setDismissListener(() -> {
            if (listener != null) {
                listener.onDismiss();
            }
            if (LayerBase.currentDialog == currentDialog) {
                LayerBase.currentDialog = null;
            }
        });
        // Recorded before show so that updateDialogs can reach it.
        LayerBase.currentDialog = currentDialog;
        currentDialog.show();
    }

    protected LayerButton find(View view) {
        return LayerButtonGroup.find(buttons, view);
    }

    protected void updateDialogs() {
        if (currentDialog != null) {
            currentDialog.update();
        }
    }

    public void onLayerClosed() {
        if (currentDialog != null) {
            currentDialog.hide();
            currentDialog = null;
        }
    }

    /**
     * Defaults: no selected type, setSelectedType does nothing and opening is allowed; subclasses
     * override these.
     */
    public ObjectType getSelectedType() {
        return null;
    }

    public void setSelectedType(ObjectType type) {
    }

    public boolean onLayerOpened() {
        return true;
    }
}
