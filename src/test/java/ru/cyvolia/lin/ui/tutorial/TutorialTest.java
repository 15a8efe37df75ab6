package ru.cyvolia.lin.ui.tutorial;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class TutorialTest {
    @After public void tearDown() { Scene.reset(); }

    static void dump(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility() + " " + v.getLeft() + "," + v.getTop() + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    static void idle() { org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(100)); }

    static View findVisible(View v, int id) {
        if (v.getVisibility() != View.VISIBLE) return null;
        if (v.getId() == id) return v;
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
            View r = findVisible(((ViewGroup) v).getChildAt(i), id);
            if (r != null) return r;
        }
        return null;
    }

    static void frames(android.app.Activity a) {
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1280, 800, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 8; i++) { idle(); a.getWindow().getDecorView().draw(c); }
    }

    static String step(android.app.Activity a) {
        ViewGroup root = a.findViewById(R.id.tutorial_root);
        if (root.getVisibility() != View.VISIBLE || root.getChildCount() == 0) return "<none " + root.getVisibility() + ">";
        View v = root.getChildAt(0);
        TextView t = v.findViewById(R.id.text_for_tap);
        TextView title = v.findViewById(R.id.title);
        return v.getClass().getSimpleName() + ": " + (title != null ? title.getText() : "") + " / " + (t != null && t.getVisibility() == View.VISIBLE ? t.getText() : "");
    }

    static void tap(android.app.Activity a, String name, int id) {
        View v = findVisible(a.getWindow().getDecorView(), id);
        System.out.println("TAP " + name + " -> " + (v == null ? "NOT FOUND" : v.getClass().getSimpleName()));
        if (v != null) v.performClick();
        frames(a);
        System.out.println("   STEP " + step(a));
    }

    static void feed(android.app.Activity a, String msg) {
        Scene.feed(msg);
        frames(a);
        System.out.println("FEED " + msg + "\n   STEP " + step(a));
    }

    @Test
    public void whole() throws Exception {
        org.robolectric.android.controller.ActivityController<MainActivity> ctl = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = ctl.get();
        Scene.feed(ru.cyvolia.lin.ui.select_lighting.CatalogueScratchTest.class.getName().isEmpty() ? "" : new String(getClass().getResourceAsStream("/light_db.json").readAllBytes(), "UTF-8"));
        feed(main, "project_loaded");
        tap(main, "next", R.id.next);
        tap(main, "next", R.id.next);
        tap(main, "burger", R.id.navigation_menu_burger);
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.create_project, 0);
        frames(main);
        System.out.println("   STEP " + step(main));
        tap(main, "next", R.id.next);
        tap(main, "road", R.id.button_1layer_road);
        tap(main, "line", R.id.button_two_line);
        feed(main, "point_added");
        feed(main, "point_added");
        tap(main, "close3", R.id.button_3layer_close);
        tap(main, "next", R.id.next);
        tap(main, "tree", R.id.button_1layer_tree);
        tap(main, "twotree", R.id.button_two_tree);
        tap(main, "ball", R.id.ball);
        feed(main, "point_added");
        tap(main, "close3", R.id.button_3layer_close);
        tap(main, "tree", R.id.button_1layer_tree);
        tap(main, "auto", R.id.button_two_auto);
        tap(main, "car", R.id.passenger_car);
        feed(main, "point_added");
        tap(main, "close3", R.id.button_3layer_close);
        tap(main, "next", R.id.next);
        tap(main, "lamp", R.id.button_1layer_lamp);
        tap(main, "prop", R.id.button_two_prop);
        feed(main, "point_added");
        feed(main, "point_selected");
        feed(main, "{\"name\":\"parameter\",\"pname\":\"light_angle\",\"value\":\"-100\"}");
        feed(main, "end_drag");
        tap(main, "name_lamp", R.id.name_lamp);
        android.content.Intent intent = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("INTENT " + intent);
        if (intent == null) return;
        ctl.pause();
        org.robolectric.android.controller.ActivityController<ru.cyvolia.lin.ui.select_lighting.SelectLightingActivity> sc = Robolectric.buildActivity(ru.cyvolia.lin.ui.select_lighting.SelectLightingActivity.class, intent).setup();
        android.app.Activity sel = sc.get();
        frames(sel);
        System.out.println("   STEP " + step(sel));
        dump(sel.findViewById(R.id.lighting_recyclers_menu), "");
    }
    @Test
    public void explore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Scene.feed("project_loaded");
        idle();
        ViewGroup root = main.findViewById(R.id.tutorial_root);
        System.out.println("SENT0 " + Scene.sent());
        dump(root, "");
        root.findViewById(R.id.next).performClick(); idle();
        dump(root, "");
        root.findViewById(R.id.next).performClick(); idle();
        dump(root, "");
        System.out.println("SENT1 " + Scene.sent());
        main.findViewById(R.id.navigation_menu_burger).performClick();
        androidx.drawerlayout.widget.DrawerLayout dl = main.findViewById(R.id.drawer_layout);
        System.out.println("OPEN? " + dl.isDrawerOpen(androidx.core.view.GravityCompat.START) + " vis " + dl.isDrawerVisible(androidx.core.view.GravityCompat.START));
        for (int i = 0; i < 20; i++) idle();
        System.out.println("OPEN? " + dl.isDrawerOpen(androidx.core.view.GravityCompat.START) + " vis " + dl.isDrawerVisible(androidx.core.view.GravityCompat.START));
        android.graphics.Canvas c = new android.graphics.Canvas(android.graphics.Bitmap.createBitmap(1280, 800, android.graphics.Bitmap.Config.ARGB_8888));
        for (int i = 0; i < 20; i++) { idle(); main.getWindow().getDecorView().draw(c); }
        System.out.println("OPEN? " + dl.isDrawerOpen(androidx.core.view.GravityCompat.START) + " vis " + dl.isDrawerVisible(androidx.core.view.GravityCompat.START));
        dump(root, "");
        ((NavigationView) main.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.create_project, 0); idle();
        dump(root, "");
        System.out.println("SENT2 " + Scene.sent());
    }
}
