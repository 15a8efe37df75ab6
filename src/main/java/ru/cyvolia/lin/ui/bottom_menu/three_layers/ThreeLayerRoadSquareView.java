/*
 * A bottom-menu panel for a square road piece. It keeps the current width, length and angle
 * locally and opens seekbar dialogs to change them. Two groups are registered: three dimension
 * buttons and two mark-type buttons, NONE and DOUBLE. Values chosen in a dialog go straight to
 * getButtonListener(), and new values arrive through setWidth, setLength and setAngle. Each setter
 * stores its value and calls updateDialogs, so an open dialog can reread the value through its
 * update callback.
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
import ru.cyvolia.lin.data.model.unity.types.RoadMarkType;
import ru.cyvolia.lin.ui.dialogs.SizeSeekbarDialog;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

public class ThreeLayerRoadSquareView extends LayerBase implements MarkTypeLayer {
    /**
     * The 1 to 100 bounds are shared by the width dialog and the length dialog.
     */
    private static final float MIN_WIDTH = 1f;
    private static final float MAX_WIDTH = 100f;
    /**
     * The last value given to setLength; it is 0f until the first call, and the length dialog's
     * update callback returns it.
     */
    private float length;

    /**
     * The turn range in degrees, from -180 to 180.
     */
    private static final float MIN_ANGLE = -180;
    private static final float MAX_ANGLE = 180;
    private float angle;

    /**
     * The last value given to setWidth, which the width dialog's update callback reads.
     */
    private float width;

    @BindView(R.id.road_width) Button roadWidth;
    @BindView(R.id.road_height) Button roadHeight;
    @BindView(R.id.road_turn) Button roadTurn;
    /**
     * nope and circuit are the mark-type buttons, tied to RoadMarkType.NONE and
     * RoadMarkType.DOUBLE.
     */
    @BindView(R.id.nope) Button nope;
    @BindView(R.id.circuit) Button circuit;

    public ThreeLayerRoadSquareView(Context context) {
        super(context);
        initView(context);
    }

    public ThreeLayerRoadSquareView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ThreeLayerRoadSquareView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        View view =LayoutInflater.from(context).inflate(R.layout.three_layer_road, this, true);
        ButterKnife.bind(this, view);
        // The roadWidth button opens the width dialog, while the roadHeight button opens the
        // length dialog.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON_NORMAL,
                new LayerButton(roadWidth, R.drawable.dlina,
                        v -> showWidthDialog(v)),
                new LayerButton(roadHeight, R.drawable.visota,
                        v -> showLengthDialog(v)),
                new LayerButton(roadTurn, R.drawable.povorot,
                        v -> showAngleDialog(v))
        ));


        // These two buttons carry RoadMarkType ids so setMarkType can locate them. Their clicks
        // only report the choice to the listener.
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON,
                new LayerButton(RoadMarkType.NONE, nope, R.drawable.road_none, v-> getButtonListener().onSetSquareMark(RoadMarkType.NONE)),
                new LayerButton(RoadMarkType.DOUBLE, circuit, R.drawable.ic_square, v-> getButtonListener().onSetSquareMark(RoadMarkType.DOUBLE))
        ));
    }

    @Override
    public void setMarkType(RoadMarkType type) {
        // Passes every registered group to selectById, with the type as the id to match. This
        // matches the ids given to nope and circuit.
        LayerButtonGroup.selectById(getButtons(), type);
    }

    private enum DialogType {
        WIDTH,
        LENGTH,
        ANGLE
    }

    /**
     * Storing the value before updateDialogs matters, because an open dialog's update callback
     * reads this field.
     */
    public void setLength(float length) {
        this.length = length;
        updateDialogs();
    }

    public void setAngle(float angle) {
        this.angle = angle;
        updateDialogs();
    }

    public void setWidth(float width) {
        this.width = width;
        updateDialogs();
    }

    /**
     * In setListener, length is the lambda parameter holding the value just chosen. In
     * setOnUpdateListener it is the field, so a refresh shows the stored length. The bounds are
     * the width bounds, 1 to 100.
     */
    private void showLengthDialog(LayerButton button) {
        setCurrentDialog(SizeSeekbarDialog.init(button)
                .setMinValue(MIN_WIDTH)
                .setMaxValue(MAX_WIDTH)
                .setTitle(getContext().getString(R.string.length))
                .setListener(length -> getButtonListener().onSetSquareLength(length))
                .setDismissListener(() -> button.setUnSelected())
                .setOnUpdateListener(() -> length));
    }

    /**
     * Same shape as the length dialog. Dismissing it unselects the button that opened it.
     */
    private void showWidthDialog(LayerButton button) {
        setCurrentDialog(SizeSeekbarDialog.init(button)
                .setMinValue(MIN_WIDTH)
                .setMaxValue(MAX_WIDTH)
                .setTitle(getContext().getString(R.string.width))
                .setListener(width -> getButtonListener().onSetSquareWidth(width))
                .setDismissListener(() -> button.setUnSelected())
                .setOnUpdateListener(() -> width));


    }

    /**
     * setDegree is applied only to this dialog, which spans -180 to 180. A refresh returns the
     * stored angle, for example 90 until setAngle gives another value.
     */
    private void showAngleDialog(LayerButton button) {
        setCurrentDialog(SizeSeekbarDialog.init(button)
                .setMinValue(MIN_ANGLE)
                .setMaxValue(MAX_ANGLE)
                .setDegree()
                .setTitle(getContext().getString(R.string.turn))
                .setListener(angle -> getButtonListener().onSetSquareAngle(angle))
                .setDismissListener(() -> button.setUnSelected())
                .setOnUpdateListener(() -> angle));
    }
}
