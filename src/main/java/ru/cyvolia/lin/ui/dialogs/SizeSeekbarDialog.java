/*
 * Shows a bottom-anchored dialog with a seek bar for picking a float between a minimum and a
 * maximum, in metres or degrees, and reports changes to a SizeDialogListener. Float values map to
 * integer progress as hundredths above minValue. Setup and refresh in initFields and update run
 * inside applyChangesWithoutListener, so those programmatic moves do not come back as listener
 * calls. The caller configures the dialog through chained setters before createDialog runs. An
 * optional UpdateListener supplies the current value, and an optional Parameter makes the dialog
 * ask the Unity side for live limits.
 */
package ru.cyvolia.lin.ui.dialogs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import butterknife.BindView;
import butterknife.ButterKnife;

import io.reactivex.disposables.Disposable;

import java.util.Locale;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.commands.outgoing.GetParameter;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.data.repository.UnityMessageRepository;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButton;

import toothpick.Toothpick;

public class SizeSeekbarDialog extends ModellesDialog {

    @BindView(R.id.seek_bar)
    SeekBar seekBar;

    @BindView(R.id.size)
    TextView size;

    @BindView(R.id.static_min)
    TextView staticMin;

    @BindView(R.id.static_max)
    TextView staticMax;

    @BindView(R.id.title)
    TextView titleView;

    /**
     * When null, the title view keeps its layout text; otherwise initFields shows this title
     * followed by a colon.
     */
    private String title = null;

    /**
     * Filled only by Toothpick.inject in initMinMaxParameters, so it stays null when no
     * minMaxParameter is set.
     */
    @Inject
    UnityMessageRepository rep;

    /**
     * Receives onOk for user moves, for OK, and for Cancel with the baseline value; it is called
     * without a null check, so it must be set before the dialog is shown.
     */
    private SizeDialogListener listener;
    /**
     * Kept in a field so applyChangesWithoutListener can detach and reattach it; null until
     * initListeners runs.
     */
    private SeekBar.OnSeekBarChangeListener valueChangeListener;

    /**
     * Progress units per value unit, giving a resolution of 0.01: with minValue 1 and maxValue 5.5
     * the bar's max is 450.
     */
    private static final float SCALE = 100.f;

    /**
     * Both bounds default to 0; they come from the setters or, when a minMaxParameter is set, from
     * the first reply of the Unity side.
     */
    private float maxValue;
    private float minValue;

    private Parameter minMaxParameter;
    private Disposable disposable;

    private Unit unit = Unit.METER;
    /**
     * Format of the live value text only; the min and max labels always show whole numbers.
     */
    private Formatter formatter = Formatter.ZERO;

    private UpdateListener onUpdateListener;

    /**
     * Value reported on Cancel; it is read from onUpdateListener and raised to minValue if lower,
     * and it stays 0 when no UpdateListener is set.
     */
    private float initValue;

    public SizeSeekbarDialog(Object id) {
        super(id);
    }

    /**
     * The button's id becomes the dialog id passed to ModellesDialog.
     */
    public static SizeSeekbarDialog init(LayerButton button) {
        return new SizeSeekbarDialog(button.getId());
    }

    public SizeSeekbarDialog setMinValue(float minValue) {
        this.minValue = minValue;
        return this;
    }

    public SizeSeekbarDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public SizeSeekbarDialog setMaxValue(float maxValue) {
        this.maxValue = maxValue;
        return this;
    }

    public SizeSeekbarDialog setListener(SizeDialogListener listener) {
        this.listener = listener;
        return this;
    }

    public SizeSeekbarDialog setDegree() {
        unit = Unit.DEGREE;
        return this;
    }

    public SizeSeekbarDialog formatToHundredths() {
        formatter = Formatter.TWO;
        return this;
    }

    @Override
    public SizeSeekbarDialog setDismissListener(DialogDismissListener listener) {
        super.setDismissListener(listener);
        return this;
    }

    public SizeSeekbarDialog setMinMaxParameter(Parameter minMaxParameter) {
        this.minMaxParameter = minMaxParameter;
        return this;
    }

    @Override
    public void updateFrom(ModellesDialog dialog) {
        if (!(dialog instanceof SizeSeekbarDialog))
            return;
        this.minValue = ((SizeSeekbarDialog) dialog).minValue;
        initFields();
    }

    @Override
    protected Dialog createDialog(Context context) {
        // Starts the limit request before the view is inflated; its reply calls initFields again
        // with the new bounds.
        initMinMaxParameters();

        LayoutInflater inflater = LayoutInflater.from(context);
        @SuppressLint("InflateParams") View view = inflater.inflate(R.layout.dialog_size_road, null);
        ButterKnife.bind(this, view);

        // Runs before initListeners, so valueChangeListener is still null here and this first fill
        // cannot trigger onOk.
        initFields();

        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(view)
                .setCancelable(false)
                .setNeutralButton(R.string.cancel, (dialog, id) -> {
                    // Cancel undoes the live edits already sent by onProgressChanged by reporting
                    // the baseline captured by updateInitValue, then cancels the dialog.
                    listener.onOk(initValue);
                    dialog.cancel();
                })
                .setPositiveButton(R.string.ok, (dialog, id) -> {
                    // OK reports the current bar value, even though onProgressChanged may already
                    // have sent the same value.
                    listener.onOk(progressToFloat(seekBar.getProgress()));
                });
        // This dialog handles dismissal itself, so onDismiss can dispose the pending limit
        // subscription.
        builder.setOnDismissListener(this);
        initListeners(builder);
        Dialog dialog = builder.create();
        DialogHelper.setDialogBehaviour(dialog);
        return dialog;
    }

    private void initMinMaxParameters() {
        if (minMaxParameter == null) return;
        // Fills rep from the scope named "app scope" through the member injector.
        Toothpick.inject(this, Toothpick.openScope("app scope"));
        // take(1) keeps only the first parameter change, which replaces both bounds and rebuilds
        // the fields; the subscription is stored so onDismiss can dispose it if no reply has come.
        disposable = rep.observeParameterChange(minMaxParameter)
                .take(1)
                .subscribe(command -> {
                    minValue = command.getMin();
                    maxValue = command.getMax();
                    initFields();
                });

        // The request is sent after subscribing, so the reply it triggers can be observed.
        rep.sendCommandToUnity(new GetParameter(minMaxParameter));
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        // Disposing stops a late limit reply from calling initFields after dismissal; clearing
        // seekBar turns later setValue calls into no-ops.
        if (disposable != null)
            disposable.dispose();
        seekBar = null;
        super.onDismiss(dialog);
    }

    @Override
    protected void initStyle() {
        super.initStyle();
        Dialog dialog = getDialog();
        DialogHelper.setDialogBehaviour(dialog);

        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
        // Copies the current window attributes so only gravity, vertical offset and width change;
        // with BOTTOM gravity, y is the distance from the bottom edge.
        wlp.copyFrom(dialog.getWindow().getAttributes());
        wlp.gravity = Gravity.BOTTOM;

        wlp.y = (int) dialog.getContext().getResources().getDimension(R.dimen.dialog_padding);
        wlp.width = (int) dialog.getContext().getResources().getDimension(R.dimen.dialog_size_width);

        dialog.getWindow().setAttributes(wlp);
    }

    private void initListeners(AlertDialog.Builder builder) {
        // Installs the change listener that keeps the value text in step with the bar.
        createChangeListener(size);
    }

    /**
     * Detaches the change listener while runnable moves the bar, then reattaches
     * valueChangeListener, so setMax and setProgress calls made here do not reach listener.onOk.
     */
    private void applyChangesWithoutListener(Runnable runnable) {
        seekBar.setOnSeekBarChangeListener(null);
        runnable.run();
        seekBar.setOnSeekBarChangeListener(valueChangeListener);
    }

    /**
     * Rebuilds the range, labels and title, and pulls the current value through update. It then
     * sets the value text and refreshes the baseline. It is called from createDialog, updateFrom,
     * updateMinValue and the limit reply.
     */
    private void initFields() {
        applyChangesWithoutListener(() -> {
            seekBar.setMax(floatToProgress(maxValue));
            // The labels round to whole numbers with the default locale, so a maximum of 5.5 shows
            // as 6.
            staticMin.setText(String.format("%.0f %s", minValue, unit.postfix));
            staticMax.setText(String.format("%.0f %s", maxValue, unit.postfix));
            if (this.title != null)
                titleView.setText(title + ":");
            update();
        });

        // Reads back the bar's progress, which ProgressBar keeps within 0..max. For example, with
        // bounds 1 and 5.5, a value of 7 maps to progress 600, which is held at 450, so the text
        // becomes 5.50.
        size.setText(progressToString(seekBar.getProgress()));
        // Refreshes the baseline after the bounds change, so it is not left below a new minimum.
        updateInitValue();
    }

    private void createChangeListener(TextView size) {
        // Fires for every progress change made outside applyChangesWithoutListener, including user
        // drags and direct setValue calls, then updates the text and reports the value.
        valueChangeListener = new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                size.setText(progressToString(progress));
                listener.onOk(progressToFloat(seekBar.getProgress()));
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        };
        seekBar.setOnSeekBarChangeListener(valueChangeListener);
    }

    private int floatToProgress(float f) {
        // Offset from minValue in hundredths, truncated by the int cast: with minValue 1, the
        // value 2.349 gives 134; values below minValue give negative progress.
        return (int) ((f - minValue) * SCALE);
    }

    private float progressToFloat(int progress) {
        // Inverse mapping: progress 134 with minValue 1 gives 2.34.
        return (progress / SCALE) + minValue;
    }

    private String progressToString(int progress) {
        float value = progressToFloat(progress);
        // Locale.US keeps a dot as the decimal separator whatever the device locale is.
        return String.format(Locale.US, formatter.format, value);
    }

    public void setValue(float value) {
        // When not called from update, the listener is attached, so a direct call reports the new
        // value through onOk.
        if (seekBar != null)
            seekBar.setProgress(floatToProgress(value));
    }

    @Override
    public void update() {
        if (onUpdateListener != null) {
            float value = onUpdateListener.update();
            applyChangesWithoutListener(() -> {
                setValue(value);
                size.setText(progressToString(floatToProgress(value)));
            });
        }
    }

    public SizeSeekbarDialog setOnUpdateListener(UpdateListener onUpdateListener) {
        this.onUpdateListener = onUpdateListener;
        return this;
    }

    private enum Unit {
        METER("m"),
        DEGREE("°");

        String postfix;

        Unit(String postfix) {
            this.postfix = postfix;
        }
    }

    private enum Formatter {
        ZERO("%.0f"),
        TWO("%.2f");

        String format;

        Formatter(String format) {
            this.format = format;
        }
    }

    /**
     * Changes only the lower bound; because progress is measured from minValue, both the bar's max
     * and the value mapping shift.
     */
    public void updateMinValue(float value) {
        this.minValue = value;
        initFields();

    }

    /**
     * Re-reads the baseline, so Cancel reverts to the current object's value rather than one
     * captured earlier.
     */
    public void editNewObject() {
        updateInitValue();
    }

    private void updateInitValue() {
        if (onUpdateListener != null) {
            this.initValue = onUpdateListener.update();
            // Clamps the baseline up to minValue: 0.5 with minValue 1 becomes 1.
            this.initValue = initValue < minValue ? minValue : initValue;
        }
    }
}
