/*
 * Follows the PDF report from the main toolbar button to a mail intent. openReport presses the
 * main screen's PDF button and checks that ReportActivity was started before anything was sent to
 * the scene. It then builds that activity from the started intent. The report screen sends
 * generate_pdf, and scene messages then drive the progress splash, the PDF shown and an analytics
 * report of the lights used. The analytics events are read back through getLoggedEvents and
 * flattened by analytics() into name/label/category/value strings. tearDown resets the Scene
 * record.
 */
package ru.cyvolia.lin.ui.report;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.github.barteksc.pdfviewer.PDFView;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.stream.Collectors;

import ru.cyvolia.lin.R;
import ru.cyvolia.lin.Scene;
import ru.cyvolia.lin.ui.main.MainActivity;

@RunWith(RobolectricTestRunner.class)
public class ReportTest {

    @After
    public void tearDown() {
        Scene.reset();
    }

    @Test
    public void sharingGeneratesThePdfShowsItUnderTheReportNameAndSendsIt() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        ReportActivity report = openReport();
        // The request goes out once the screen listens, so a quick answer cannot be missed.
        assertEquals(1, Scene.sent("\"generate_pdf\"").size());

        Scene.feed("{\"name\":\"pdf_progress\",\"value\":42.7}");
        assertEquals(View.VISIBLE, report.findViewById(R.id.splash_screen_report).getVisibility());
        // The value 42.7 shows as 42 on the bar, so the fraction is cut off, not rounded.
        assertEquals(42, ((ContentLoadingProgressBar) report.findViewById(R.id.progress)).getProgress());

        File written = new File(app.getExternalFilesDir(null), "report.pdf");
        // Writes a minimal PDF whose page tree holds two pages, which the viewer must count as 2.
        Files.write(written.toPath(), ("%PDF-1.4\n1 0 obj << /Type /Pages /Kids [2 0 R 3 0 R] /Count 2 >> endobj\n"
                + "2 0 obj << /Type /Page /Parent 1 0 R >> endobj\n3 0 obj << /Type/Page /Parent 1 0 R >> endobj\n").getBytes());
        Scene.feed("{\"name\":\"pdf_generated\",\"value\":\"" + written.getAbsolutePath() + "\"}");

        String project = "Проект 1";
        // The viewer shows a copy in the same directory named "<report_name>: <project>.pdf", for
        // example "<report_name>: Проект 1.pdf".
        File shown = new File(written.getParent(), app.getString(R.string.report_name) + ": " + project + ".pdf");
        assertEquals(shown, ((PDFView) report.findViewById(R.id.pdf_view)).getShownFile());
        assertEquals(View.GONE, report.findViewById(R.id.splash_screen_report).getVisibility());
        assertEquals("1 / 2", ((TextView) report.findViewById(R.id.page_number)).getText().toString());

        // A single app registered for a mailto SENDTO intent, so sharing goes straight to it
        // without a chooser.
        ResolveInfo mailApp = new ResolveInfo();
        mailApp.activityInfo = new ActivityInfo();
        mailApp.activityInfo.packageName = "mail.app";
        mailApp.activityInfo.name = "mail.app.Compose";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")), mailApp);
        ShadowLooper.idleMainLooper();
        View share = report.findViewById(R.id.toolbar_report).findViewById(R.id.sharing);
        assertTrue(share.isEnabled());
        share.performClick();

        Intent mail = shadowOf(report).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("mail.app.Compose", mail.getComponent().getClassName());
        assertEquals(app.getString(R.string.share_pdf_subject, project), mail.getStringExtra(Intent.EXTRA_SUBJECT));
        Uri attached = mail.getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals("ru.cyvolia.lin.provider", attached.getAuthority());
        // Querying the attached URI returns the display name and size of the file shown, which
        // ties the attachment to that file.
        try (Cursor file = app.getContentResolver().query(attached, null, null, null, null)) {
            file.moveToFirst();
            assertEquals(shown.getName(), file.getString(file.getColumnIndex(OpenableColumns.DISPLAY_NAME)));
            assertEquals(shown.length(), file.getLong(file.getColumnIndex(OpenableColumns.SIZE)));
        }

        // The used lights are requested once.
        assertEquals(1, Scene.sent("\"get_used_lights\"").size());
        FirebaseAnalytics.getInstance(app).clearLoggedEvents();
        Scene.feed("{\"name\":\"used_lights\",\"value\":[\"Lamp A\",\"Lamp B\"]}");
        String sent = app.getString(R.string.ga_protocol_sent);
        // Each entry reads item name/label/category/value, and "null" marks a missing key. The
        // first event has the sent text as its name, the category screen and the value 0.0. Each
        // lamp then gets one event with its name as label and the sent text as category.
        assertEquals(List.of(sent + "/null/screen/0.0", "null/Lamp A/" + sent + "/1.0",
                "null/Lamp B/" + sent + "/0.0"), analytics(app));
    }

    @Test
    public void aGeneratedPathThatDoesNotExistShowsTheErrorAndNoPdf() {
        ReportActivity report = openReport();
        String missing = new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "gone.pdf")
                .getAbsolutePath();

        // The generated path points to a file that was never written.
        Scene.feed("{\"name\":\"pdf_generated\",\"value\":\"" + missing + "\"}");

        // No PDF is shown, and the toast text is the missing path itself.
        assertNull(((PDFView) report.findViewById(R.id.pdf_view)).getShownFile());
        assertEquals(missing, ShadowToast.getTextOfLatestToast());
    }

    /** Presses the PDF button of the main toolbar and opens the screen it starts. */
    private static ReportActivity openReport() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.toolbar).findViewById(R.id.sharing).performClick();
        ShadowLooper.idleMainLooper();
        // Nothing is sent before ReportActivity exists, so the later generate_pdf comes from the
        // report screen.
        assertEquals(0, Scene.sent("\"generate_pdf\"").size());
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(ReportActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent hands the report screen whatever extras the main screen
        // put in it.
        return Robolectric.buildActivity(ReportActivity.class, started).setup().get();
    }

    private static List<String> analytics(Application app) {
        // A missing string key reads as null and a missing value as 0.0.
        return FirebaseAnalytics.getInstance(app).getLoggedEvents().stream()
                .map(e -> e.second.getString(FirebaseAnalytics.Param.ITEM_NAME) + "/" + e.second.getString("label")
                        + "/" + e.second.getString(FirebaseAnalytics.Param.ITEM_CATEGORY)
                        + "/" + e.second.getDouble(FirebaseAnalytics.Param.VALUE))
                .collect(Collectors.toList());
    }
}
