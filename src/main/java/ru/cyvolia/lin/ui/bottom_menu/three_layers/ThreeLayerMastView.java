/*
 * A bottom-menu panel with five mast buttons, wired the same way as the lamp panel. Its last two
 * buttons open the slope dialog and the bulb-rotation dialog instead of a clamping dialog. All
 * constructors call initView, which inflates three_layer_mast into the panel, binds the fields and
 * then groups the buttons.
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

public class ThreeLayerMastView extends LampLayer {
    @BindView(R.id.height) Button height;
    @BindView(R.id.departure) Button departure;
    @BindView(R.id.turn) Button turn;
    /**
     * Despite the clamping_op id, this button opens showSlopeDialog.
     */
    @BindView(R.id.clamping_op) Button clampingOp;
    /**
     * Shows the same rotation drawable as turn, but opens showBulbRotationDialog instead of
     * showAngleDialog.
     */
    @BindView(R.id.turn_op) Button turnOp;

    public ThreeLayerMastView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerMastView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerMastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // inflate attaches the layout to this panel and returns it, so the buttons are found
        // inside the panel.
        View view = LayoutInflater.from(context).inflate(R.layout.three_layer_mast, this, true);
        // This must run before the group is built, or the LayerButton wrappers would receive null
        // buttons.
        ButterKnife.bind(this, view);
        // Here showOverhangDialog takes only the view, with no extra offset argument.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON,
                new LayerButton(height, R.drawable.visota2_black, v -> showHeightDialog(v)),
                new LayerButton(departure, R.drawable.vilet2_black, v-> showOverhangDialog(v)),
                new LayerButton(turn, R.drawable.razvorot_black, v -> showAngleDialog(v)),
                new LayerButton(clampingOp, R.drawable.naklon_black, v -> showSlopeDialog(v)),
                new LayerButton(turnOp, R.drawable.razvorot_black, v -> showBulbRotationDialog(v))
        ));
    }
}
