/*
 * Decoration layer offering three vehicle buttons. It inflates its layout into itself, binds the
 * buttons, and groups them with a shared listener that forwards the chosen ObjectType to
 * onEditObject. The layer starts with the truck selected.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

public class ThreeLayerAutoView extends DecorationLayer {

    @BindView(R.id.minivan)
    Button minivan;
    @BindView(R.id.truck)
    Button truck;
    @BindView(R.id.passenger_car)
    Button passengerCar;

    public ThreeLayerAutoView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerAutoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs in every constructor after super, so the group exists before any getSelectedType call.
     */
    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.three_layer_auto, this, true);
        ButterKnife.bind(this, view);

        // Field names and types do not line up by number: truck maps to CAR_2 and minivan to
        // CAR_1. getSelectedType reports whichever id is attached here.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, btn -> onEditObject(btn),
                new LayerButton(ObjectType.CAR_2, truck, R.drawable.m1),
                new LayerButton(ObjectType.CAR_1, minivan, R.drawable.m2),
                new LayerButton(ObjectType.CAR_3, passengerCar, R.drawable.m3)));

        // Goes through find, so truck must be bound and in the group. This marks focus without
        // calling onEditObject.
        find(truck).setSelected();
    }


}
