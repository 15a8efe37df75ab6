/*
 * Downloads a lighting catalog archive from a web service, unpacks it under "lights" in the app's
 * external files directory, mirrors that tree into internal storage, and records the service's
 * date value in shared preferences. preloadSync does the whole job on the calling thread, returns
 * false on any failure and skips the download when the stored date is at least the service's date
 * and the marker file is present. preloadAsync starts that work at most once per process on a new
 * thread, guarded by a static flag. A static latch lets other code block in awaitCompletion until
 * that first run ends. The service reply is read by plain substring search for the data_file and
 * date tags.
 */
package ru.cyvolia.lin.data.repository;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LightsPreloader {

    private static final String TAG = "LightsPreloader";
    /**
     * Default info endpoint; fetchApiInfo reads the system property lights.api.url first and falls
     * back to this.
     */
    private static final String API_URL = "https://www.catalog-service.example/webservice/api.php?method=gc_database.info&app=linmobile";

    private static final String LIGHTS_SUBDIR = "lights";
    /**
     * The value is stored as a decimal string, in the preferences file named package name plus
     * ".v2.playerprefs".
     */
    private static final String LIGHT_DB_VERSION_KEY = "light_db_version";

    private final Context context;
    private final OkHttpClient client;

    /**
     * Static and counted down once, by the first background run only, so awaitCompletion waiters
     * are released whichever instance started the work.
     */
    private static final CountDownLatch completionLatch = new CountDownLatch(1);
    /**
     * Process-wide, so a second instance's preloadAsync also sees it set.
     */
    private static final AtomicBoolean started = new AtomicBoolean(false);

    public LightsPreloader(Context context) {
        // Holds the application context rather than the passed one, so the preloader does not keep
        // an Activity alive while its thread runs.
        this.context = context.getApplicationContext();
        this.client = new OkHttpClient.Builder()
                .followRedirects(true)
                .followSslRedirects(true)
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    public void preloadAsync(Runnable onComplete) {
        // Only the caller that flips the flag from false to true starts the thread; a later call
        // does not wait for that run, and its callback is posted right away, even while the first
        // run is still working.
        if (!started.compareAndSet(false, true)) {
            if (onComplete != null) new Handler(Looper.getMainLooper()).post(onComplete);
            return;
        }
        new Thread(() -> {
            try {
                boolean result = preloadSync();
                Log.d(TAG, "Preload finished: " + (result ? "OK" : "failed"));
            } finally {
                // Released in finally so waiters are freed even if preloadSync throws, and before
                // the callback is posted.
                completionLatch.countDown();
            }
            // The callback runs on the main thread after every first run, successful or not; it
            // receives no result.
            if (onComplete != null) {
                new Handler(Looper.getMainLooper()).post(onComplete);
            }
        }).start();
    }

    /**
     * The latch's boolean result is dropped, so the caller cannot tell completion from timeout; if
     * preloadAsync was never called, this waits the full timeout.
     */
    @SuppressWarnings("unused")
    public static void awaitCompletion(long timeoutMs) {
        try {
            completionLatch.await(timeoutMs, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Log.w(TAG, "Preload wait interrupted", e);
            // Restores the interrupt flag that await cleared, so the caller's thread still sees
            // the interruption.
            Thread.currentThread().interrupt();
        }
    }

    public boolean preloadSync() {
        // Fixed name in the cache directory; the finally block deletes it on every path, including
        // the early return when data is already present.
        File tempZip = new File(context.getCacheDir(), "cyvolia_linroad.zip");

        try {
            // isDataReady makes its own info request, so a run that downloads contacts the info
            // service twice.
            if (isDataReady()) {
                Log.d(TAG, "Data already present, skipping download");
                return true;
            }

            ApiInfo info = fetchApiInfo();
            if (info == null) {
                Log.e(TAG, "Failed to get API info");
                return false;
            }
            Log.d(TAG, "Zip URL: " + info.zipUrl + ", date: " + info.date);

            if (!downloadFile(info.zipUrl, tempZip)) {
                Log.e(TAG, "Failed to download zip");
                return false;
            }
            Log.d(TAG, "Downloaded " + tempZip.length() + " bytes");

            File extDir = context.getExternalFilesDir(null);
            if (extDir == null) {
                Log.e(TAG, "getExternalFilesDir returned null");
                return false;
            }

            File extLights = new File(extDir, LIGHTS_SUBDIR);
            File intLights = new File(context.getFilesDir(), LIGHTS_SUBDIR);

            // Unpacks into external storage first; the internal copy below is made from that tree.
            if (!unzip(tempZip, extLights)) {
                Log.e(TAG, "Failed to unzip to external");
                return false;
            }
            Log.d(TAG, "Unzipped to " + extLights.getAbsolutePath());

            // copyDir logs and skips files it cannot copy, so this step never fails the preload
            // and the version is saved even after a partial internal copy.
            copyDir(extLights, intLights);
            Log.d(TAG, "Copied to internal: " + intLights.getAbsolutePath());

            // Written last, so a failed download or unzip leaves the old version and the next call
            // tries again. A reply without a usable date stores 0.
            saveLightDbVersion(info.date);
            Log.d(TAG, "Saved " + LIGHT_DB_VERSION_KEY + "=" + info.date);

            return true;

        } catch (Exception e) {
            Log.e(TAG, "Preload failed", e);
            return false;
        } finally {
            tempZip.delete();
        }
    }

    /**
     * True only when the service answers with a nonzero date, the stored date is not older, and
     * the marker file exists in either tree. Example: stored 5, service 7 gives false; stored 7,
     * service 7 then depends on the file check.
     */
    private boolean isDataReady() {
        long localVersion = getSavedLightDbVersion();
        ApiInfo info = fetchApiInfo();
        // An unreachable service or a missing date counts as not ready, so preloadSync goes on to
        // another info request.
        if (info == null || info.date == 0) return false;
        if (localVersion < info.date) return false;

        File extDir = context.getExternalFilesDir(null);
        File extCheck = extDir != null
                ? new File(extDir, LIGHTS_SUBDIR + "/preload/luminaires.xml")
                : null;
        // The external tree is checked first; the internal copy alone is enough when external
        // storage is unavailable.
        if (extCheck != null && extCheck.exists()) return true;

        File intCheck = new File(context.getFilesDir(), LIGHTS_SUBDIR + "/preload/luminaires.xml");
        return intCheck.exists();
    }

    private long getSavedLightDbVersion() {
        String prefsName = context.getPackageName() + ".v2.playerprefs";
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String value = prefs.getString(LIGHT_DB_VERSION_KEY, null);
        // A missing or non-numeric stored value reads as 0, which is older than any positive
        // service date.
        if (value == null) return 0;
        try {
            return Long.parseLong(value);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void copyDir(File src, File dst) {
        // Guards against copying a tree onto itself.
        if (src.equals(dst)) return;
        dst.mkdirs();
        File[] files = src.listFiles();
        // listFiles gives null when src is missing or not a directory, so nothing is copied.
        if (files == null) return;
        for (File file : files) {
            File target = new File(dst, file.getName());
            if (file.isDirectory()) {
                copyDir(file, target);
            } else {
                try {
                    copyFile(file, target);
                } catch (Exception e) {
                    Log.w(TAG, "Copy failed: " + file.getName(), e);
                }
            }
        }
    }

    private void copyFile(File src, File dst) throws IOException {
        dst.getParentFile().mkdirs();
        try (InputStream in = new FileInputStream(src);
             FileOutputStream out = new FileOutputStream(dst)) {
            byte[] buf = new byte[8192];
            int len;
            // Copies in 8 KB chunks until read signals end of stream.
            while ((len = in.read(buf)) > 0) {
                out.write(buf, 0, len);
            }
        }
    }

    private ApiInfo fetchApiInfo() {
        try {
            Request request = new Request.Builder().url(System.getProperty("lights.api.url", API_URL)).build();
            try (Response response = client.newCall(request).execute()) {
                if (!response.isSuccessful()) return null;
                // A missing body becomes an empty string, which parseApiResponse turns into null.
                String body = response.body() != null ? response.body().string() : "";
                return parseApiResponse(body);
            }
        } catch (Exception e) {
            Log.e(TAG, "fetchApiInfo failed", e);
            return null;
        }
    }

    private ApiInfo parseApiResponse(String body) {
        // The archive URL is required; without it the whole reply is rejected.
        String zipUrl = extractXmlTag(body, "data_file");
        if (zipUrl == null) return null;

        // The date stays 0 when the tag is missing or not a whole number, and a 0 date makes
        // isDataReady return false.
        long date = 0;
        String dateStr = extractXmlTag(body, "date");
        if (dateStr != null) {
            try {
                date = Long.parseLong(dateStr.trim());
            } catch (NumberFormatException ignored) {
            }
        }

        return new ApiInfo(zipUrl, date);
    }

    /**
     * Returns the trimmed text between the first opening tag and the next matching closing tag, or
     * null. Example: "<date> 42 </date>" yields "42"; a tag written with attributes does not
     * match.
     */
    private String extractXmlTag(String xml, String tag) {
        String open = "<" + tag + ">";
        String close = "</" + tag + ">";
        int start = xml.indexOf(open);
        if (start == -1) return null;
        start += open.length();
        // The search starts after the opening tag, so an earlier closing tag is not picked up.
        int end = xml.indexOf(close, start);
        if (end == -1) return null;
        return xml.substring(start, end).trim();
    }

    private void saveLightDbVersion(long date) {
        String prefsName = context.getPackageName() + ".v2.playerprefs";
        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        // apply writes to disk in the background; the in-memory value is visible at once.
        prefs.edit()
                .putString(LIGHT_DB_VERSION_KEY, String.valueOf(date))
                .apply();
    }

    private boolean downloadFile(String url, File dest) {
        try {
            Request request = new Request.Builder().url(url).build();
            try (Response response = client.newCall(request).execute()) {
                // A non-2xx status or missing body is a failure, and nothing is written.
                if (!response.isSuccessful() || response.body() == null) return false;

                try (InputStream in = response.body().byteStream();
                     FileOutputStream out = new FileOutputStream(dest)) {
                    byte[] buf = new byte[8192];
                    int len;
                    while ((len = in.read(buf)) != -1) {
                        out.write(buf, 0, len);
                    }
                }
                // A file of 1000 bytes or fewer counts as failed; preloadSync still deletes it in
                // its finally block.
                return dest.length() > 1000;
            }

        } catch (Exception e) {
            Log.e(TAG, "downloadFile failed", e);
            return false;
        }
    }

    private boolean unzip(File zipFile, File targetDir) {
        try {
            targetDir.mkdirs();

            try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipFile))) {
                ZipEntry entry;
                while ((entry = zis.getNextEntry()) != null) {
                    String entryName = entry.getName();

                    // Names containing ".." are skipped so no entry is written outside targetDir;
                    // this also skips any name with a double dot.
                    if (entryName.contains("..")) continue;

                    File outFile = new File(targetDir, entryName);

                    if (entry.isDirectory()) {
                        outFile.mkdirs();
                    } else {
                        // Archives may list files without their directory entries, so parent
                        // folders are created here.
                        outFile.getParentFile().mkdirs();
                        try (FileOutputStream fos = new FileOutputStream(outFile)) {
                            byte[] buf = new byte[8192];
                            int len;
                            while ((len = zis.read(buf)) != -1) {
                                fos.write(buf, 0, len);
                            }
                        }
                    }
                    // Moves the stream past the rest of the entry before the next getNextEntry
                    // call.
                    zis.closeEntry();
                }
            }

            // Success means the target directory has at least one entry, which also holds when the
            // entries were left by an earlier run.
            return targetDir.list() != null && targetDir.list().length > 0;

        } catch (Exception e) {
            Log.e(TAG, "unzip failed", e);
            return false;
        }
    }

    /**
     * Holds the two values read from one info reply: the archive URL and its date, which is 0 when
     * absent.
     */
    private static final class ApiInfo {
        final String zipUrl;
        final long date;

        ApiInfo(String zipUrl, long date) {
            this.zipUrl = zipUrl;
            this.date = date;
        }
    }
}
