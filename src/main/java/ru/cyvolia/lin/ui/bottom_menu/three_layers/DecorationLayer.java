/*
 * Base for layers whose buttons each stand for one ObjectType. A button's id is cast to
 * ObjectType, edits are forwarded to the button listener, and the selected type is read from and
 * written to the focused button.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.content.Context;
import android.util.AttributeSet;

import ru.cyvolia.lin.data.model.unity.types.ObjectType;

class DecorationLayer extends LayerBase {

    public DecorationLayer(Context context) {
        super(context);
    }

    public DecorationLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DecorationLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void onEditObject(LayerButton btn) {
        getButtonListener().onEditObject((ObjectType) btn.getId());
    }

    @Override
    public ObjectType getSelectedType() {
        // Reads only the first group, so a subclass must have added a group before this runs. When
        // nothing is focused, it returns null.
        LayerButton b = getButtons().get(0).getFocused();
        return b != null ? (ObjectType) b.getId() : null;
    }

    @Override
    public void setSelectedType(ObjectType type) {
        LayerButtonGroup.selectById(getButtons(), type);
    }
}
