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
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;
import ru.cyvolia.lin.ui.dialogs.RoadWidthDialog;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

/**
 * Road panel for lines and arcs: a width group (1, 3.5 and 7.5 m presets and a keypad for other
 * widths) and a marking group. Picks are only reported; the buttons follow the values the scene
 * sends back through setWidth and setMarkType.
 */
public class ThreeLayerSizeRoadView extends LayerBase implements MarkTypeLayer {

    private float width;

    @BindView(R.id.size_1) Button size1;
    @BindView(R.id.size_3_5) Button size35;
    @BindView(R.id.size_7_5) Button size75;
    @BindView(R.id.road_width) Button roadWidth;
    @BindView(R.id.nope) Button nope;
    @BindView(R.id.mark_single) Button markSingle;
    @BindView(R.id.mark_double) Button markDouble;
    @BindView(R.id.mark_strip) Button markStrip;

    public ThreeLayerSizeRoadView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerSizeRoadView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerSizeRoadView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Runs from the constructor, before any subclass field initializer. Subclasses inflate a
     * layout of their own through getLayout and add their groups after these two.
     */
    protected void initView(Context context) {
        View view = LayoutInflater.from(context).inflate(getLayout(), this, true);
        ButterKnife.bind(this, view);

        // Each width button carries its RoadSize, which setWidth matches against.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON,
                new LayerButton(RoadSize.M1_0, size1, R.drawable.dlina, v -> onSizeClicked(RoadSize.M1_0)),
                new LayerButton(RoadSize.M3_5, size35, R.drawable.dlina, v -> onSizeClicked(RoadSize.M3_5)),
                new LayerButton(RoadSize.M7_5, size75, R.drawable.dlina, v -> onSizeClicked(RoadSize.M7_5)),
                new LayerButton(RoadSize.CUSTOM, roadWidth, R.drawable.ic_m, v -> showWidthDialog(v))
        ));

        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON,
                new LayerButton(RoadMarkType.NONE, nope, R.drawable.road_none, v -> getButtonListener().onSetRoadMark(RoadMarkType.NONE)),
                new LayerButton(RoadMarkType.SINGLE, markSingle, R.drawable.road_mark_single, v -> getButtonListener().onSetRoadMark(RoadMarkType.SINGLE)),
                new LayerButton(RoadMarkType.DOUBLE, markDouble, R.drawable.road_mark_double, v -> getButtonListener().onSetRoadMark(RoadMarkType.DOUBLE)),
                new LayerButton(RoadMarkType.STRIP, markStrip, R.drawable.road_mark_strip, v -> getButtonListener().onSetRoadMark(RoadMarkType.STRIP))
        ));
    }

    protected int getLayout() {
        return R.layout.three_layer_size_road;
    }

    private void onSizeClicked(RoadSize size) {
        getButtonListener().onSetRoadWidth(size.value);
    }

    /**
     * The keypad allows 1 to 30 m and reports the width on OK, or the current one when closed.
     */
    private void showWidthDialog(LayerButton button) {
        setCurrentDialog(new RoadWidthDialog(button, w -> getButtonListener().onSetRoadWidth(w), width));
    }

    /**
     * Selects the preset equal to width, or the keypad button, which then shows the width.
     */
    public void setWidth(float width) {
        this.width = width;
        RoadSize selected = RoadSize.CUSTOM;
        for (RoadSize size : RoadSize.values()) {
            if (size.value == width) {
                selected = size;
            }
        }
        roadWidth.setText(selected == RoadSize.CUSTOM
                ? getContext().getString(R.string.road_width_value, width)
                : getContext().getString(R.string.road_width_other));
        LayerButtonGroup.selectById(getButtons(), selected);
    }

    @Override
    public void setMarkType(RoadMarkType markType) {
        LayerButtonGroup.selectById(getButtons(), markType);
    }

    public float getCurrentRoadSize() {
        return width;
    }
}
