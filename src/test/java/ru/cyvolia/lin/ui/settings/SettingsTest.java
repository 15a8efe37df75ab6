/*
 * Drives the settings screen end to end under Robolectric. Parameter messages fed through Scene
 * supply the values the scene reports. The settings item in MainActivity's drawer starts
 * SettingsActivity, and the test then changes a seek bar, a switch and a lawn tile before pressing
 * done. The messages Scene records as sent are folded by name into comma-joined values and
 * checked, and the activity must be finishing.
 */
package ru.cyvolia.lin.ui.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.SeekBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.HashMap;
import java.util.Map;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.model.unity.types.Parameter;
import ru.cyvolia.lin.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    @After
    public void tearDown() {
        // Runs after every test, so each test starts from a reset Scene.
        Scene.reset();
    }

    @Test
    public void settingsShowTheReportedValuesAndDoneSendsThemWithTheChanges() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // These are fed after setup and before the menu is used, so the values are in place when
        // SettingsActivity fills its views; the 120 checked below comes from here.
        Scene.feed(parameter("work_area_width", "120"), parameter("enable_rules", "true"),
                parameter("road_texture", "road3"));
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.settings, 0);
        // Runs the work the menu action posted, so the started intent is recorded before it is
        // read.
        ShadowLooper.idleMainLooper();
        Intent started = shadowOf(main).getNextStartedActivity();
        // Building the activity from the captured intent keeps whatever extras MainActivity put
        // into it.
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class, started).setup().get();

        assertEquals("120", ((TextView) settings.findViewById(R.id.size_area_width)).getText().toString());
        assertTrue(((Switch) settings.findViewById(R.id.switch_ruler)).isChecked());

        ((SeekBar) settings.findViewById(R.id.seek_bar_area_height)).setProgress(70);
        // Progress 70 shows as 100, so the seek bar's progress is mapped to a height rather than
        // shown as is; the same 100 is checked among the sent values below.
        assertEquals("100", ((TextView) settings.findViewById(R.id.size_area_height)).getText().toString());
        settings.findViewById(R.id.switch_grid).performClick();
        settings.findViewById(R.id.lawn_3).performClick();
        // Cleared just before done, so only the messages sent by the done click are counted.
        Scene.clearSent();
        settings.findViewById(R.id.done_settings).performClick();

        Map<String, String> sent = new HashMap<>();
        for (String json : Scene.sent()) {
            JsonObject command = JsonParser.parseString(json).getAsJsonObject();
            // A command with no value field reaches the map as the string "null" through
            // String.valueOf; the get_project_status check expects exactly this.
            String value = command.has("value") ? command.get("value").getAsString() : null;
            // Repeated names are joined in send order, earlier value first: enable_grid sent as
            // true and then 1.0 gives "true,1.0".
            sent.merge(command.get("name").getAsString(), String.valueOf(value), (a, b) -> a + "," + b);
        }
        assertEquals("120.0", sent.get("work_area_width"));
        assertEquals("100.0", sent.get("work_area_height"));
        assertEquals("true", sent.get("enable_rules"));
        assertEquals("true,1.0", sent.get("enable_grid"));
        assertEquals("road3", sent.get("road_texture"));
        assertEquals("ground1", sent.get("ground_texture"));
        // One get_parameter command is expected for each Parameter constant, counted by splitting
        // the merged value on commas.
        assertEquals(Parameter.values().length, sent.get("get_parameter").split(",").length);
        assertEquals("null", sent.get("get_project_status"));
        assertTrue(settings.isFinishing());
    }

    /**
     * Builds the JSON of a scene parameter message; name and value are inserted without escaping,
     * so they must hold no quotes or backslashes.
     */
    private static String parameter(String name, String value) {
        return "{\"name\":\"parameter\",\"pname\":\"" + name + "\",\"value\":\"" + value + "\"}";
    }
}
