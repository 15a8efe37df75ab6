/*
 * Bottom-menu layer for editing a lamp. Each button opens a seekbar or clamp dialog whose changes
 * go straight to the button listener, while the host pushes current values back through the
 * setters, which refresh whatever dialog is open. The lamp's name and id come from a default light
 * via reset, and opening the layer is refused with an alert when no lamp id is set. The constants
 * bound each seekbar, and some dialogs also pass a Parameter to setMinMaxParameter.
 */
package ru.cyvolia.lin.ui.bottom_menu.three_layers;

import android.app.AlertDialog;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import butterknife.BindView;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.db.LightDescr;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.ui.dialogs.ClampDialog;
import ru.cyvolia.lin.ui.dialogs.DialogHelper;
import ru.cyvolia.lin.ui.dialogs.SizeSeekbarDialog;
import ru.cyvolia.lin.util.StringUtils;

public class LampLayer extends LayerBase {

    /**
     * Seekbar bounds for the dialogs below, in the units each dialog shows. The angle pair serves
     * both the turn dialog and the bulb rotation dialog.
     */
    private static final float MAX_ANGLE = 180;
    private static final float MIN_ANGLE = -180;
    private static final float MIN_TILT = 0;
    private static final float MAX_TILT = 80;
    private static final float MIN_HEIGHT = 1;
    private static final float MAX_HEIGHT = 30;
    private static final float MIN_SLOPE = 0;
    private static final float MAX_SLOPE = 90;
    private static final float MIN_OVERHANG = 1;
    private static final float MAX_OVERHANG = 5;
    /**
     * Source of the name and id shown after reset; when this is null, the layer has no lamp.
     */
    private LightDescr defaultLight;

    private String lampId;
    private String lightName;

    /**
     * Last values pushed in by the setters. The dialogs' update callbacks read these fields, so an
     * open dialog shows them after updateDialogs.
     */
    private float angle;
    private float tilt;
    private float heightVal;
    private float bulbAngle;
    private float overhang;
    private float slope;
    /**
     * Clamp position handed to ClampDialog when it is built; setting it does not refresh an open
     * dialog.
     */
    private boolean top;

    private FormType formType;

    @BindView(R.id.name_lamp)
    TextView nameLamp;

    public LampLayer(Context context) {
        super(context);
    }

    public LampLayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LampLayer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Range is -180..180 degrees. A picked value goes to onSetLightAngle, and the dialog re-reads
     * angle whenever updateDialogs runs. Dismissing the dialog unselects btn so the button no
     * longer looks pressed.
     */
    protected void showAngleDialog(LayerButton btn) {
        setCurrentDialog(SizeSeekbarDialog.init(btn)
                .setMinValue(MIN_ANGLE)
                .setMaxValue(MAX_ANGLE)
                .setDegree()
                .setTitle(getResources().getString(R.string.turn_layer))
                .setListener(value -> getButtonListener().onSetLightAngle(value))
                .setDismissListener(() -> btn.setUnSelected())
                .setOnUpdateListener(() -> angle));
    }

    /**
     * Same pattern as the angle dialog over 0..80 degrees, plus LIGHT_TILT passed to
     * setMinMaxParameter.
     */
    protected void showTiltDialog(LayerButton btn) {
        setCurrentDialog(SizeSeekbarDialog.init(btn)
                .setMinValue(MIN_TILT)
                .setMaxValue(MAX_TILT)
                .setDegree()
                .setTitle(getResources().getString(R.string.tilt))
                .setListener(value -> getButtonListener().onSetTilt(value))
                .setDismissListener(() -> btn.setUnSelected())
                .setOnUpdateListener(() -> tilt)
                .setMinMaxParameter(Parameter.LIGHT_TILT));
    }

    /**
     * Uses MIN_OVERHANG (1) as the lower bound; the overload below lets a caller choose another
     * start.
     */
    protected void showOverhangDialog(LayerButton btn) {
        showOverhangDialog(btn, MIN_OVERHANG);
    }

    /**
     * Values are shown to hundredths, e.g. 1.25, between minValue and 5.
     */
    protected void showOverhangDialog(LayerButton btn, float minValue) {
        setCurrentDialog(SizeSeekbarDialog.init(btn)
                .setMinValue(minValue)
                .setMaxValue(MAX_OVERHANG)
                .formatToHundredths()
                .setTitle(getResources().getString(R.string.departure))
                .setListener(value -> getButtonListener().onSetOverhang(value))
                .setDismissListener(() -> btn.setUnSelected())
                .setOnUpdateListener(() -> overhang)
                .setMinMaxParameter(Parameter.LIGHT_OVERHANG));
    }

    /**
     * Height has no degree format; its range is 1..30.
     */
    protected void showHeightDialog(LayerButton btn) {
        setCurrentDialog(SizeSeekbarDialog.init(btn)
                .setMinValue(MIN_HEIGHT)
                .setMaxValue(MAX_HEIGHT)
                .setTitle(getResources().getString(R.string.height))
                .setListener(value -> getButtonListener().onSetLightHeight(value))
                .setDismissListener(() -> btn.setUnSelected())
                .setOnUpdateListener(() -> heightVal)
                .setMinMaxParameter(Parameter.LIGHT_HEIGHT));
    }

    /**
     * Shares the -180..180 range with the turn dialog but reports to onSetLightBulbAngle and reads
     * bulbAngle.
     */
    protected void showBulbRotationDialog(LayerButton btn) {
        setCurrentDialog(SizeSeekbarDialog.init(btn)
                .setMinValue(MIN_ANGLE)
                .setMaxValue(MAX_ANGLE)
                .setDegree()
                .setTitle(getResources().getString(R.string.turn_prop_op))
                .setListener(value -> getButtonListener().onSetLightBulbAngle(value))
                .setDismissListener(() -> btn.setUnSelected())
                .setOnUpdateListener(() -> bulbAngle));
    }

    /**
     * Slope is limited to 0..90 degrees and sent to onSetLightSlopeAngle.
     */
    protected void showSlopeDialog(LayerButton btn) {
        setCurrentDialog(
                SizeSeekbarDialog.init(btn)
                        .setMinValue(MIN_SLOPE)
                        .setMaxValue(MAX_SLOPE)
                        .setDegree()
                        .setTitle(getResources().getString(R.string.clamping_prop_op))
                        .setListener(value -> getButtonListener().onSetLightSlopeAngle(value))
                        .setDismissListener(() -> btn.setUnSelected())
                        .setOnUpdateListener(() -> slope));
    }

    /**
     * Unlike the seekbars, the clamp dialog reads the top flag only once, when it is built here; a
     * later setTop does not reach an open dialog.
     */
    protected void showClampingDialog(LayerButton btn) {
        ClampDialog clampingDialog = new ClampDialog(btn,
                isTop -> {
                    getButtonListener().onSetLightTop(isTop);
                }, () -> btn.setUnSelected()
                , top);
        clampingDialog.create(getContext());
        setCurrentDialog(clampingDialog);
    }

    /**
     * Each numeric setter stores its value and then calls updateDialogs, so the single open
     * dialog, whichever it is, re-reads its own field.
     */
    public void setAngle(float angle) {
        this.angle = angle;
        updateDialogs();
    }

    public void setTilt(float tilt) {
        this.tilt = tilt;
        updateDialogs();
    }

    public void setOverhang(float overhang) {
        this.overhang = overhang;
        updateDialogs();
    }

    public void setHeightVal(float heightVal) {
        this.heightVal = heightVal;
        updateDialogs();
    }

    public void setBulbAngle(float bulbAngle) {
        this.bulbAngle = bulbAngle;
        updateDialogs();
    }

    public void setSlope(float slope) {
        this.slope = slope;
        updateDialogs();
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    /**
     * A null or empty name disables the label, so clicking it does nothing.
     */
    public void setLightName(String lightName) {
        this.lightName = lightName;
        nameLamp.setText(lightName);
        nameLamp.setEnabled(!StringUtils.isEmpty(lightName));
    }

    /**
     * Replaces the label's click listener on each call. The lambda captures this lampId but reads
     * formType at click time, so a later setFormType is seen.
     */
    public void setLampId(String lampId) {
        this.lampId = lampId;
        nameLamp.setOnClickListener(view -> {
            getButtonListener().onLampClicked(lampId, getFormType());
        });
    }

    public String getLightName() {
        return lightName;
    }

    /**
     * Applies the new light at once through reset.
     */
    public void setDefaultLight(LightDescr defaultLight) {
        this.defaultLight = defaultLight;
        reset();
    }

    /**
     * Restores the label to the default light, or clears the name and id when there is none.
     * nameLamp must already be bound.
     */
    public void reset() {
        if (defaultLight != null) {
            setLightName(defaultLight.getName());
            setLampId(defaultLight.getId());
        } else {
            setLightName(null);
            setLampId(null);
        }
    }

    /**
     * The base result is computed first but returned only when a lamp id exists. Otherwise an
     * alert is shown, false is returned and the listener is not told.
     */
    @Override
    public boolean onLayerOpened() {
        boolean val = super.onLayerOpened();
        if (lampId == null) {
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(getContext());
            dialogBuilder.setTitle(getResources().getString(R.string.bottom_no_lamps_title));
            dialogBuilder.setMessage(getResources().getString(R.string.bottom_no_lamps_text));
            // OK just cancels the alert.
            dialogBuilder.setPositiveButton(R.string.ok, (dialog, id) -> dialog.cancel());

            DialogHelper.setProjectDialogsBehaviour(dialogBuilder.create()).show();
            return false;
        }
        // Tells the listener which lamp and name the layer opened with.
        getButtonListener().onLightLayerOpened(lampId, lightName);
        return val;
    }

    public FormType getFormType() {
        return formType;
    }

    public void setFormType(FormType formType) {
        this.formType = formType;
    }
}
