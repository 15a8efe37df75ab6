/*
 * Builds the settings screen, where switches and seek bars mirror scene parameters and two button
 * groups pick the road and ground textures. onCreate binds the views, wraps each control and its
 * Parameter in a ParamBinder, and wires up the toolbar, the seek bars, the texture buttons and the
 * step selectors. Values come in through the SettingsViewState methods. They go out only when Done
 * runs applySettings, which sends every binder's value, both textures and the education mode, then
 * closes the screen. Three step selectors decide which one of three panels is visible.
 */
package ru.cyvolia.lin.ui.settings;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import moxy.presenter.InjectPresenter;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.model.unity.commands.ingoing.ParameterCommand;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.presentation.settings.SettingsPresenter;
import ru.cyvolia.lin.presentation.settings.SettingsViewState;
import ru.cyvolia.lin.ui.base.BaseActivity;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButton;
import ru.cyvolia.lin.ui.bottom_menu.three_layers.LayerButtonGroup;
import ru.cyvolia.lin.ui.toolbar.ToolbarSettingsView;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;

public class SettingsActivity
        extends BaseActivity
        implements SettingsViewState {

    @BindView(R.id.switch_ruler)
    Switch switchRuler;

    @BindView(R.id.switch_photometry)
    Switch switchPhotometry;

    @BindView(R.id.switch_grid)
    Switch switchGrid;

    @BindView(R.id.switch_show_axis)
    Switch showAxis;

    @BindView(R.id.switch_show_solid)
    Switch showSolid;

    @BindView(R.id.switch_show_wire)
    Switch switchWire;

    @BindView(R.id.switch_master)
    Switch educationMode;

    @BindView(R.id.seek_bar)
    SeekBar gridSeekBar;

    @BindView(R.id.size)
    TextView gridSizeText;

    @BindView(R.id.seek_bar_area_height)
    SeekBar seekBarAreaHeight;

    @BindView(R.id.size_area_height)
    TextView sizeAreaHeight;

    @BindView(R.id.seek_bar_area_width)
    SeekBar seekBarAreaWidth;

    @BindView(R.id.size_area_width)
    TextView sizeAreaWidth;

    @BindView(R.id.toolbar_settings)
    ToolbarSettingsView toolbar;

    @BindView(R.id.one_step)
    ScrollView oneStep;

    @BindView(R.id.road_1)
    Button road1;

    @BindView(R.id.road_2)
    Button road2;

    @BindView(R.id.road_3)
    Button road3;

    @BindView(R.id.road_4)
    Button road4;

    @BindView(R.id.two_step)
    LinearLayout twoStep;

    @BindView(R.id.lawn_1)
    Button lawn1;

    @BindView(R.id.lawn_2)
    Button lawn2;

    @BindView(R.id.lawn_3)
    Button lawn3;

    @BindView(R.id.lawn_4)
    Button lawn4;

    @BindView(R.id.lawn_5)
    Button lawn5;

    @BindView(R.id.three_step)
    LinearLayout threeStep;

    @BindView(R.id.one_step_selector)
    StepView oneStepSelector;

    @BindView(R.id.two_step_selector)
    StepView twoStepSelector;

    @BindView(R.id.three_step_selector)
    StepView threeStepSelector;

    /**
     * Assigned by the generated SettingsActivity$$PresentersBinder, which writes this field
     * directly from the same package, so it cannot be made private.
     */
    @InjectPresenter
    SettingsPresenter presenter;

    /**
     * Kept as its own field so applySettings can read this group's focused button for the ground
     * texture.
     */
    private LayerButtonGroup groundButtons;
    private LayerButtonGroup roadButtons;

    /**
     * Both groups together, so lookups by button view or texture id can search across road and
     * ground at once.
     */
    private List<LayerButtonGroup> buttonGroups = new ArrayList<>();

    /**
     * Built once in initBinding. applyParameter and applySettings both walk every entry, so a
     * control listed here is both updated from and sent to the presenter.
     */
    private ParamBinder[] paramBinders;
    /**
     * Maps each step selector to the panel it reveals; selectStep relies on every clicked selector
     * being a key here.
     */
    private Map<StepView, View> stepViews = new HashMap<>();

    /**
     * Lowest value the work-area seek bars stand for: progress 0 means 30, so progress p stands
     * for p + 30.
     */
    private int MIN_WORK_AREA_SIZE = 30;
    /**
     * Same offset for the grid-step seek bar, so progress 0 means a step of 1.
     */
    private int MIN_GRID_STEP = 1;


    /**
     * Mirrors a boolean parameter in a Switch: an incoming command sets the checked state, and
     * sendValue sends the current check.
     */
    class SwitchBinder extends ParamBinder {
        final Switch view;

        SwitchBinder(Switch view, Parameter param) {
            super(param);
            this.view = view;
        }

        @Override
        public void onSet(ParameterCommand cmd) {
            view.setChecked(cmd.getBoolean());
        }

        @Override
        public void sendValue() {
            presenter.sendParameterCommand(this.param, view.isChecked());
        }
    }

    /**
     * Maps a parameter value onto a SeekBar whose progress starts at zero, shifting by min in both
     * directions and showing the shifted value in a TextView.
     */
    class SeekBarWithText extends ParamBinder {
        SeekBar bar;
        TextView text;
        int min;

        public SeekBarWithText(SeekBar bar, TextView text, int min, Parameter param) {
            super(param);
            this.bar = bar;
            this.text = text;
            this.min = min;
        }

        /**
         * Called from the listener set in initSeekBar; with min 30 and progress 20 the label reads
         * 50.
         */
        public void setProgressText(int value) {
            text.setText(Integer.toString(value + min));
        }

        /**
         * With min 30, a value of 50 becomes progress 20; a value below min gives a negative
         * progress, which SeekBar clamps to 0.
         */
        private void setProgress(int value) {
            bar.setProgress(value - min);
        }

        /**
         * Inverse of setProgress, so the value sent stays in parameter units: progress 20 with min
         * 30 sends 50.
         */
        private int getProgress() {
            return bar.getProgress() + min;
        }

        @Override
        public void onSet(ParameterCommand cmd) {
            // The float is truncated toward zero, so 12.7 is shown as 12. The label updates
            // through the change listener only when the progress actually changes.
            setProgress((int) cmd.getFloat());
        }

        @Override
        public void sendValue() {
            presenter.sendParameterCommand(this.param, getProgress());
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        // Binding must come before the init calls, because they all use the bound fields.
        // initBinding must come before initSeekBar, which iterates paramBinders.
        ButterKnife.bind(this);
        initBinding();
        initToolbar();
        initSeekBar();
        initButtons();
        initSelectors();
    }

    /**
     * Six switches and three offset seek bars; the order here only decides the order in which
     * applySettings sends them.
     */
    private void initBinding() {
        paramBinders = new ParamBinder[]{
                new SwitchBinder(switchRuler, Parameter.ENABLE_RULES),
                new SwitchBinder(switchPhotometry, Parameter.IES_SHOW_IN_SCENE),
                new SwitchBinder(switchWire, Parameter.IES_SHOW_LINES),
                new SwitchBinder(showSolid, Parameter.IES_SHOW_SOLID),
                new SwitchBinder(showAxis, Parameter.IES_SHOW_AXIS),
                new SwitchBinder(switchGrid, Parameter.ENABLE_GRID),
                new SeekBarWithText(gridSeekBar, gridSizeText, MIN_GRID_STEP, Parameter.RULE_STEP),
                new SeekBarWithText(seekBarAreaHeight, sizeAreaHeight, MIN_WORK_AREA_SIZE, Parameter.WORK_AREA_HEIGHT),
                new SeekBarWithText(seekBarAreaWidth, sizeAreaWidth, MIN_WORK_AREA_SIZE, Parameter.WORK_AREA_WIDTH)
        };
    }

    /**
     * Labels the three selectors, registers each one with its panel, and opens the main-settings
     * panel so exactly one panel shows on start.
     */
    private void initSelectors() {
        oneStepSelector.setText(getString(R.string.main_settings));
        twoStepSelector.setText(getString(R.string.road_coating));
        threeStepSelector.setText(getString(R.string.lawn));
        stepViews.put(oneStepSelector, oneStep);
        stepViews.put(twoStepSelector, twoStep);
        stepViews.put(threeStepSelector, threeStep);
        selectStep(oneStepSelector);
    }

    /**
     * Resets every selector and hides every panel first, then focuses the chosen selector and
     * shows its panel, which leaves exactly one panel visible. A view not registered in stepViews
     * would make get return null and throw.
     */
    private void selectStep(StepView selector) {
        for (Map.Entry<StepView, View> entry : stepViews.entrySet()) {
            entry.getKey().deFocus();
            entry.getValue().setVisibility(View.GONE);
        }
        selector.focus();
        stepViews.get(selector).setVisibility(View.VISIBLE);
    }

    /**
     * Creates the lawn and road groups with string ids, which are what setTexture matches and what
     * applySettings sends. It then preselects lawn1 and road1 as defaults until setTexture or a
     * tap changes them.
     */
    private void initButtons() {
        groundButtons = new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, new LayerButton[]{
                LayerButton.createInNormalColors("ground2", lawn1, R.drawable.ground2),
                LayerButton.createInNormalColors("ground5", lawn2, R.drawable.ground5),
                LayerButton.createInNormalColors("ground1", lawn3, R.drawable.ground1),
                LayerButton.createInNormalColors("ground4", lawn4, R.drawable.ground4),
                LayerButton.createInNormalColors("ground3", lawn5, R.drawable.ground3)
        });
        roadButtons = new LayerButtonGroup(BottomMenu.RESOLUTION_ICON, new LayerButton[]{
                LayerButton.createInNormalColors("road1", road1, R.drawable.road1),
                LayerButton.createInNormalColors("road2", road2, R.drawable.road2),
                LayerButton.createInNormalColors("road3", road3, R.drawable.road3),
                LayerButton.createInNormalColors("road4", road4, R.drawable.road4)
        });

        buttonGroups.add(groundButtons);
        buttonGroups.add(roadButtons);

        LayerButtonGroup.find(buttonGroups, lawn1).setSelected();
        LayerButtonGroup.find(buttonGroups, road1).setSelected();
    }

    @Override
    public void applyParameter(ParameterCommand cmd) {
        // Routes a parameter pushed from the presenter to each binder registered for it. A
        // parameter with no binder is ignored.
        for (ParamBinder binder : paramBinders) {
            if (binder.param == cmd.getParameter()) {
                binder.onSet(cmd);
            }
        }
    }

    @Override
    public void setTexture(String texture) {
        // Searches both groups for a button with this id, so one call can set either a road or a
        // ground texture.
        LayerButtonGroup.selectById(buttonGroups, texture);
    }

    @Override
    public void setEducationMode(boolean on) {
        // Only sets the switch; the value goes back to the presenter in applySettings.
        educationMode.setChecked(on);
    }

    /**
     * Gives each seek-bar binder a listener so its label follows every progress change, whether it
     * comes from the user or from setProgress. Switches get no listener because their state is
     * read only when Done is pressed.
     */
    private void initSeekBar() {
        for (ParamBinder binder : paramBinders) {
            if (binder instanceof SeekBarWithText) {
                final SeekBarWithText sb = (SeekBarWithText) binder;
                sb.bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                        sb.setProgressText(progress);
                    }

                    @Override
                    public void onStartTrackingTouch(SeekBar seekBar) {
                    }

                    @Override
                    public void onStopTrackingTouch(SeekBar seekBar) {
                    }
                });
            }
        }
    }

    /**
     * Done applies the settings and closes; exit closes without sending anything, so unapplied
     * edits are dropped.
     */
    private void initToolbar() {
        toolbar.setDoneOnClickListener(view -> applySettings());
        toolbar.setExitOnClickListener(view -> finish());
    }

    @OnClick({R.id.one_step_selector, R.id.two_step_selector, R.id.three_step_selector})
    public void onViewClicked(View view) {
        // Shows the tapped step's panel, then hands the selector's view id to the presenter's
        // handleGA.
        selectStep((StepView) view);
        presenter.handleGA(view.getId());
    }

    /**
     * Sends each binder's value, then the grid flag as 1 or 0, the ids of the focused road and
     * ground buttons and the education mode. It then asks the presenter to refresh the parameters
     * and the project status, and closes; finish comes last so every command is issued first.
     */
    private void applySettings() {
        for (ParamBinder binder : paramBinders) {
            binder.sendValue();
        }
        presenter.sendParameterCommand(Parameter.ENABLE_GRID, switchGrid.isChecked() ? 1f : 0f);
        presenter.sendParameterCommand(Parameter.ROAD_TEXTURE, roadButtons.getFocused().getId().toString());
        presenter.sendParameterCommand(Parameter.GROUND_TEXTURE, groundButtons.getFocused().getId().toString());
        presenter.setEducationMode(educationMode.isChecked());
        presenter.refreshParameters();
        presenter.sendGetProjectStatusCommand();
        finish();
    }
}
