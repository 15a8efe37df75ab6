/*
 * Runs a one-off connectivity check on a new background thread. It requests three fixed addresses
 * in turn with one OkHttp client and logs the status, the size and, for API responses, a short
 * text preview. A failed request is logged and does not stop the next ones.
 */
package ru.cyvolia.lin.data.repository;

import android.util.Log;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class LightsApiDiagnostic {

    private static final String TAG = "LightsDiag";

    public static void runAsync() {
        new Thread(() -> {
            // Connects with a 15 second timeout and reads with a 30 second timeout. Redirects are
            // followed, so the logged code belongs to the final response.
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(15, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .build();

            testUrl(client, "api_http", "http://www.lightdb.example/webservice/api.php?method=gc_database.info&app=mobileapp");
            testUrl(client, "api_https", "https://www.lightdb.example/webservice/api.php?method=gc_database.info&app=mobileapp");
            testUrl(client, "zip_https", "https://lightdb.example/files/road_lights.zip");
        }).start();
    }

    private static void testUrl(OkHttpClient client, String label, String url) {
        // try-with-resources closes the response and releases the connection, even when reading
        // the body throws.
        try (Response response = client.newCall(new Request.Builder().url(url).build()).execute()) {
            int code = response.code();
            String message = response.message();
            ResponseBody body = response.body();
            // Starts as the declared length, or -1 when there is no body or the length is unknown.
            // It is then replaced by the measured size below.
            long contentLength = body != null ? body.contentLength() : -1;

            // API responses get a text preview, other downloads only their size
            boolean logBody = url.contains("api.php");
            String preview;
            if (logBody && body != null) {
                String str = body.string();
                // For text responses this is a character count, not a byte count.
                contentLength = str.length();
                // For example, a 250-character body is logged as its first 200 characters followed
                // by "...". Newlines become spaces so the entry stays on one log line.
                preview = str.length() > 200 ? str.substring(0, 200).replace("\n", " ") + "..." : str.replace("\n", " ");
            } else {
                // Reads the whole body to measure its byte length, which also works when no length
                // header was sent.
                if (body != null) contentLength = body.bytes().length;
                preview = "";
            }
            Log.i(TAG, label + ": code=" + code + " " + message + " size=" + contentLength + (preview.isEmpty() ? "" : " preview=" + preview));
        } catch (Exception e) {
            // Any exception, including timeouts and unknown hosts, is caught here and logged with
            // its label.
            Log.e(TAG, label + ": FAILED", e);
        }
    }
}
