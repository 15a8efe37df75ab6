/*
 * A bottom-menu panel with four lamp buttons for height, overhang, angle and clamping. Each
 * constructor funnels into initView, which inflates the panel's layout into itself, binds the
 * buttons with ButterKnife and registers them as one LayerButtonGroup whose clicks open the
 * matching inherited dialogs.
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
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

public class ThreeLayerLampView extends LampLayer {
    @BindView(R.id.height) Button height;
    @BindView(R.id.departure) Button departure;
    @BindView(R.id.turn) Button turn;
    @BindView(R.id.clamping) Button clamping;

    public ThreeLayerLampView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerLampView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerLampView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // Because attachToRoot is true, inflate returns this panel itself, so the inflated buttons
        // become its children.
        View view = LayoutInflater.from(context).inflate(R.layout.three_layer_lamp, this, true);
        // Binding has to come before addButtons, because the four Button fields stay null until
        // ButterKnife assigns them from the layout.
        ButterKnife.bind(this, view);
        // Unlike the mast and prop panels, the departure button passes an extra 0f argument to
        // showOverhangDialog.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON,
                new LayerButton(height, R.drawable.visota_black, v -> showHeightDialog(v)),
                new LayerButton(departure, R.drawable.vilet_black, v -> showOverhangDialog(v, 0f)),
                new LayerButton(turn, R.drawable.razvorot_black, v -> showAngleDialog(v)),
                new LayerButton(clamping, R.drawable.icon_mount, v -> showClampingDialog(v))
        ));
    }
}
