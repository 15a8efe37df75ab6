/*
 * Drives the lamp catalogue on a 1280x800 dp screen, opened the way the bottom menu opens it after
 * the scene has sent its lamp database. rows reads the RecyclerView as "# group" headers and lamp
 * names. settle advances a TestScheduler, installed as RxJava's computation scheduler, by one
 * second and then idles the main looper, so debounced search and wattage filters run without real
 * waiting. The catalogue field keeps the ActivityController, so tests can pause, resume or rotate
 * the screen. tearDown restores RxJava's schedulers and resets the scene.
 */
package ru.cyvolia.lin.ui.select_lighting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.drawable.BitmapDrawable;
import android.util.Base64;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.TestScheduler;

import org.florescu.android.rangeseekbar.RangeSeekBar;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.data.unity.UnityBridge;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;
import ru.cyvolia.lin.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp")
public class LampCatalogueTest {

    /** 3x2 and 2x3 PNG images, told apart by their size. */
    private static final String PNG_3X2 = "iVBORw0KGgoAAAANSUhEUgAAAAMAAAACCAIAAAASFvFNAAAAEElEQVR4nGP4z8AAQQxwFgBB0gX7h/C5SAAAAABJRU5ErkJggg==";
    private static final String PNG_2X3 = "iVBORw0KGgoAAAANSUhEUgAAAAIAAAADCAIAAAA2iEnWAAAAEElEQVR4nGP4z8AARAwoFABE0AX7pM/egAAAAABJRU5ErkJggg==";

    /** Search and wattage changes are debounced on the computation scheduler. */
    private static final TestScheduler debounce = new TestScheduler();

    private ActivityController<SelectLightingActivity> catalogue;

    @Before
    public void setUp() {
        // The scheduler is installed before any activity is built, so every computation scheduler
        // lookup returns the TestScheduler.
        RxJavaPlugins.setComputationSchedulerHandler(scheduler -> debounce);
    }

    @After
    public void tearDown() {
        // Restores RxJava's real schedulers so the next test class is unaffected.
        RxJavaPlugins.reset();
        Scene.reset();
    }

    @Test
    public void listsLampsByTypeShowsTheirParametersAndDoneSendsThePickedLamp() {
        SelectLightingActivity a = open("l1");
        // Lamp l1, passed when the catalogue is opened, is Alpha 40 and is shown at once. The ДНаТ
        // group starts with no lamps listed.
        assertEquals(List.of("# Светодиод", "Alpha 40", "Beta 120", "# ДНаТ"), rows(a));
        assertEquals("Alpha 40", text(a, R.id.name_lamp));

        // Clicking the header lists the group's lamps, which makes Gamma 150 clickable.
        click(a, "# ДНаТ");
        click(a, "Gamma 150");

        assertEquals("Gamma 150", text(a, R.id.name_lamp));
        assertEquals(List.of("Wattage, W: 150", "Lamp type: ДНаТ", "Installation: консольный", "Article: 300789"),
                parameters(a));
        assertEquals("Description: Sodium lamps", text(a, R.id.wiki_lamp));
        // Done sends the picked lamp's id for photometry, switches photometry mode off, sends
        // set_light_data with the lamp's id and name, and then closes the screen.
        a.findViewById(R.id.done_settings).performClick();
        assertEquals(List.of("{\"value\":\"l3\",\"name\":\"photometry_light_id\"}",
                "{\"value\":false,\"name\":\"photometry_mode\"}",
                "{\"id\":\"l3\",\"lightType\":\"Gamma 150\",\"name\":\"set_light_data\"}"), Scene.sent());
        assertTrue(a.isFinishing());
    }

    @Test
    public void searchFindsLampsByNameAndByArticleCode() {
        SelectLightingActivity a = open("l1");
        EditText search = a.findViewById(R.id.search);
        // Leaving the app and coming back attaches the screen to its presenter again.
        catalogue.pause().stop().start().resume();

        // "0045" matches Beta 120 by its article code. Showing it sends photometry_light_id l2.
        search.setText("0045");
        settle();
        assertEquals(List.of("# Светодиод", "Beta 120"), rows(a));
        assertEquals("Beta 120", text(a, R.id.name_lamp));
        assertEquals(List.of("{\"value\":\"l2\",\"name\":\"photometry_light_id\"}"), Scene.sent("photometry_light_id"));

        // The upper-case "GAM" still finds Gamma 150.
        search.setText("GAM");
        settle();
        assertEquals(List.of("# ДНаТ", "Gamma 150"), rows(a));
        assertEquals("Gamma 150", text(a, R.id.name_lamp));
    }

    @Test
    public void filterHidesUncheckedTypesAndLampsAboveTheWattage() throws Exception {
        SelectLightingActivity a = open("l1");
        a.findViewById(R.id.fab_filter).performClick();
        settle();

        // The boxes were bound inside the layout pass that showed the filter; the list still follows them.
        CheckBox led = checkBox(a, "Светодиодный светильник");
        // Unchecking the LED type hides that whole group.
        led.performClick();
        settle();
        assertEquals(List.of("# ДНаТ", "Gamma 150"), rows(a));
        // Checking the box again restores the group before the wattage is tested.
        led.performClick();
        settle();

        // Moving the upper thumb two thirds of the way along lowers the maximum below 120 W, which
        // drops Beta 120 and Gamma 150 and keeps Alpha 40.
        dragMaxThumbTo(a.findViewById(R.id.seekbar_power), 100f / 150);
        settle();
        assertEquals(List.of("# Светодиод", "Alpha 40"), rows(a));
    }

    @Test
    public void diagramsComeFromTheSceneAndCancelLeavesThePhotometricBody() {
        SelectLightingActivity a = open("l1");

        a.findViewById(R.id.arc_power_light).performClick();
        settle();
        // Opening the power arc asks the scene for the diagrams at width 1024, with rawData false.
        assertEquals(List.of("{\"width\":1024,\"rawData\":false,\"name\":\"render_kss\"}"), Scene.sent("render_kss"));
        // The textures are delivered through UnityBridge directly; their widths, 3 and 2, tell the
        // polar page from the Cartesian one.
        UnityBridge.getInstance().onReceiveTexture("l1", "polar_kss", 3, 2, Base64.decode(PNG_3X2, 0), 0);
        UnityBridge.getInstance().onReceiveTexture("l1", "decart_kss", 2, 3, Base64.decode(PNG_2X3, 0), 0);
        settle();
        // The pager adds the polar page first, the Cartesian one second.
        ViewGroup pages = a.findViewById(R.id.kss_view);
        assertEquals(3, imageWidth(pages.getChildAt(0)));
        assertEquals(2, imageWidth(pages.getChildAt(1)));

        Scene.clearSent();
        // The photometric body button switches photometry mode on.
        a.findViewById(R.id.photo_body).performClick();
        settle();
        assertEquals(List.of("{\"value\":true,\"name\":\"photometry_mode\"}"), Scene.sent());

        // Cancel sends photometry mode off after it, sends no set_light_data and closes the
        // screen.
        a.findViewById(R.id.exit_settings).performClick();
        assertEquals(List.of("{\"value\":true,\"name\":\"photometry_mode\"}",
                "{\"value\":false,\"name\":\"photometry_mode\"}"), Scene.sent());
        assertTrue(a.isFinishing());
    }

    @Test
    public void turningTheDeviceKeepsTheCatalogueWithItsPickedLamp() {
        SelectLightingActivity a = open("l1");
        click(a, "Beta 120");
        // Swaps the screen to portrait, 800 by 1280 dp.
        Configuration turned = new Configuration(a.getResources().getConfiguration());
        turned.orientation = Configuration.ORIENTATION_PORTRAIT;
        turned.screenWidthDp = 800;
        turned.screenHeightDp = 1280;

        catalogue.configurationChange(turned);

        // The same instance after the change shows the activity handled the rotation itself
        // instead of being recreated.
        assertSame(a, catalogue.get());
        assertEquals("Beta 120", text(a, R.id.name_lamp));
    }

    /** Opens the catalogue the way the lamp layer of the bottom menu does, once the scene has sent its database. */
    private SelectLightingActivity open(String lampId) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The database is fed before the lamp click, so the catalogue opens with its data.
        Scene.feed(Scene.lightDb());
        ((BottomMenu) main.findViewById(R.id.bottom_menu)).onLampClicked(lampId, FormType.PYLONE);
        // The catalogue intent is read from the application's record of started activities.
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        catalogue = Robolectric.buildActivity(SelectLightingActivity.class, intent).setup();
        SelectLightingActivity a = catalogue.get();
        settle();
        // Clears the commands sent while opening, so tests compare only their own.
        Scene.clearSent();
        return a;
    }


    private static void settle() {
        // Advances the virtual clock by one second so debounced work due within that time runs;
        // the idle then applies what it posted to the main thread.
        debounce.advanceTimeBy(1, TimeUnit.SECONDS);
        ShadowLooper.idleMainLooper();
    }

    /** Group headers as "# title", lamps by name, in list order. */
    private static List<String> rows(Activity a) {
        RecyclerView list = a.findViewById(R.id.light_groups);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView title = list.getChildAt(i).findViewById(R.id.title);
            // A row with a title view is a group header; any other row is a lamp.
            rows.add(title != null ? "# " + title.getText() : text(list.getChildAt(i), R.id.text));
        }
        return rows;
    }

    private void click(Activity a, String row) {
        RecyclerView list = a.findViewById(R.id.light_groups);
        // A label not in the list gives index -1, so getChildAt returns null and the click throws.
        list.getChildAt(rows(a).indexOf(row)).performClick();
        settle();
    }

    private static List<String> parameters(Activity a) {
        ViewGroup list = a.findViewById(R.id.parameters_view).findViewById(R.id.parameters);
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            rows.add(text(list.getChildAt(i), R.id.name) + ": " + text(list.getChildAt(i), R.id.value));
        }
        return rows;
    }

    private static CheckBox checkBox(Activity a, String label) {
        ViewGroup list = a.findViewById(R.id.filter_parameters);
        for (int i = 0; i < list.getChildCount(); i++) {
            CheckBox box = (CheckBox) list.getChildAt(i);
            // The label must match exactly; if no box matches, the AssertionError below names the
            // missing label.
            if (box.getText().toString().equals(label)) return box;
        }
        throw new AssertionError("no check box " + label);
    }

    /** Drags the upper thumb from its place at the right end to the given share of the range. */
    private static void dragMaxThumbTo(RangeSeekBar<?> bar, float share) throws Exception {
        // The bar keeps the inset of its thumbs to itself.
        Field paddingField = RangeSeekBar.class.getDeclaredField("padding");
        paddingField.setAccessible(true);
        float padding = paddingField.getFloat(bar);
        // The upper thumb starts at the right end, inset by the padding.
        float right = bar.getWidth() - padding;
        // For example, with a width of 1000, padding of 20 and a share of 2/3, the target is 20 +
        // 2/3 × 960 = 660.
        float target = padding + share * (bar.getWidth() - 2 * padding);
        // A down event on the thumb grabs it and an up event at the target releases it there; no
        // move events are sent.
        bar.onTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, right, 10, 0));
        bar.onTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_UP, target, 10, 0));
    }

    private static int imageWidth(View page) {
        // The bitmap width tells which of the two PNGs a page shows.
        return ((BitmapDrawable) ((ImageView) page.findViewById(R.id.image)).getDrawable()).getBitmap().getWidth();
    }

    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private static String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
