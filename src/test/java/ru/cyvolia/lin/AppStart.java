package ru.cyvolia.lin;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import ru.cyvolia.lin.ui.main.MainActivity;

/**
 * Starts the app under Robolectric and plays the engine's part: feeds the scene messages of a file
 * (one message a line), then draws the screen into a PNG and prints the commands the app sent to
 * the scene. Not a test (surefire skips it): run it with
 * {@code mvn -q test-compile exec:exec@start -Dscene=stubs/scene/sample.txt -Dpng=target/screen.png}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w640dp-h360dp-land")
public class AppStart {

    public static void main(String[] args) {
        System.setProperty("scene", args[0]);
        System.setProperty("png", args[1]);
        Result result = new JUnitCore().run(AppStart.class);
        for (Failure failure : result.getFailures()) {
            System.err.println(failure.getTrace());
        }
        System.exit(result.wasSuccessful() ? 0 : 1);
    }

    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (String message : Files.readAllLines(Paths.get(System.getProperty("scene")), StandardCharsets.UTF_8)) {
            if (!message.isBlank()) {
                Scene.feed(message.trim());
            }
        }

        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (OutputStream out = new FileOutputStream(System.getProperty("png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        for (String command : UnityPlayer.messages()) {
            System.out.println(command);
        }
    }
}
