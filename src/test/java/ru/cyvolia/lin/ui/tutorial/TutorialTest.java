/*
 * Walks MainActivity's tutorial from project_loaded through chapters one to five to the finish
 * screen, with the choreographer paused. Each step is advanced by tapping the visible view it
 * points at or by feeding a scene message through Scene. frames() then runs the looper and draws,
 * and assertShown() reads the step's title or hint. The lamp chapter moves into
 * SelectLightingActivity through the intent MainActivity started and then back, and replay must
 * restart at the first screen. A second test checks what closing part-way sends and hides.
 */
package ru.cyvolia.lin.ui.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

import java.time.Duration;
import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.unity.UnityBridge;
import ru.cyvolia.lin.ui.main.MainActivity;
import ru.cyvolia.lin.ui.select_lighting.SelectLightingActivity;

/**
 * Every test runs in a 1280 by 800 dp landscape configuration; frames() draws into a bitmap of the
 * same pixel size.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class TutorialTest {

    /**
     * A scene_rotated message with dx 20 and dy 0; it is reused to pass both rotate steps.
     */
    private static final String ROTATED = "{\"name\":\"scene_rotated\",\"dx\":20,\"dy\":0}";

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void chaptersRunFromTheFirstProjectLoadedToTheFinishScreenWhichReplays() throws Exception {
        // Frames run only when the clock is moved on.
        ShadowChoreographer.setPaused(true);
        // The controller is kept so main can be paused while the lamp catalogue is in front and
        // resumed for chapter five.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        // The light database message goes in before project_loaded; after these two the tutorial
        // root must be visible on its start screen.
        Scene.feed(Scene.lightDb());
        Scene.feed("project_loaded");
        frames(main);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tutorial_root).getVisibility());
        assertShown(main, R.string.tutorial_init_title);

        go(main, R.id.next, R.string.tutorial_1_1);
        go(main, R.id.next, R.string.tutorial_1_2);
        go(main, R.id.navigation_menu_burger, R.string.tutorial_1_3);
        // Cleared so the count below covers only what the create_project menu action sends.
        Scene.clearSent();
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.create_project, 0);
        frames(main);
        assertEquals(1, Scene.sent("\"create_project\"").size());
        assertShown(main, R.string.tutorial_2_1);

        go(main, R.id.next, R.string.tutorial_2_2);
        go(main, R.id.button_1layer_road, R.string.tutorial_2_3);
        // Cleared here so the touch-position count after the next step covers that step alone.
        Scene.clearSent();
        go(main, R.id.button_two_line, R.string.tutorial_2_4);
        // A strict pointer step tells the scene its touch position once, not on every layout pass.
        assertEquals(1, Scene.sent("\"set_touch_position\"").size());
        // Line steps advance on point_added messages from the scene; this step takes two in a row.
        go(main, "point_added", R.string.tutorial_2_5);
        go(main, "point_added", R.string.tutorial_2_6);
        go(main, R.id.button_3layer_close, R.string.tutorial_3_1);
        go(main, R.id.next, R.string.tutorial_3_2);
        go(main, R.id.button_1layer_tree, R.string.tutorial_3_3);
        go(main, R.id.button_two_tree, R.string.tutorial_3_4);
        go(main, R.id.ball, R.string.tutorial_3_5);
        go(main, "point_added", R.string.tutorial_3_6);
        go(main, R.id.button_3layer_close, R.string.tutorial_3_7);
        go(main, R.id.button_1layer_tree, R.string.tutorial_3_8);
        go(main, R.id.button_two_auto, R.string.tutorial_3_9);
        go(main, R.id.passenger_car, R.string.tutorial_3_10);
        go(main, "point_added", R.string.tutorial_3_11);
        go(main, R.id.button_3layer_close, R.string.tutorial_4_1);
        go(main, R.id.next, R.string.tutorial_4_2);
        go(main, R.id.button_1layer_lamp, R.string.tutorial_4_3);
        go(main, R.id.button_two_prop, R.string.tutorial_4_4);
        go(main, "point_added", R.string.tutorial_4_5);
        // A light_angle parameter of -100 from the scene moves the tutorial on to the lamp-name
        // step.
        go(main, "{\"name\":\"parameter\",\"pname\":\"light_angle\",\"value\":\"-100\"}", R.string.tutorial_4_6);

        tap(main, R.id.name_lamp);
        // Main is paused before the catalogue is built, following the order of a real switch
        // between activities; resume() later brings it back.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        controller.pause();
        ActivityController<SelectLightingActivity> catalogue = Robolectric.buildActivity(SelectLightingActivity.class, intent).setup();
        Activity lamps = catalogue.get();
        frames(lamps);
        assertShown(lamps, R.string.tutorial_4_7);
        Scene.clearSent();
        // Takes the first visible text view in the lamp list and clicks its parent view as the
        // lamp entry.
        View lamp = findVisible(lamps.findViewById(R.id.lighting_recyclers_menu), R.id.text);
        go(lamps, (View) lamp.getParent(), R.string.tutorial_4_8);
        // The scene may deliver the diagrams before the curves tab is opened.
        String lampId = Scene.sent("\"name\":\"photometry_light_id\"").get(0).replaceAll(".*\"value\":\"([^\"]*)\".*", "$1");
        // Hands a 1 by 1 polar_kss texture for that lamp straight to the bridge while the
        // catalogue is still on an earlier tab.
        UnityBridge.getInstance().onReceiveTexture(lampId, "polar_kss", 1, 1, new byte[4], 0);
        frames(lamps);
        go(lamps, R.id.arc_power_light, R.string.tutorial_4_9);
        // With the texture already delivered, opening the power tab must not send render_kss to
        // the scene.
        assertEquals(0, Scene.sent("\"render_kss\"").size());
        go(lamps, R.id.photo_body, R.string.tutorial_4_10);
        go(lamps, ROTATED, R.string.tutorial_4_11);
        tap(lamps, R.id.done_settings);
        assertTrue(lamps.isFinishing());
        // The catalogue is stopped and destroyed before main resumes, as happens after an activity
        // finishes.
        catalogue.pause().stop().destroy();
        controller.resume();
        frames(main);
        assertShown(main, R.string.tutorial_5_1);

        go(main, R.id.next, R.string.tutorial_5_2);
        tap(main, R.id.calculation);
        // A light_data message with status true completes the calculation step.
        go(main, "{\"name\":\"light_data\",\"status\":true}", R.string.tutorial_5_3);
        go(main, R.id.mode_change_3d, R.string.tutorial_5_4);
        go(main, "{\"name\":\"scene_zoomed\",\"delta\":1,\"relative\":1.5}", R.string.tutorial_5_5);
        go(main, ROTATED, R.string.tutorial_5_6_title);

        // Cleared so the replay's messages are counted alone: one 2d_mode, and education_mode
        // switched off once and on once.
        Scene.clearSent();
        // The finish screen hides the bottom menu, and replay must show it again.
        assertEquals(View.GONE, main.findViewById(R.id.bottom_menu).getVisibility());
        go(main, R.id.replay, R.string.tutorial_init_title);
        assertEquals(View.VISIBLE, main.findViewById(R.id.tutorial_root).getVisibility());
        assertEquals(View.VISIBLE, main.findViewById(R.id.bottom_menu).getVisibility());
        assertEquals(1, Scene.sent("\"2d_mode\"").size());
        assertEquals(1, Scene.sent("{\"value\":false,\"name\":\"education_mode\"}").size());
        assertEquals(1, Scene.sent("{\"value\":true,\"name\":\"education_mode\"}").size());
        go(main, R.id.next, R.string.tutorial_1_1);
    }

    @Test
    public void closingRemovesTheTouchPointThenEndsEducationMode() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Scene.feed("project_loaded");
        go(main, R.id.next, R.string.tutorial_1_1);
        go(main, R.id.next, R.string.tutorial_1_2);
        Scene.clearSent();

        // Closing at step 1_2 must send exactly two messages, the touch-point removal first and
        // education mode off second, and hide the tutorial root.
        tap(main, R.id.close);

        List<String> sent = Scene.sent();
        assertEquals(2, sent.size());
        assertTrue(sent.get(0).contains("\"remove_touch_position\""));
        assertEquals("{\"value\":false,\"name\":\"education_mode\"}", sent.get(1));
        assertEquals(View.GONE, main.findViewById(R.id.tutorial_root).getVisibility());
    }

    /** Taps a view or feeds a scene message, then checks the text the next step shows. */
    private static void go(Activity activity, Object action, int expected) {
        // A string is fed to the scene as a message, and a View is clicked directly. Anything else
        // must be an Integer id, tapped through the visible-view search. Each path runs frames
        // before the check.
        if (action instanceof String) {
            Scene.feed((String) action);
            frames(activity);
        } else if (action instanceof View) {
            ((View) action).performClick();
            frames(activity);
        } else {
            tap(activity, (Integer) action);
        }
        assertShown(activity, expected);
    }

    /** Taps the first shown view with the id, as the step's pointer finds it. */
    private static void tap(Activity activity, int id) {
        // findVisible gives null when no visible view has the id, so a hidden target fails here
        // with a NullPointerException rather than clicking a hidden copy.
        findVisible(activity.getWindow().getDecorView(), id).performClick();
        frames(activity);
    }

    private static View findVisible(View view, int id) {
        // A view that is not visible ends the search for its whole subtree, so a match under a
        // hidden parent is skipped. Children are searched depth first in index order.
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = findVisible(((ViewGroup) view).getChildAt(i), id);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** Lets layout, the pointer placement and the drawer's slide run (the slide moves on draw). */
    private static void frames(Activity activity) {
        // Each of the eight rounds moves the paused clock on by 100 ms and draws the whole window,
        // 800 ms in all. This gives timed work and draw-driven animation time to finish.
        Canvas canvas = new Canvas(Bitmap.createBitmap(1280, 800, Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 8; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            activity.getWindow().getDecorView().draw(canvas);
        }
    }

    /** Chapter, start and finish screens show a title; pointer steps show their hint. */
    private static void assertShown(Activity activity, int expected) {
        // The step now on screen is the root's first child; its title is read when it has one,
        // otherwise its tap hint.
        ViewGroup root = activity.findViewById(R.id.tutorial_root);
        View step = root.getChildAt(0);
        TextView title = step.findViewById(R.id.title);
        TextView hint = step.findViewById(R.id.text_for_tap);
        // If the step has neither view, this fails with a NullPointerException instead of an
        // assertion message.
        assertEquals(activity.getString(expected), String.valueOf((title != null ? title : hint).getText()));
    }
}
