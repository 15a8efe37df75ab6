/*
 * Drives the settings screen. On first attach it subscribes to rule, light-display, grid,
 * work-area and texture parameters and forwards each change to the view, then pushes the current
 * education mode once. Toggling education mode writes through the parameter repository. handleGA
 * reports which settings step was opened to analytics.
 */
package ru.cyvolia.lin.presentation.settings;

import javax.inject.Inject;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.data.google_analytics.LinMobileAnalytics;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.presentation.UnityBasePresenter;

public class SettingsPresenter extends UnityBasePresenter<SettingsViewState> {

    private static final String TAG = "SettingsPresenter";

    @Inject
    LinMobileAnalytics linMobileAnalytics;

    public SettingsPresenter() {
        linMobileAnalytics.sendScreen(R.string.ga_settings);
    }

    @Override
    protected void onFirstViewAttach() {
        super.onFirstViewAttach();
        // Both subscriptions are disposed when the presenter is destroyed. The first forwards the
        // whole parameter command, and the texture one passes only its value string.
        unsubscribeOnDestroy(
                paramRep.observe(Parameter.ENABLE_RULES,
                        Parameter.IES_SHOW_IN_SCENE, Parameter.IES_SHOW_LINES, Parameter.IES_SHOW_SOLID, Parameter.IES_SHOW_AXIS,
                        Parameter.ENABLE_GRID, Parameter.WORK_AREA_WIDTH, Parameter.WORK_AREA_HEIGHT, Parameter.RULE_STEP
                )
                        .subscribe(x -> getViewState().applyParameter(x)),
                paramRep.observe(Parameter.GROUND_TEXTURE, Parameter.ROAD_TEXTURE)
                        .subscribe(x -> getViewState().setTexture(x.getValue()))
        );

        // Education mode is read once here rather than observed like the other parameters.
        getViewState().setEducationMode(paramRep.isEducationModeEnabled());
    }

    public void setEducationMode(boolean enable) {
        paramRep.setEducationMode(enable);
    }

    /**
     * Ids other than the three step selectors send nothing.
     */
    public void handleGA(int id) {
        switch (id) {
            case R.id.one_step_selector:
                linMobileAnalytics.sendScreen(R.string.ga_settings_workspace);
                break;
            case R.id.three_step_selector:
                linMobileAnalytics.sendScreen(R.string.ga_settings_lawn);
                break;
            case R.id.two_step_selector:
                linMobileAnalytics.sendScreen(R.string.ga_settings_pavement);
                break;
        }
    }
}
