/*
 * Opens ExampleProjectsActivity from the main screen's drawer after the scene has fed its lamp
 * database. Ticks and names are then read straight from the recycler rows. The tests check how
 * ticking sections and lamp lines filters the templates, and that a picked template returns a
 * result that makes the main screen send a load command with its path. They also check that ticks
 * survive a pause and resume, and that a newer database from the scene replaces the sections.
 */
package ru.cyvolia.lin.ui.example_projects;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class ExampleProjectsTest {

    private MainActivity main;
    private ActivityController<ExampleProjectsActivity> examples;

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void tickedSectionListsItsTemplatesAndThePickedOneOpensOnTheMainScreen() {
        ExampleProjectsActivity a = open();
        assertEquals(List.of("[x] Streets", "[ ] Parks"), items(a, R.id.base_recycler_type_lighting));
        assertEquals(List.of("[x] Alpha line"), items(a, R.id.base_recycler_select_lighting));
        assertEquals(List.of("Street"), templates(a));

        // Unticking Streets unticks its Alpha line and empties the templates, so the no-projects
        // view appears.
        tick(a, R.id.base_recycler_type_lighting, 0);
        assertEquals(List.of("[ ] Alpha line"), items(a, R.id.base_recycler_select_lighting));
        assertEquals(List.of(), templates(a));
        assertEquals(View.VISIBLE, a.findViewById(R.id.no_projects).getVisibility());

        tick(a, R.id.base_recycler_type_lighting, 1);
        assertEquals(List.of("Park", "Alley"), templates(a));
        row(a, R.id.base_recycler_example_projects, 0).findViewById(R.id.image).performClick();
        ShadowLooper.idleMainLooper();
        a.findViewById(R.id.done_settings).performClick();

        ShadowActivity result = shadowOf(a);
        assertEquals(Activity.RESULT_OK, result.getResultCode());
        Scene.clearSent();
        // The result goes back through the intent the main screen started for a result, and
        // handling it sends a load with the template's path.
        shadowOf(main).receiveResult(shadowOf(main).getNextStartedActivityForResult().intent,
                result.getResultCode(), result.getResultIntent());
        assertEquals(List.of("{\"value\":\"/templates/park.lin\",\"name\":\"load\"}"), Scene.sent());
    }

    @Test
    public void aLampWithNoGroupIsListedByItsIdAndItsTemplatesFollowIt() {
        ExampleProjectsActivity a = open();
        // Clicking the Parks row itself, not its box, lists that section's lamp lines: one with
        // empty text, and Gamma line.
        row(a, R.id.base_recycler_type_lighting, 1).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(List.of("[ ] ", "[ ] Gamma line"), items(a, R.id.base_recycler_select_lighting));

        // Ticking that lamp line also ticks Streets, which brings Street in ahead of Alley.
        tick(a, R.id.base_recycler_select_lighting, 0);

        assertEquals(List.of("[x] Streets", "[x] Parks"), items(a, R.id.base_recycler_type_lighting));
        assertEquals(List.of("Street", "Alley"), templates(a));
    }

    @Test
    public void ticksStayWhenTheUserLeavesAndComesBack() {
        ExampleProjectsActivity a = open();
        tick(a, R.id.base_recycler_type_lighting, 1);

        // The controller moves the same activity instance through its lifecycle, so the rows are
        // read from the existing views.
        examples.pause().stop().start().resume();
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("[x] Streets", "[x] Parks"), items(a, R.id.base_recycler_type_lighting));
        assertEquals(List.of("Street", "Park", "Alley"), templates(a));
    }

    @Test
    public void aNewerDatabaseFromTheSceneReplacesTheSections() {
        ExampleProjectsActivity a = open();

        // The Streets section object is removed from the JSON before feeding, leaving Parks as the
        // only section.
        Scene.feed(Scene.lightDb().replace("{\"id\":\"s1\",\"name\":\"Streets\",\"lightGroupIds\":[\"g1\"]},", ""));
        ShadowLooper.idleMainLooper();

        assertEquals(List.of("[x] Parks"), items(a, R.id.base_recycler_type_lighting));
        assertEquals(List.of("Park", "Alley"), templates(a));
    }

    /** Opens the examples from the drawer of the main screen, once the scene has sent its database. */
    private ExampleProjectsActivity open() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Scene.feed(Scene.lightDb());
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.example_project, 0);
        // Peeking leaves the intent queued, so the first test can still take it with
        // getNextStartedActivityForResult.
        ShadowActivity.IntentForResult started = shadowOf(main).peekNextStartedActivityForResult();
        examples = Robolectric.buildActivity(ExampleProjectsActivity.class, started.intent).setup();
        ShadowLooper.idleMainLooper();
        return examples.get();
    }


    private static View row(Activity a, int list, int index) {
        // Each list keeps its rows inside a child view with the recycler_type_lighting id.
        return ((ViewGroup) a.findViewById(list).findViewById(R.id.recycler_type_lighting)).getChildAt(index);
    }

    private static void tick(Activity a, int list, int index) {
        row(a, list, index).findViewById(R.id.check).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Section or lamp rows as "[x] name" when ticked. */
    private static List<String> items(Activity a, int list) {
        ViewGroup rows = a.findViewById(list).findViewById(R.id.recycler_type_lighting);
        List<String> items = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            items.add((((CheckBox) row.findViewById(R.id.check)).isChecked() ? "[x] " : "[ ] ")
                    + ((TextView) row.findViewById(R.id.text)).getText());
        }
        return items;
    }

    private static List<String> templates(Activity a) {
        ViewGroup rows = a.findViewById(R.id.base_recycler_example_projects).findViewById(R.id.recycler_type_lighting);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < rows.getChildCount(); i++) {
            names.add(((TextView) rows.getChildAt(i).findViewById(R.id.name_project)).getText().toString());
        }
        return names;
    }
}
