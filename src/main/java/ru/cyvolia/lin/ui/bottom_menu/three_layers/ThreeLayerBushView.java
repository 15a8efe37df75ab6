/*
 * Decoration layer with a single bush button. It inflates its layout, binds the button, and
 * registers a one-button group whose button listener forwards BUSH_1 to onEditObject. The bush is
 * selected at start.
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

public class ThreeLayerBushView extends DecorationLayer {

    @BindView(R.id.bush)
    Button bush;

    public ThreeLayerBushView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerBushView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerBushView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(R.layout.three_layer_bush, this, true);
        ButterKnife.bind(this, view);

        // The listener is set on the button itself, not on the group, so the shared group listener
        // stays null.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, new LayerButton(ObjectType.BUSH_1, bush, R.drawable.ic_bush_white, b -> onEditObject(b))));
        // Selected up front so that getSelectedType reports BUSH_1 without a click.
        find(bush).setSelected();
    }


}
