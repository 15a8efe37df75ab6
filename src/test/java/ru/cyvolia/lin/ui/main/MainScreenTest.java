/*
 * Checks how the main screen reacts to messages from the scene and which commands it sends back,
 * using the Scene helper. feed pushes incoming messages, sent returns the recorded outgoing ones
 * (optionally only those containing a given text), and clearSent empties that record. loaded()
 * brings the screen past the splash with the tutorial switched off, then clears the record, so
 * each test sees only the commands its own clicks cause. The tests assert on view visibility,
 * enabled state and text. tearDown calls Scene.reset so recorded messages do not carry over.
 */
package ru.cyvolia.lin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.repository.ParameterRepository;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    @After
    public void tearDown() {
        Scene.reset();
    }

    /** Starts the main screen with the tutorial switched off in the settings and loads the project. */
    static MainActivity loaded() {
        // The setting is changed in the app scope before the activity is built, so the
        // project_loaded fed next does not open the tutorial; the first test leaves it on to see
        // the opposite.
        Toothpick.openScope("app scope").getInstance(ParameterRepository.class).setEducationMode(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Scene.feed("project_loaded");
        // Drops the get_parameter and get_project_status requests sent on load, so lists compared
        // later hold only the test's own commands.
        Scene.clearSent();
        return activity;
    }

    static void click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // ButterKnife's click listeners take the next click only after a main looper pass.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void progressShowsOnTheSplashAndProjectLoadedOpensTheScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View splash = activity.findViewById(R.id.splash_screen);
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        // Until a project loads, the bottom menu is hidden and the drawer is locked closed.
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_menu).getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_LOCKED_CLOSED, drawer.getDrawerLockMode(GravityCompat.START));

        // The progress message sets the splash bar to 40 and shows the lights-loading caption;
        // block_operation shows the busy indicator.
        Scene.feed("{\"name\":\"lights_loading_progress\",\"value\":40}", "block_operation");
        assertEquals(40, ((ProgressBar) splash.findViewById(R.id.progress)).getProgress());
        assertEquals(activity.getString(R.string.splash_load_lights),
                ((TextView) splash.findViewById(R.id.text_bottom)).getText().toString());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.progress_indicator).getVisibility());

        // unblock_operation hides the indicator, and project_loaded replaces the splash with the
        // toolbar and bottom menu and unlocks the drawer.
        Scene.feed("unblock_operation", "project_loaded");
        assertEquals(View.GONE, activity.findViewById(R.id.progress_indicator).getVisibility());
        assertEquals(View.GONE, splash.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.toolbar).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.bottom_menu).getVisibility());
        assertEquals(DrawerLayout.LOCK_MODE_UNLOCKED, drawer.getDrawerLockMode(GravityCompat.START));
        assertFalse(Scene.sent("get_parameter").isEmpty());
        // One load requests the project status exactly once.
        assertEquals(1, Scene.sent("get_project_status").size());
        // The education mode setting is on by default: the first loaded project starts the tutorial, later ones don't.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tutorial_root).getVisibility());
        // After a second load, exactly one education_mode message has been sent in all, with the
        // value true.
        Scene.feed("project_loaded");
        assertEquals(List.of("{\"value\":true,\"name\":\"education_mode\"}"), Scene.sent("education_mode"));
    }

    @Test
    public void aProjectTheSceneCannotFindIsReplacedByANewOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();

        // A block for project_loading followed by a project_not_found error from the scene.
        Scene.feed("{\"name\":\"block_operation\",\"value\":\"project_loading\"}",
                "{\"name\":\"unity_error\",\"value\":\"project_not_found\"}");

        // The error ends loading: the splash and the busy indicator are both hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.splash_screen).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.progress_indicator).getVisibility());
        // The replacement project is placed under files/saves with the default name "Проект 1".
        // Filtering on its quoted path picks out only create_project, followed by save with the
        // same path.
        String path = new File(activity.getFilesDir(), "saves/Проект 1").getAbsolutePath();
        assertEquals(List.of("{\"value\":\"" + path + "\",\"name\":\"create_project\"}",
                "{\"value\":\"" + path + "\",\"name\":\"save\"}"), Scene.sent("\"value\":\"" + path));
    }

    @Test
    public void sceneControlsSendTheirCommands() {
        MainActivity activity = loaded();
        View bottomMenu = activity.findViewById(R.id.bottom_menu);

        // 3D mode hides the bottom menu and 2D mode shows it again.
        click(activity, R.id.mode_change_3d);
        assertEquals(View.GONE, bottomMenu.getVisibility());
        click(activity, R.id.mode_change_2d);
        assertEquals(View.VISIBLE, bottomMenu.getVisibility());
        click(activity, R.id.zoom_in);
        click(activity, R.id.zoom_out);
        click(activity, R.id.optimize);

        // The optimize button sends reset_view. The whole unfiltered record is compared, so no
        // other command went out.
        assertEquals(List.of("{\"name\":\"3d_mode\"}", "{\"name\":\"2d_mode\"}", "{\"name\":\"zoom_in\"}",
                "{\"name\":\"zoom_out\"}", "{\"name\":\"reset_view\"}"), Scene.sent());
    }

    @Test
    public void projectStatusDrivesUndoRedoAndTheModifiedMark() {
        MainActivity activity = loaded();
        TextView name = activity.findViewById(R.id.toolbar).findViewById(R.id.name_project);

        // is_modified true adds "*" to the toolbar name, and can_undo and can_redo enable the left
        // and right buttons.
        Scene.feed("{\"name\":\"project_status\",\"is_modified\":true,\"can_undo\":true,\"can_redo\":false}");
        assertEquals("Проект 1*", name.getText().toString());
        assertTrue(activity.findViewById(R.id.button_left).isEnabled());
        assertFalse(activity.findViewById(R.id.button_right).isEnabled());

        // Undo is clicked while it is enabled; redo is clicked only after the next status enables
        // it, and is_modified false removes the asterisk.
        click(activity, R.id.button_left);
        Scene.feed("{\"name\":\"project_status\",\"is_modified\":false,\"can_undo\":false,\"can_redo\":true}");
        click(activity, R.id.button_right);
        assertEquals("Проект 1", name.getText().toString());
        assertFalse(activity.findViewById(R.id.button_left).isEnabled());
        assertTrue(activity.findViewById(R.id.button_right).isEnabled());
        assertEquals(List.of("{\"name\":\"undo\"}", "{\"name\":\"redo\"}"), Scene.sent());
    }

    @Test
    public void calculationAndLightDataEnableThePdfButton() {
        MainActivity activity = loaded();
        View calculation = activity.findViewById(R.id.calculation);
        View pdf = activity.findViewById(R.id.sharing);
        // After loading, both the calculation and the PDF buttons start disabled.
        assertFalse(calculation.isEnabled());
        assertFalse(pdf.isEnabled());

        // calculator_enabled with type true enables the calculation button, whose click sends
        // calculate_light.
        Scene.feed("{\"name\":\"calculator_enabled\",\"type\":true}");
        click(activity, R.id.calculation);
        assertEquals(List.of("{\"name\":\"calculate_light\"}"), Scene.sent("calculate_light"));

        // Light data without roads leaves the report off; with roads it turns it on.
        Scene.feed("{\"name\":\"light_data\",\"status\":true,\"has_road\":false}");
        // The status is true but has_road is false, so the report button stays disabled.
        assertFalse(pdf.isEnabled());
        Scene.feed("{\"name\":\"light_data\",\"status\":true,\"has_road\":true,\"average_road\":12.5}");
        assertTrue(pdf.isEnabled());
        // The calculation button stays enabled after the light data arrives.
        assertTrue(calculation.isEnabled());
    }
}
