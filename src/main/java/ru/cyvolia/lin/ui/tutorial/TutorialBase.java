/*
 * Builds and runs a guided, multi-chapter tutorial by handing an ordered array of step definitions
 * to a StepManager and then telling it to open the next step. The caller supplies a Context and a
 * parent ViewGroup to init, which registers the steps and starts the sequence; attach later hands
 * a (possibly new) parent to the same manager. getActiveView exposes whatever view the manager
 * currently reports. convertDpToPixel is a static helper used here to turn density-independent
 * offsets into pixels for the pointer positions of individual steps.
 */
package ru.cyvolia.lin.ui.tutorial;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.presentation.tutorial.MoveEvent;
import ru.cyvolia.lin.ui.tutorial.model.BaseStep;
import ru.cyvolia.lin.ui.tutorial.model.ChapterStep;
import ru.cyvolia.lin.ui.tutorial.model.Step;
import ru.cyvolia.lin.ui.tutorial.model.StepManager;
import ru.cyvolia.lin.ui.tutorial.model.TapData;
import ru.cyvolia.lin.ui.tutorial.model.TapStep;
import ru.cyvolia.lin.ui.tutorial.model.TapType;

/**
 * Thin facade: all state lives in the single StepManager, so every public method here just
 * delegates to it after init has supplied the step list.
 */
public class TutorialBase {

    /**
     * Created eagerly and never replaced, so init, attach and getActiveView all act on the same
     * manager for the lifetime of this object.
     */
    private StepManager stepManager = new StepManager();

    public TutorialBase() {
    }

    /**
     * Returns the manager's current view directly; what it reports before init has run depends on
     * StepManager alone.
     */
    public View getActiveView() {

        return stepManager.getCurrentView();
    }

    /**
     * Builds the entire step list inline with resources from the given context, so the layout,
     * string, id and dimension values must exist in the app's R classes. init is the only place
     * steps are registered and the sequence is started.
     */
    public void init(Context context, ViewGroup addTo) {
        // Computed once and reused as the vertical pointer offset for every menu-button step that
        // passes yShift; it is negative so the pointer sits slightly above the target. Example: at
        // 480 dpi, 10 dp becomes 10 * 3 = 30 px, so yShift is -30.
        int yShift = -convertDpToPixel(10.0f);

        // Array order sets the sequence handed to the manager: an intro BaseStep, then five
        // chapters, each opened by a ChapterStep and followed by TapSteps that anchor a pointer to
        // a view id via relatedTo and pair it with a MoveEvent via condition, ending with the
        // finish-screen ChapterStep. Offsets passed to TapData mix two unit sources: close_shift,
        // close_shift_y and the light-list offset come from getDimension, which already yields
        // pixels for the context, while the others are dp values run through convertDpToPixel. The
        // light-list step uses 5.5 times light_list_item_height, truncated to int; for example a
        // 48 px item height gives 264 px. Steps anchored to unity_root use large signed dp
        // offsets, so at 420 dpi a -300 dp shift becomes -787 px after truncation toward zero.
        stepManager.init(context, addTo, new Step[]{
                new BaseStep(R.layout.tutorial_init_screen),
                new ChapterStep(R.layout.tutorial_chapter_screen, R.string.tutorial_1_1)
                        .setTapData(new TapData(R.id.target, TapType.RIGHT, R.string.tap_close_master,
                                (int) context.getResources().getDimension(R.dimen.close_shift),
                                (int) context.getResources().getDimension(R.dimen.close_shift_y))
                                .relatedTo(R.id.close)),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.LEFT_UP, R.string.tutorial_1_2,
                        convertDpToPixel(3.0f), 0)
                        .relatedTo(R.id.navigation_menu_burger)).condition(MoveEvent.MENU_SLIDE),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.LEFT, R.string.tutorial_1_3,
                        0, 0)
                        .relatedTo(R.id.create_project)).condition(MoveEvent.CREATE_PROJECT),

                new ChapterStep(R.layout.tutorial_chapter_screen, R.string.tutorial_2_1),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_LEFT, R.string.tutorial_2_2,
                        0, yShift)
                        .relatedTo(R.id.button_1layer_road)).condition(MoveEvent.OPENED_MENU_2_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_LEFT, R.string.tutorial_2_3,
                        0, yShift)
                        .relatedTo(R.id.button_two_line)).condition(MoveEvent.OPENED_MENU_3_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.LEFT_DOWN, R.string.tutorial_2_4,
                        convertDpToPixel(-300.0f), 0)
                        .relatedTo(R.id.unity_root)
                        .setStrictMode()).condition(MoveEvent.POINT_ADDED),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.RIGHT_DOWN, R.string.tutorial_2_5,
                        convertDpToPixel(300.0f), 0)
                        .relatedTo(R.id.unity_root)
                        .setStrictMode(600)).condition(MoveEvent.POINT_ADDED),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_2_6,
                        0, yShift)
                        .relatedTo(R.id.button_3layer_close)).condition(MoveEvent.FINISH_OPERATION),

                new ChapterStep(R.layout.tutorial_chapter_screen, R.string.tutorial_3_1),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_3_2,
                        0, yShift)
                        .relatedTo(R.id.button_1layer_tree)).condition(MoveEvent.OPENED_MENU_2_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_LEFT, R.string.tutorial_3_3,
                        0, yShift)
                        .relatedTo(R.id.button_two_tree)).condition(MoveEvent.OPENED_MENU_3_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_LEFT, R.string.tutorial_3_4,
                        0, yShift)
                        .relatedTo(R.id.ball)).condition(MoveEvent.INSERT_TREE),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.LEFT_DOWN, R.string.tutorial_3_5,
                        convertDpToPixel(-170.0f), convertDpToPixel(-160.0f))
                        .relatedTo(R.id.unity_root)
                        .setStrictMode()).condition(MoveEvent.POINT_ADDED),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_3_6,
                        0, yShift)
                        .relatedTo(R.id.button_3layer_close)).condition(MoveEvent.FINISH_OPERATION),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_3_7,
                        0, yShift)
                        .relatedTo(R.id.button_1layer_tree)).condition(MoveEvent.OPENED_MENU_2_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_3_8,
                        0, yShift)
                        .relatedTo(R.id.button_two_auto)).condition(MoveEvent.OPENED_MENU_3_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_LEFT, R.string.tutorial_3_9,
                        0, yShift)
                        .relatedTo(R.id.passenger_car)).condition(MoveEvent.INSERT_CAR),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.LEFT_DOWN, R.string.tutorial_3_10,
                        convertDpToPixel(70.0f), convertDpToPixel(45.0f))
                        .relatedTo(R.id.unity_root)
                        .setStrictMode()).condition(MoveEvent.POINT_ADDED),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_3_11,
                        0, yShift)
                        .relatedTo(R.id.button_3layer_close)).condition(MoveEvent.FINISH_OPERATION),

                new ChapterStep(R.layout.tutorial_chapter_screen, R.string.tutorial_4_1),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_4_2,
                        0, yShift)
                        .relatedTo(R.id.button_1layer_lamp)).condition(MoveEvent.OPENED_MENU_2_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_RIGHT, R.string.tutorial_4_3,
                        0, yShift)
                        .relatedTo(R.id.button_two_prop)).condition(MoveEvent.OPENED_MENU_3_LAYER),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.LEFT_DOWN, R.string.tutorial_4_4,
                        convertDpToPixel(-70.0f), convertDpToPixel(-110.0f))
                        .relatedTo(R.id.unity_root)
                        .setStrictMode()).condition(MoveEvent.POINT_ADDED),

                new TapStep(R.layout.tutorial_rotate_lamp_step, new TapData(R.id.target, TapType.ROTATE, R.string.tutorial_4_5,
                        convertDpToPixel(30.0f), convertDpToPixel(-110.0f))
                        .relatedTo(R.id.unity_root)).condition(MoveEvent.POINT_ROTATED),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.DOWN_LEFT, R.string.tutorial_4_6,
                        0, 0)
                        .relatedTo(R.id.name_lamp)).condition(MoveEvent.ATTACHED_TO_VIEW),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.LEFT_DOWN, R.string.tutorial_4_7,
                        0, (int) (5.5 * context.getResources().getDimension(R.dimen.light_list_item_height)))
                        .relatedTo(R.id.lighting_recyclers_menu, true)).condition(MoveEvent.SELECT_LIGHT_MENU),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.UP_LEFT, R.string.tutorial_4_8,
                        0, 0)
                        .relatedTo(R.id.arc_power_light)).condition(MoveEvent.ON_KSS_VIEW),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.UP_RIGHT, R.string.tutorial_4_9,
                        0, 0)
                        .relatedTo(R.id.photo_body)).condition(MoveEvent.PHOTOMETRY_VIEW),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.RIGHT_ARROW, R.string.tutorial_4_10,
                        0, 0)
                        .relatedTo(R.id.lighting_options_menu)
                        .setMoveEnabled(true)).condition(MoveEvent.SCENE_ROTATED),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.RIGHT_UP, R.string.tutorial_4_11,
                        0, 0)
                        .relatedTo(R.id.done_settings)).condition(MoveEvent.ATTACHED_TO_VIEW),

                new ChapterStep(R.layout.tutorial_chapter_screen, R.string.tutorial_5_1),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.RIGHT_UP, R.string.tutorial_5_2,
                        0, 0)
                        .relatedTo(R.id.calculation)).condition(MoveEvent.LIGHT_CALCULATED),

                new TapStep(R.layout.tutorial_tap_step, new TapData(R.id.target, TapType.RIGHT_UP, R.string.tutorial_5_3,
                        0, 0)
                        .relatedTo(R.id.mode_change_3d)).condition(MoveEvent.MODE_3D),

                new TapStep(R.layout.tutorial_2tap_step, new TapData(R.id.target, TapType.SCALE, R.string.tutorial_5_4,
                        convertDpToPixel(30.0f), convertDpToPixel(-30.0f))
                        .relatedTo(R.id.unity_root)
                        .setDoubleTouch(true)
                        .setMoveEnabled(true)).condition(MoveEvent.SCENE_ZOOMED),

                new TapStep(R.layout.tutorial_2tap_step, new TapData(R.id.target, TapType.ROTATES_SCENE, R.string.tutorial_5_5,
                        convertDpToPixel(30.0f), 0)
                        .relatedTo(R.id.unity_root)
                        .setDoubleTouch(true)
                        .setMoveEnabled(true)).condition(MoveEvent.SCENE_ROTATED),

                new ChapterStep(R.layout.tutorial_finish_screen, R.string.tutorial_5_6_title)
        });

        // Called only after the step array has been registered, since it advances the manager into
        // that list; moving it above the init call would leave the manager with nothing to open.
        stepManager.openNextStep();
    }

    /**
     * Forwards a new parent container to the existing manager without rebuilding steps, so
     * tutorial progress kept by the manager is reused rather than reset.
     */
    public void attach(ViewGroup addTo) {
        stepManager.attach(addTo);
    }

    /**
     * Static and context-free so it can be called while building step arguments; scales by
     * densityDpi relative to DisplayMetrics.DENSITY_DEFAULT (160), giving 1 px per dp at 160 dpi
     * and 3 px per dp at 480 dpi. Negative inputs are allowed and give negative pixel offsets.
     */
    public static int convertDpToPixel(float dp) {
        // Reads metrics from the system Resources rather than from the Context passed to init, so
        // results follow the device display and not any per-context configuration.
        Resources resources = Resources.getSystem();
        DisplayMetrics metrics = resources.getDisplayMetrics();
        // The float cast keeps the ratio fractional; with integer division 420 / 160 would
        // collapse to 2 instead of 2.625. The final int cast truncates toward zero, so 3 dp at 420
        // dpi gives 7.875 and returns 7, and -170 dp gives -446.25 and returns -446.
        return (int) (dp * ((float) metrics.densityDpi / DisplayMetrics.DENSITY_DEFAULT));
    }
}
