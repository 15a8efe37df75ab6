/*
 * Connects SettingsActivity's annotated fields and click handler to the views in its window, in
 * ButterKnife's generated form. The constructor looks up every required view by id, casts it to
 * the field's type and stores it on the activity. The three step selectors also get click
 * listeners that call onViewClicked. unbind reverses all of this, clearing each field and
 * detaching the selector listeners, and it can run only once per binding.
 */
package ru.cyvolia.lin.ui.settings;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;

public class SettingsActivity_ViewBinding implements Unbinder {
    /**
     * Held until unbind; null afterwards marks the binding as cleared.
     */
    private SettingsActivity target;

    /**
     * Selector views are kept only so unbind can remove the listeners attached to them.
     */
    private View oneStepSelectorView;
    private View twoStepSelectorView;
    private View threeStepSelectorView;

    public SettingsActivity_ViewBinding(SettingsActivity target) {
        // Searches the window's decor view, which holds the content set by setContentView, so this
        // must run after the layout is set, as SettingsActivity's onCreate does.
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing from source or the view has another type; the quoted
     * description names the field in that error.
     */
    public SettingsActivity_ViewBinding(final SettingsActivity target, View source) {
        this.target = target;

        // Reused for the three selectors, each of which needs both a field and a listener.
        View view;
        target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar_settings, "field 'toolbar'", ToolbarSettingsView.class);
        target.educationMode = Utils.findRequiredViewAsType(source, R.id.switch_master, "field 'educationMode'", Switch.class);
        target.switchRuler = Utils.findRequiredViewAsType(source, R.id.switch_ruler, "field 'switchRuler'", Switch.class);
        target.switchGrid = Utils.findRequiredViewAsType(source, R.id.switch_grid, "field 'switchGrid'", Switch.class);
        target.switchWire = Utils.findRequiredViewAsType(source, R.id.switch_show_wire, "field 'switchWire'", Switch.class);
        target.switchPhotometry = Utils.findRequiredViewAsType(source, R.id.switch_photometry, "field 'switchPhotometry'", Switch.class);
        target.showAxis = Utils.findRequiredViewAsType(source, R.id.switch_show_axis, "field 'showAxis'", Switch.class);
        target.showSolid = Utils.findRequiredViewAsType(source, R.id.switch_show_solid, "field 'showSolid'", Switch.class);
        target.gridSeekBar = Utils.findRequiredViewAsType(source, R.id.seek_bar, "field 'gridSeekBar'", SeekBar.class);
        target.gridSizeText = Utils.findRequiredViewAsType(source, R.id.size, "field 'gridSizeText'", TextView.class);
        target.seekBarAreaHeight = Utils.findRequiredViewAsType(source, R.id.seek_bar_area_height, "field 'seekBarAreaHeight'", SeekBar.class);
        target.sizeAreaHeight = Utils.findRequiredViewAsType(source, R.id.size_area_height, "field 'sizeAreaHeight'", TextView.class);
        target.seekBarAreaWidth = Utils.findRequiredViewAsType(source, R.id.seek_bar_area_width, "field 'seekBarAreaWidth'", SeekBar.class);
        target.sizeAreaWidth = Utils.findRequiredViewAsType(source, R.id.size_area_width, "field 'sizeAreaWidth'", TextView.class);
        target.oneStep = Utils.findRequiredViewAsType(source, R.id.one_step, "field 'oneStep'", ScrollView.class);
        target.road1 = Utils.findRequiredViewAsType(source, R.id.road_1, "field 'road1'", Button.class);
        target.road2 = Utils.findRequiredViewAsType(source, R.id.road_2, "field 'road2'", Button.class);
        target.road3 = Utils.findRequiredViewAsType(source, R.id.road_3, "field 'road3'", Button.class);
        target.road4 = Utils.findRequiredViewAsType(source, R.id.road_4, "field 'road4'", Button.class);
        target.twoStep = Utils.findRequiredViewAsType(source, R.id.two_step, "field 'twoStep'", LinearLayout.class);
        target.lawn1 = Utils.findRequiredViewAsType(source, R.id.lawn_1, "field 'lawn1'", Button.class);
        target.lawn2 = Utils.findRequiredViewAsType(source, R.id.lawn_2, "field 'lawn2'", Button.class);
        target.lawn3 = Utils.findRequiredViewAsType(source, R.id.lawn_3, "field 'lawn3'", Button.class);
        target.lawn4 = Utils.findRequiredViewAsType(source, R.id.lawn_4, "field 'lawn4'", Button.class);
        target.lawn5 = Utils.findRequiredViewAsType(source, R.id.lawn_5, "field 'lawn5'", Button.class);
        target.threeStep = Utils.findRequiredViewAsType(source, R.id.three_step, "field 'threeStep'", LinearLayout.class);
        // Found as a plain View first so the same reference can be cast into the field and also
        // given the click listener.
        view = Utils.findRequiredView(source, R.id.one_step_selector, "field 'oneStepSelector' and method 'onViewClicked'");
        target.oneStepSelector = Utils.castView(view, R.id.one_step_selector, "field 'oneStepSelector'", StepView.class);
        oneStepSelectorView = view;
        // DebouncingOnClickListener drops rapid repeated clicks, so one tap runs onViewClicked
        // once. The same handler serves all three selectors and tells them apart by the clicked
        // view.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.two_step_selector, "field 'twoStepSelector' and method 'onViewClicked'");
        target.twoStepSelector = Utils.castView(view, R.id.two_step_selector, "field 'twoStepSelector'", StepView.class);
        twoStepSelectorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
        view = Utils.findRequiredView(source, R.id.three_step_selector, "field 'threeStepSelector' and method 'onViewClicked'");
        target.threeStepSelector = Utils.castView(view, R.id.three_step_selector, "field 'threeStepSelector'", StepView.class);
        threeStepSelectorView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clickedView) {
                target.onViewClicked(clickedView);
            }
        });
    }

    @Override
    public void unbind() {
        SettingsActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target before the fields means a second call stops at the null check
        // instead of running again.
        this.target = null;

        // Nulling the fields lets the activity let go of its view references.
        target.toolbar = null;
        target.educationMode = null;
        target.switchRuler = null;
        target.switchGrid = null;
        target.switchWire = null;
        target.switchPhotometry = null;
        target.showAxis = null;
        target.showSolid = null;
        target.gridSeekBar = null;
        target.gridSizeText = null;
        target.seekBarAreaHeight = null;
        target.sizeAreaHeight = null;
        target.seekBarAreaWidth = null;
        target.sizeAreaWidth = null;
        target.oneStep = null;
        target.road1 = null;
        target.road2 = null;
        target.road3 = null;
        target.road4 = null;
        target.twoStep = null;
        target.lawn1 = null;
        target.lawn2 = null;
        target.lawn3 = null;
        target.lawn4 = null;
        target.lawn5 = null;
        target.threeStep = null;
        target.oneStepSelector = null;
        target.twoStepSelector = null;
        target.threeStepSelector = null;

        // Detaching the listeners removes the views' last links back to the activity, whose
        // onViewClicked they call.
        oneStepSelectorView.setOnClickListener(null);
        oneStepSelectorView = null;
        twoStepSelectorView.setOnClickListener(null);
        twoStepSelectorView = null;
        threeStepSelectorView.setOnClickListener(null);
        threeStepSelectorView = null;
    }
}
