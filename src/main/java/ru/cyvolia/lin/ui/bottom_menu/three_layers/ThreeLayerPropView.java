/*
 * A bottom-menu panel for a prop with height, overhang, tilt and turn buttons. Every constructor
 * calls initView, which inflates three_layer_prop into the panel, binds the four buttons and
 * registers them as one group. Each click opens the corresponding inherited dialog.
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

public class ThreeLayerPropView extends LampLayer {
    @BindView(R.id.height) Button height;
    @BindView(R.id.departure) Button departure;
    @BindView(R.id.turn) Button turn;
    /**
     * The extra button in this panel; its click opens showTiltDialog.
     */
    @BindView(R.id.tilt) Button tilt;

    public ThreeLayerPropView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerPropView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerPropView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, the returned view is this panel itself.
        View view = LayoutInflater.from(context).inflate(R.layout.three_layer_prop, this, true);
        // Binding fills the Button fields, which the LayerButton wrappers on the next line need to
        // be non-null.
        ButterKnife.bind(this, view);
        // The group adds tilt before turn, although turn is declared first among the fields.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON,
                new LayerButton(height, R.drawable.visota3_black, v -> showHeightDialog(v)),
                new LayerButton(departure, R.drawable.vilet3_black, v-> showOverhangDialog(v)),
                new LayerButton(tilt, R.drawable.naklon2_black, v -> showTiltDialog(v)),
                new LayerButton(turn, R.drawable.razvorot_black, v -> showAngleDialog(v))
        ));
    }
}
