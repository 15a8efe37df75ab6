/*
 * A bottom-menu panel offering four road-sign types. Its constructors call initView, which
 * inflates three_layer_sign into the panel, binds the buttons and registers them as one group
 * sharing a single click handler, onEditObject. The one-way sign starts out selected.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.types.ObjectType;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

/**
 * The buttons get their click behaviour from the group listener, not from each LayerButton.
 */
public class ThreeLayerSignView extends DecorationLayer{
    @BindView(R.id.one_way) Button oneWay;
    @BindView(R.id.give_way) Button giveWay;
    @BindView(R.id.main_road) Button mainRoad;
    @BindView(R.id.speed_limit) Button speedLimit;

    public ThreeLayerSignView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerSignView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerSignView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }


    private void initView(Context context){
        // attachToRoot true makes the returned view this panel.
        View view = LayoutInflater.from(context).inflate(R.layout.three_layer_sign, this, true);
        ButterKnife.bind(this, view);

        // A single listener is passed before the buttons, so every sign button calls onEditObject
        // with the clicked button. Each button carries the ObjectType it stands for.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, v-> onEditObject(v),
                new LayerButton(ObjectType.SIGN_ONE_WAY, oneWay, R.drawable.rectangle_white),
                new LayerButton(ObjectType.SIGN_GIVE_WAY, giveWay, R.drawable.ic_triangle),
                new LayerButton(ObjectType.SIGN_MAIN_ROAD, mainRoad, R.drawable.romb_black),
                new LayerButton(ObjectType.SIGN_SPEED, speedLimit, R.drawable.circle1_black)));
        // Preselects the one-way sign. It has to follow addButtons, because the LayerButton
        // wrapping oneWay is created in that call.
        find(oneWay).setSelected();
    }

}
