/*
 * Extends the size-road panel with one extra button that opens a seekbar dialog for the circle's
 * size. The dialog's lower bound depends on the road: MIN_CIRCLE_SIZE plus twice
 * getCurrentRoadSize(). It is recomputed when updateDialogs runs, after setWidth and when a new
 * object is started. The chosen size goes to onSetEllipseSize, and the dialog reads back
 * circleWidth as set through setCircleWidth.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

import androidx.annotation.Nullable;

import butterknife.BindView;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;
import ru.cyvolia.lin.ui.dialogs.SizeSeekbarDialog;

public class ThreeLayerSizeRoadCircleView extends ThreeLayerSizeRoadView {

    /**
     * Read by the size dialog's update callback; it is 0f until setCircleWidth is called.
     */
    private float circleWidth;
    private static final float MIN_CIRCLE_SIZE = 2f;
    private static final float MAX_CIRCLE_SIZE = 100f;

    @BindView(R.id.road_size) Button roadSize;

    /**
     * These constructors only delegate, so initView runs only if the parent calls it.
     */
    public ThreeLayerSizeRoadCircleView(Context context) {
        super(context);
    }

    public ThreeLayerSizeRoadCircleView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ThreeLayerSizeRoadCircleView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView(Context context) {
        // The parent's setup runs first, and roadSize must already hold its Button when it is
        // wrapped below.
        super.initView(context);
        addButtons(new LayerButtonGroup(BottomMenu.RESOLUTION_ICON_NORMAL,
                new LayerButton(roadSize, R.drawable.dlina,
                        v -> showCircleSizeDialog(v))
        ));
    }

    private void showCircleSizeDialog(LayerButton button) {
        setCurrentDialog(createSizeDialog(button));
    }

    private SizeSeekbarDialog createSizeDialog(LayerButton button) {
        // With a road size of 3, the minimum is 2 + 2 * 3 = 8 and the maximum stays 100.
        return SizeSeekbarDialog.init(button)
                .setMinValue(MIN_CIRCLE_SIZE + 2 * getCurrentRoadSize())
                .setMaxValue(MAX_CIRCLE_SIZE)
                .setListener(size -> getButtonListener().onSetEllipseSize(size))
                .setDismissListener(() -> button.setUnSelected())
                .setOnUpdateListener(() -> circleWidth);
    }

    public void setCircleWidth(float circleWidth) {
        this.circleWidth = circleWidth;
        updateDialogs();
    }

    @Override
    protected void updateDialogs() {
        super.updateDialogs();
        // getSizeDialog is null when no dialog is open or the open one is not a SizeSeekbarDialog.
        // In that case only the parent's refresh runs.
        if (getSizeDialog() != null)
            getSizeDialog().updateMinValue(MIN_CIRCLE_SIZE + 2 * getCurrentRoadSize());
    }

    @Override
    public void setWidth(float width) {
        // After the parent stores the width, updateDialogs recomputes the size dialog's minimum
        // from the current road size.
        super.setWidth(width);
        updateDialogs();
    }

    public void startNewObject() {
        // Does nothing when no size dialog is open. Otherwise it calls editNewObject first and
        // then resets the minimum for the current road size.
        if (getSizeDialog() != null) {
            getSizeDialog().editNewObject();
            getSizeDialog()
                    .updateMinValue(MIN_CIRCLE_SIZE + 2 * getCurrentRoadSize());
        }
    }

    public SizeSeekbarDialog getSizeDialog() {
        // instanceof is false for null, so this also returns null when no dialog is current.
        return getCurrentDialog() instanceof SizeSeekbarDialog ? (SizeSeekbarDialog) getCurrentDialog() : null;
    }

    @Override
    protected int getLayout() {
        return R.layout.three_layer_size_road_circle;
    }
}
