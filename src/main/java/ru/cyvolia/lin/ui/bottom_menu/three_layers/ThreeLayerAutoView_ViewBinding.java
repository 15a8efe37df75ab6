/*
 * Binds ThreeLayerAutoView's three vehicle buttons by view id under a source view, and clears them
 * on unbind. Each lookup fails if its view is missing.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;

public class ThreeLayerAutoView_ViewBinding implements Unbinder {
    private ThreeLayerAutoView target;

    /**
     * The single-argument form uses the view itself as the search root.
     */
    public ThreeLayerAutoView_ViewBinding(ThreeLayerAutoView target) {
        this(target, target);
    }

    public ThreeLayerAutoView_ViewBinding(ThreeLayerAutoView target, View source) {
        this.target = target;

        target.truck = Utils.findRequiredViewAsType(source, R.id.truck, "field 'truck'", Button.class);
        target.minivan = Utils.findRequiredViewAsType(source, R.id.minivan, "field 'minivan'", Button.class);
        target.passengerCar = Utils.findRequiredViewAsType(source, R.id.passenger_car, "field 'passengerCar'", Button.class);
    }

    @Override
    public void unbind() {
        ThreeLayerAutoView target = this.target;
        // Guards against unbinding twice, since target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.truck = null;
        target.minivan = null;
        target.passengerCar = null;
    }
}
