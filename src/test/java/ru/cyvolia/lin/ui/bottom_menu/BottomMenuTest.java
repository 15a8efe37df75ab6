/*
 * Drives MainActivity's bottom menu through clicks and checks the JSON commands sent to the scene,
 * read back with Scene.sent, along with the panels, title and highlights shown. launch sets the
 * tutorial flag, opens the main screen, feeds "project_loaded" and, outside the tutorial, opens
 * the menu before clearing what was sent. Scene.feed plays scene messages into the app wherever it
 * waits on them: a lamp database, road edit values or parameter ranges. Every click idles the main
 * looper, so work posted by the click has run before the assertions.
 */
package ru.cyvolia.lin.ui.bottom_menu;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.repository.ParameterRepository;
import ru.cyvolia.lin.ui.main.MainActivity;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class BottomMenuTest {

    /** One lamp, mounted on poles and as a torchere. */
    private static final String LIGHT_DB = "{\"name\":\"light_db\",\"lightRoot\":{\"lightDescrs\":[{\"id\":\"L1\","
            + "\"name\":\"Lamp A\",\"lightParamRefs\":{\"code\":[\"000000062\"],\"value\":[\"консольный/торшерный\"]}}]},"
            + "\"lightGroupRoot\":{\"lightGroups\":[]},\"paramDescrRoot\":{}}";

    private Activity activity;

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void selectModeThenSceneEditOpensTheRoadEditorWithItsValues() {
        launch(false);
        click(R.id.button_1layer_highlight);
        // Select mode sends a bare edit_object with no value, unlike the adds, which name a type.
        assertEquals(List.of("{\"name\":\"edit_object\"}"), Scene.sent());
        Scene.clearSent();

        // The scene answers the selection with a road's values, and the app must open the road
        // panel showing them.
        Scene.feed("{\"name\":\"ios_edit_road\",\"width\":12.5,\"markType\":\"double\"}");

        assertTrue(shown(R.id.layer_size_road_line));
        assertEquals("Road parameters", title());
        // 12.5 matches no preset, so the width field itself is highlighted rather than the 7.5
        // preset.
        assertEquals("12.5 m", ((TextView) in(R.id.layer_size_road_line, R.id.road_width)).getText().toString());
        assertTrue(highlighted(in(R.id.layer_size_road_line, R.id.road_width)));
        assertFalse(highlighted(in(R.id.layer_size_road_line, R.id.size_7_5)));
        assertTrue(highlighted(in(R.id.layer_size_road_line, R.id.mark_double)));
        // The marking received from the scene is sent back as a road_mark_type parameter.
        assertEquals(List.of(param("road_mark_type", "double")), Scene.sent());
    }

    @Test
    public void selectModeDuringTheTutorialSendsEditObject() {
        launch(true);
        click(R.id.button_1layer_highlight);
        // Filtering by name ignores whatever else the tutorial sends.
        assertEquals(List.of("{\"name\":\"edit_object\"}"), Scene.sent("edit_object"));
    }

    @Test
    public void addRoadSetsWidthByPresetAndKeypadAndMarking() {
        launch(false);
        click(R.id.button_1layer_road);
        click(R.id.button_two_line);
        assertEquals(List.of(editObject("line_road")), Scene.sent());
        assertEquals("Road parameters", title());
        Scene.clearSent();

        in(R.id.layer_size_road_line, R.id.size_3_5).performClick();
        // Opens the keypad dialog used for a free width.
        in(R.id.layer_size_road_line, R.id.road_width).performClick();
        // 31 is over 30, a third decimal is refused; the delete key clears.
        for (int key : new int[]{R.id.three, R.id.one, R.id.d_button, R.id.one, R.id.two, R.id.three,
                R.id.point, R.id.five, R.id.five, R.id.five}) {
            // After the delete key, 1 and 2 give 12 and a following 3 is refused, since 123 is
            // over 30. The point and two fives then give 12.55, and the third five is dropped.
            dialogClick(key);
        }
        assertEquals("12.55", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.input_text)).getText().toString());
        dialogClick(R.id.ok);
        in(R.id.layer_size_road_line, R.id.mark_single).performClick();

        // The preset, the keypad's OK and the marking each send one parameter, in the order they
        // were used.
        assertEquals(List.of(param("road_width", "3.5"), param("road_width", "12.55"),
                param("road_mark_type", "single")), Scene.sent());
    }

    @Test
    public void addCarSignTreeAndBushSendsTheChosenTypes() {
        launch(false);
        // Each row holds the second-layer button, the third-layer panel it must show, and the
        // choice then made there.
        int[][] adds = {
                {R.id.button_two_auto, R.id.layer_auto, R.id.passenger_car},
                {R.id.button_two_triangle, R.id.layer_sign, R.id.give_way},
                {R.id.button_two_tree, R.id.layer_tree, R.id.ball},
                {R.id.button_two_bush, R.id.layer_bush, R.id.bush}};
        for (int[] add : adds) {
            // Close returns the menu to layer one, so each round starts by opening the tree group
            // again.
            click(R.id.button_1layer_tree);
            click(add[0]);
            assertTrue(shown(add[1]));
            click(add[2]);
            click(R.id.button_3layer_close);
        }
        // Adding from layer two takes the kind last chosen on the panel (the one-way sign at first).
        assertEquals(List.of(editObject("car_2"), editObject("car_3"), editObject("sign_one_way"),
                editObject("sign_give_way"), editObject("tree_pyr"), editObject("tree_circle"),
                editObject("bush_1"), editObject("bush_1")), Scene.sent("edit_object"));
    }

    @Test
    public void addLampSendsItsDataAndTheSliderValuesAndCancelRestoresThem() {
        launch(false);
        // The lamp database has to be fed before the lamp add; without it the app shows only a
        // no-lamps dialog.
        Scene.feed(LIGHT_DB);
        click(R.id.button_1layer_lamp);
        click(R.id.button_two_prop);
        assertTrue(shown(R.id.layer_prop));
        assertEquals("Lamp A", ((TextView) in(R.id.layer_prop, R.id.name_lamp)).getText().toString());
        // The chosen lamp's id and name go to the scene before the edit_object that places a
        // light.
        assertEquals(List.of("{\"id\":\"L1\",\"lightType\":\"Lamp A\",\"name\":\"set_light_data\"}",
                editObject("light")), Scene.sent());
        Scene.clearSent();

        String[][] sliders = {{"height", "light_height"}, {"overhang", "light_overhang"},
                {"tilt", "light_tilt"}, {"angle", "light_angle"}};
        int[] buttons = {R.id.height, R.id.departure, R.id.tilt, R.id.turn};
        List<String> expected = new ArrayList<>();
        for (String[] slider : sliders) {
            // The lamp's values in the scene.
            Scene.feed(parameter(slider[1], ""));
        }
        for (int i = 0; i < buttons.length; i++) {
            in(R.id.layer_prop, buttons[i]).performClick();
            // The scene's answer to the dialog's range request.
            Scene.feed(parameter(sliders[i][1], ",\"min\":0,\"max\":10"));
            Dialog dialog = ShadowDialog.getLatestDialog();
            SeekBar seekBar = dialog.findViewById(R.id.seek_bar);
            // Starting from the scene's value of 2, 100 more steps send 3.0, and the neutral
            // button then sends the original 2.0 back.
            seekBar.setProgress(seekBar.getProgress() + 100);
            ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_NEUTRAL).performClick();
            ShadowLooper.idleMainLooper();
            // Slider values go out as JSON numbers, whereas param builds its values as quoted
            // strings.
            expected.add("{\"value\":3.0,\"name\":\"set_light_" + sliders[i][0] + "\"}");
            expected.add("{\"value\":2.0,\"name\":\"set_light_" + sliders[i][0] + "\"}");
        }
        assertEquals(expected, Scene.sent("set_light_"));
        // The dialogs ask for their ranges under the scene's lower-case parameter names.
        List<String> requests = Scene.sent("\"get_parameter\"");
        assertFalse(requests.isEmpty());
        // Any upper-case letter in a request would make it differ from its lower-case copy.
        requests.forEach(request -> assertEquals(request.toLowerCase(), request));
    }

    @Test
    public void lampWithoutLampDatabaseShowsNoLampsAndOpensNothing() {
        launch(false);
        click(R.id.button_1layer_lamp);
        click(R.id.button_two_prop);

        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals(activity.getString(R.string.bottom_no_lamps_text), message.getText().toString());
        assertFalse(shown(R.id.layer_three));
        assertEquals("New object", title());
        // With no lamp database, the only command sent is finish_operation, and the menu falls
        // back to its first title.
        assertEquals(List.of("{\"name\":\"finish_operation\"}"), Scene.sent());
    }

    @Test
    public void clampingTopThenBottomSendsLightTop() {
        launch(false);
        Scene.feed(LIGHT_DB);
        click(R.id.button_1layer_lamp);
        click(R.id.button_two_torchere);
        Scene.clearSent();

        in(R.id.layer_lamp, R.id.clamping).performClick();
        dialogClick(R.id.select_top);
        in(R.id.layer_lamp, R.id.clamping).performClick();
        // Reopening the dialog must highlight the mounting chosen last time.
        assertTrue(highlighted(ShadowDialog.getLatestDialog().findViewById(R.id.select_top)));
        dialogClick(R.id.select_bottom);

        // Top sends true, then bottom sends false.
        assertEquals(List.of(param("light_top", "true"), param("light_top", "false")), Scene.sent());
    }

    @Test
    public void layerDialogSendsTheLayerOrderCommands() {
        launch(false);
        click(R.id.button_1layer_road);
        click(R.id.button_two_curve);
        Scene.clearSent();

        for (int id : new int[]{R.id.foreground, R.id.move_forward, R.id.move_backwards, R.id.background}) {
            // The layer dialog closes after each choice, so it is reopened for every command.
            click(R.id.button_layer);
            dialogClick(id);
        }
        assertEquals(List.of("{\"name\":\"bring_to_front\"}", "{\"name\":\"bring_forward\"}",
                "{\"name\":\"send_backward\"}", "{\"name\":\"send_to_back\"}"), Scene.sent());
    }

    @Test
    public void deleteSendsDelete() {
        launch(false);
        click(R.id.button_1layer_tree);
        click(R.id.button_two_bush);
        Scene.clearSent();
        click(R.id.button_3layer_delete);
        assertEquals(List.of("{\"name\":\"delete\"}"), Scene.sent());
    }

    @Test
    public void closeFinishesTheOperationAndShowsTheFirstLayer() {
        launch(false);
        click(R.id.button_1layer_tree);
        click(R.id.button_two_bush);
        Scene.clearSent();
        click(R.id.button_3layer_close);
        assertEquals(List.of("{\"name\":\"finish_operation\"}"), Scene.sent());
        assertFalse(shown(R.id.layer_three));
        assertTrue(shown(R.id.layer_one));
        assertEquals("New object", title());
    }

    /** Opens the main screen on a loaded project with the bottom menu open. */
    private void launch(boolean tutorial) {
        // Set before the activity is built, so the screen starts in the chosen mode.
        Toothpick.openScope("app scope").getInstance(ParameterRepository.class).setEducationMode(tutorial);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Scene.feed("project_loaded");
        // In the tutorial the menu is not opened with the title click.
        if (!tutorial) {
            click(R.id.title_bottom);
        }
        // Clearing here means each test sees only the messages its own steps cause.
        Scene.clearSent();
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void dialogClick(int id) {
        ShadowDialog.getLatestDialog().findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private View in(int panel, int id) {
        return activity.findViewById(panel).findViewById(id);
    }

    private boolean shown(int id) {
        return activity.findViewById(id).getVisibility() == View.VISIBLE;
    }

    private boolean highlighted(View view) {
        // The cast assumes the view's background is a ColorDrawable; highlighted means its color
        // equals colorPrimary.
        return ((ColorDrawable) view.getBackground()).getColor() == activity.getColor(R.color.colorPrimary);
    }

    private String title() {
        return ((TextView) activity.findViewById(R.id.title_bottom_menu)).getText().toString();
    }

    /** The scene's value 2 for the parameter. */
    private static String parameter(String name, String range) {
        // For example, parameter("light_tilt", ",\"min\":0,\"max\":10") yields
        // {"name":"parameter","pname":"light_tilt","value":"2","min":0,"max":10}.
        return "{\"name\":\"parameter\",\"pname\":\"" + name + "\",\"value\":\"2\"" + range + "}";
    }

    private static String param(String name, String value) {
        // Messages are compared as exact strings, so the value-before-name order here must match
        // the app's output, e.g. {"value":"true","name":"light_top"}.
        return "{\"value\":\"" + value + "\",\"name\":\"" + name + "\"}";
    }

    private static String editObject(String type) {
        return param("edit_object", type);
    }
}
