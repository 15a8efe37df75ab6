/*
 * Binds LampLayer's nameLamp to the name_lamp view found under a source view, and clears that
 * field again on unbind.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class LampLayer_ViewBinding implements Unbinder {
    private LampLayer target;

    public LampLayer_ViewBinding(LampLayer target) {
        this(target, target);
    }

    public LampLayer_ViewBinding(LampLayer target, View source) {
        this.target = target;

        target.nameLamp = Utils.findRequiredViewAsType(source, R.id.name_lamp, "field 'nameLamp'", TextView.class);
    }

    @Override
    public void unbind() {
        LampLayer target = this.target;
        // A second unbind throws, since target is nulled on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.nameLamp = null;
    }
}
