/*
 * Binds ThreeLayerBushView's bush button from the bush view under a source view, and clears the
 * field on unbind.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ThreeLayerBushView_ViewBinding implements Unbinder {
    private ThreeLayerBushView target;

    public ThreeLayerBushView_ViewBinding(ThreeLayerBushView target) {
        this(target, target);
    }

    public ThreeLayerBushView_ViewBinding(ThreeLayerBushView target, View source) {
        this.target = target;

        target.bush = Utils.findRequiredViewAsType(source, R.id.bush, "field 'bush'", Button.class);
    }

    @Override
    public void unbind() {
        ThreeLayerBushView target = this.target;
        // Throws if called again after the bindings were cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bush = null;
    }
}
