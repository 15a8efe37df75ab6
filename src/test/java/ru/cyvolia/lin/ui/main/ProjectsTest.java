/*
 * Exercises the project menu of the main screen: create, open, delete, save as and share. Each
 * action is started from a navigation drawer item and answered in AlertDialogs. The helpers menu,
 * press and enter each idle the main looper after acting, so dialog() then returns the dialog that
 * step opened. Projects are entries under the app's files/saves directory, and Scene.sent shows
 * the create_project, save, load and get_project_status commands with their absolute paths. Every
 * test starts from MainScreenTest.loaded, so the record holds only commands that the dialogs
 * cause.
 */
package ru.cyvolia.lin.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;

@RunWith(RobolectricTestRunner.class)
public class ProjectsTest {

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void createAsksForAFreshNameAndSendsCreateAndSave() throws Exception {
        MainActivity activity = MainScreenTest.loaded();
        // An existing "Road" entry makes that name taken, so the create flow later asks to replace
        // it.
        new File(activity.getFilesDir(), "saves/Road").createNewFile();

        menu(activity, R.id.create_project);
        // A name of only spaces counts as empty and shows the error instead of creating a project.
        enter("  ", AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.project_empty_name), message());
        // Confirming the error brings the name prompt back.
        press(AlertDialog.BUTTON_POSITIVE);
        // The name is asked again; an existing name asks to replace it, and Rename goes back to Create.
        enter("Road", AlertDialog.BUTTON_POSITIVE);
        assertEquals(activity.getString(R.string.project_exists), message());
        // The neutral answer to the replace question returns to the name dialog, whose positive
        // button is labelled Create again.
        press(AlertDialog.BUTTON_NEUTRAL);
        assertEquals(activity.getString(R.string.create), dialog().getButton(AlertDialog.BUTTON_POSITIVE).getText());
        // Entering the same name raises the replace question again, and nothing has been sent
        // until it is confirmed.
        enter("Road", AlertDialog.BUTTON_POSITIVE);
        assertTrue(Scene.sent().isEmpty());
        press(AlertDialog.BUTTON_POSITIVE);

        String path = path(activity, "Road");
        // Confirming sends create_project and then save for the same path, followed by a status
        // request.
        assertEquals(List.of("{\"value\":\"" + path + "\",\"name\":\"create_project\"}",
                "{\"value\":\"" + path + "\",\"name\":\"save\"}", "{\"name\":\"get_project_status\"}"), Scene.sent());
        Scene.feed("{\"name\":\"project_status\",\"is_modified\":false}");
        // The toolbar shows the new name once the status arrives.
        assertEquals("Road", ((TextView) activity.findViewById(R.id.toolbar).findViewById(R.id.name_project)).getText().toString());
    }

    @Test
    public void unsavedChangesAreSavedOnlyWhenAsked() {
        MainActivity activity = MainScreenTest.loaded();
        // Marks the current project as modified, so both create and open first ask about the
        // unsaved changes.
        Scene.feed("{\"name\":\"project_status\",\"is_modified\":true}");

        menu(activity, R.id.create_project);
        // The neutral answer to the unsaved-changes question leads to a save under the name
        // entered next, Lane.
        press(AlertDialog.BUTTON_NEUTRAL);
        enter("Lane", AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("{\"value\":\"" + path(activity, "Lane") + "\",\"name\":\"save\"}"), Scene.sent("\"save\""));

        Scene.clearSent();
        menu(activity, R.id.open_project);
        // The positive answer saves under the current name, now Lane, without asking for a name.
        // saves holds no entry in this test, so open then shows the no-projects message.
        press(AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("{\"value\":\"" + path(activity, "Lane") + "\",\"name\":\"save\"}"), Scene.sent("\"save\""));
        assertEquals(activity.getString(R.string.no_projects_dialog_message), message());
    }

    @Test
    public void openLoadsTheChosenFileAndDeleteRemovesIt() throws Exception {
        MainActivity activity = MainScreenTest.loaded();
        File saves = new File(activity.getFilesDir(), "saves");
        new File(saves, "A").createNewFile();
        new File(saves, "B").createNewFile();

        menu(activity, R.id.open_project);
        // choose matches the row text, and opening sends only a load command with that path.
        choose(dialog().getListView(), "B");
        assertEquals(List.of("{\"value\":\"" + path(activity, "B") + "\",\"name\":\"load\"}"), Scene.sent());
        // The toolbar name changes after the load and a status message arrive.
        Scene.feed("project_loaded", "{\"name\":\"project_status\",\"is_modified\":false}");
        assertEquals("B", ((TextView) activity.findViewById(R.id.toolbar).findViewById(R.id.name_project)).getText().toString());

        menu(activity, R.id.delete_project);
        choose(dialog().getListView(), "A");
        // Picking a row only asks for confirmation; the entry stays until the positive button is
        // pressed.
        assertTrue(new File(saves, "A").exists());
        press(AlertDialog.BUTTON_POSITIVE);
        assertFalse(new File(saves, "A").exists());
        // Only the chosen entry is removed.
        assertTrue(new File(saves, "B").exists());
    }

    @Test
    public void saveAsOffersTheCurrentNameAndSavesUnderTheNewOne() {
        MainActivity activity = MainScreenTest.loaded();

        menu(activity, R.id.save_project);
        // The save-as dialog is pre-filled with the current project name.
        assertEquals("Проект 1", ((EditText) dialog().findViewById(R.id.name_project)).getText().toString());
        enter("Square", AlertDialog.BUTTON_POSITIVE);
        assertEquals(List.of("{\"value\":\"" + path(activity, "Square") + "\",\"name\":\"save\"}",
                "{\"name\":\"get_project_status\"}"), Scene.sent());

        // Without a current name the dialog opens empty.
        new DialogManager(activity).showSaveProjectDialog(null, name -> { });
        assertEquals("", ((EditText) dialog().findViewById(R.id.name_project)).getText().toString());
    }

    @Test
    public void shareMailsTheProjectFileThroughTheFileProvider() {
        MainActivity activity = MainScreenTest.loaded();
        // Registers two activities that answer ACTION_SENDTO with a mailto scheme, so sharing
        // finds two mail apps.
        for (String app : new String[]{"Post", "Letters"}) {
            ComponentName compose = new ComponentName("com.example." + app, "com.example." + app + ".Compose");
            IntentFilter filter = new IntentFilter(Intent.ACTION_SENDTO);
            filter.addDataScheme("mailto");
            shadowOf(activity.getPackageManager()).addActivityIfNotPresent(compose);
            shadowOf(activity.getPackageManager()).addIntentFilterForActivity(compose, filter);
        }

        // With two mail apps and no default one, the user picks one from a list.
        menu(activity, R.id.share_project);
        // The chooser is a platform android.app.AlertDialog, not the AppCompat one, and its rows
        // show the activities' class names.
        choose(((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getListView(), "com.example.Letters.Compose");

        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("com.example.Letters.Compose", sent.getComponent().getClassName());
        // The attachment is a content URI of the app's provider, with the project name encoded by
        // Uri.encode.
        assertEquals(Uri.parse("content://ru.cyvolia.lin.provider/saves/" + Uri.encode("Проект 1")),
                sent.getParcelableExtra(Intent.EXTRA_STREAM));
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT).contains("Проект 1"));
    }

    private static void menu(MainActivity activity, int item) {
        ((NavigationView) activity.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(item, 0);
        ShadowLooper.idleMainLooper();
    }

    private static AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    private static String message() {
        return ((TextView) dialog().findViewById(android.R.id.message)).getText().toString();
    }

    private static void press(int button) {
        dialog().getButton(button).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void enter(String name, int button) {
        ((EditText) dialog().findViewById(R.id.name_project)).setText(name);
        press(button);
    }

    /** Clicks the row of the list that shows the label. */
    private static void choose(ListView list, String label) {
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            // Passing a null convertView makes the adapter build a fresh row each time; each row
            // is cast to TextView.
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            if (label.equals(row.getText().toString())) {
                // The loop does not stop early, so every row with the label is clicked before a
                // single looper idle.
                list.performItemClick(row, i, i);
            }
        }
        ShadowLooper.idleMainLooper();
    }

    private static String path(MainActivity activity, String name) {
        return new File(activity.getFilesDir(), "saves/" + name).getAbsolutePath();
    }
}
