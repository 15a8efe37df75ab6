package ru.cyvolia.lin.ui.select_lighting;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.data.model.unity.types.FormType;
import ru.cyvolia.lin.ui.bottom_menu.BottomMenu;
import ru.cyvolia.lin.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w1280dp-h800dp-land")
public class CatalogueScratchTest {
    @After public void tearDown() { Scene.reset(); }

    static String db() throws Exception {
        try (InputStream in = CatalogueScratchTest.class.getResourceAsStream("/light_db.json")) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    static void dump(View v, String ind) {
        String s = ind + v.getClass().getSimpleName() + " id=" + (v.getId() > 0 ? v.getResources().getResourceEntryName(v.getId()) : "-") + " vis=" + v.getVisibility() + " " + v.getWidth() + "x" + v.getHeight();
        if (v instanceof TextView) s += " '" + ((TextView) v).getText() + "'";
        System.out.println(s);
        if (v instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) dump(((ViewGroup) v).getChildAt(i), ind + "  ");
    }

    @Test
    public void explore() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Scene.feed(db(), "project_loaded");
        System.out.println("SENT0 " + Scene.sent());
        Scene.clearSent();
        ((BottomMenu) main.findViewById(R.id.bottom_menu)).onLampClicked("l1", FormType.PYLONE);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        System.out.println("INTENT " + intent + " " + intent.getExtras());
        SelectLightingActivity a = Robolectric.buildActivity(SelectLightingActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("SENT1 " + Scene.sent());
        dump(a.getWindow().getDecorView(), "");
    }
}
