package ru.cyvolia.lin.ui.bottom_menu;

import android.app.Activity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.repository.ParameterRepository;
import ru.cyvolia.lin.ui.main.MainActivity;

import toothpick.Toothpick;

@RunWith(RobolectricTestRunner.class)
public class BottomMenuTest {

    private Activity activity;

    @Before
    public void setUp() {
        Toothpick.openScope("app scope").getInstance(ParameterRepository.class).setEducationMode(false);
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Scene.feed("project_loaded");
        click(R.id.title_bottom);
        System.out.println("SETUP " + Scene.sent());
        Scene.clearSent();
    }

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void explore() {
        click(R.id.button_1layer_road);
        click(R.id.button_two_line);
        System.out.println("LINE " + Scene.sent());
        Scene.clearSent();
        click(R.id.size_3_5);
        System.out.println("SIZE " + Scene.sent());
    }

    @Test
    public void explore2() {
        click(R.id.button_1layer_road);
        click(R.id.button_two_circle);
        click(R.id.road_size);
        click(R.id.road_width);
        click(R.id.button_two_square);
        System.out.println("RING " + Scene.sent());
        Scene.clearSent();
        Scene.feed("{\"name\":\"edit_square_object\"}", "{\"name\":\"edit_ellipse_object\",\"markType\":\"single\"}");
        System.out.println("EDITS " + Scene.sent());
        Scene.clearSent();
        click(R.id.button_1layer_lamp);
        click(R.id.button_two_mast);
        System.out.println("NOLAMP " + Scene.sent() + " " + ((android.widget.TextView) activity.findViewById(R.id.title_bottom_menu)).getText()
            + " " + org.robolectric.shadows.ShadowDialog.getLatestDialog());
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }
}
