/*
 * Bottom-menu panel offering three tree shapes as one button group. Each constructor runs the
 * inherited setup and then initView. initView inflates the tree layout into this view, binds the
 * three buttons and registers them as one group. That group has a single click handler,
 * onEditObject, and each button carries its ObjectType. After the group is added, the pyramid
 * button is marked selected.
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
 * Tree picker: all three buttons share one click handler, onEditObject, and each carries its
 * ObjectType.
 */
public class ThreeLayerTreeView extends DecorationLayer {
    @BindView(R.id.pyramid) Button pyramid;
    @BindView(R.id.ball) Button ball;
    @BindView(R.id.inv_pyramid) Button invPyramid;

    public ThreeLayerTreeView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerTreeView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerTreeView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        // With attachToRoot true, inflate returns this view itself, so the binding below searches
        // this view for the three ids.
        View view = LayoutInflater.from(context).inflate(R.layout.three_layer_tree, this, true);
        ButterKnife.bind(this, view);

        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, v -> onEditObject(v),
                new LayerButton(ObjectType.TREE_PYR, pyramid, R.drawable.ic_tree),
                new LayerButton(ObjectType.TREE_CIRCLE, ball, R.drawable.tree_ball),
                new LayerButton(ObjectType.TREE_INV_PYR, invPyramid, R.drawable.tree_inv_pyr)));
        // The pyramid, the tree the second layer adds, starts selected.
        find(pyramid).setSelected();
    }
}
