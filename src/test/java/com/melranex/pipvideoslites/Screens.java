package com.melranex.pipvideoslites;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import org.robolectric.RuntimeEnvironment;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.function.BooleanSupplier;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.util.ReflectionHelpers;

/**
 * Drives the app in Robolectric as a user would: starts the screens the app asks for, lets the
 * paused main looper and the app's own background threads run, and saves what a screen shows.
 */
public final class Screens {
    /**
     * Only static helpers; never instantiated.
     */
    private Screens() {
    }

    static {
        // Lets the native runtime look up its java.nio classes on the test thread; done first by
        // Glide's decode threads it sometimes aborts the JVM ("JniConstants: Class not found").
        Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888).copyPixelsToBuffer(ByteBuffer.allocate(4));
    }

    /**
     * Sets the storage root on every call, so any test touching the app sees the same layout.
     */
    public static Application app() {
        storage();
        return RuntimeEnvironment.getApplication();
    }

    /** The external storage root, made the parent of the public folders (DCIM) as on a device. */
    public static File storage() {
        // Called again by app() and launch(). Repeating it gives the same root each time.
        ShadowEnvironment.setExternalStorageDirectory(Environment.getExternalStoragePublicDirectory(null).toPath());
        return Environment.getExternalStorageDirectory();
    }

    /** Names the networks' types as a device does; Robolectric's default networks carry none. */
    public static void online() {
        ConnectivityManager cm = app().getSystemService(ConnectivityManager.class);
        for (NetworkInfo info : cm.getAllNetworkInfo()) {
            ReflectionHelpers.setField(info, "mTypeName",
                    info.getType() == ConnectivityManager.TYPE_WIFI ? "WIFI" : "MOBILE");
        }
    }

    /** Runs the main looper (fake clock) and real time together until cond holds; false on timeout. */
    public static boolean waitFor(BooleanSupplier cond, long realMillis) {
        long end = System.currentTimeMillis() + realMillis;
        while (true) {
            // Each round first runs 100 ms of the fake clock and checks cond. cond is therefore
            // checked at least once, even with realMillis 0.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            if (cond.getAsBoolean()) return true;
            if (System.currentTimeMillis() > end) return false;
            try {
                // The real-time pause lets the app's background threads progress between looper
                // runs.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // An interrupt ends the wait as a timeout.
                return false;
            }
        }
    }

    /** Advances the fake clock by the given time. */
    public static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @SuppressWarnings("unchecked")
    public static <T extends Activity> T launch(Intent intent) {
        storage();
        try {
            // The intent must name a component. Without one, getComponent() is null and this
            // throws.
            Class<T> c = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(c, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    public static <T extends Activity> T launch(Class<T> c) {
        return launch(new Intent(app(), c));
    }

    /** The next activity the app started, or null. */
    public static Intent nextStarted() {
        // Each call takes the intent off Robolectric's queue, so a second call returns the next
        // one or null.
        return shadowOf(app()).getNextStartedActivity();
    }

    /** Waits until the app starts an activity, then starts it as the system would. */
    public static <T extends Activity> T follow(long realMillis) {
        // A one-slot array lets the lambda hand back the intent it took, since it cannot assign a
        // local.
        Intent[] next = new Intent[1];
        if (!waitFor(() -> (next[0] = nextStarted()) != null, realMillis)) {
            throw new AssertionError("no activity was started");
        }
        return launch(next[0]);
    }

    public static Dialog latestDialog() {
        Dialog d = ShadowDialog.getLatestDialog();
        // A dialog that was shown but is now dismissed counts as none.
        return d != null && d.isShowing() ? d : null;
    }

    /** Saves what a view shows as target/screens/name.png. */
    public static File shot(View root, String name) throws Exception {
        // A view that was never laid out is measured within 1080 × 1920.
        if (root.getWidth() == 0 || root.getHeight() == 0) {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.AT_MOST),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
        }
        // Math.max keeps the bitmap at least 1 × 1, as createBitmap rejects a zero size.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, root.getWidth()), Math.max(1, root.getHeight()),
                Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // Relative to the working directory the tests run in.
        File dir = new File("target/screens");
        dir.mkdirs();
        File out = new File(dir, name + ".png");
        try (FileOutputStream fos = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
        }
        return out;
    }

    /** Runs a machine command (ffmpeg, ffprobe) to its end; fails on a non-zero exit. Returns its output. */
    public static String run(String... command) throws Exception {
        // stderr is merged into stdout, so one stream is read fully before waitFor. Neither pipe
        // can fill up and stall the process.
        Process p = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(p.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        // On a non-zero exit, the message carries the command line and everything it printed.
        assertEquals(String.join(" ", command) + "\n" + output, 0, p.waitFor());
        return output;
    }

    /** The first value ffprobe reports for the given entries of a media file. */
    public static double probe(String entries, String file) throws Exception {
        // csv=p=0 prints bare values, and the first whitespace-separated one is parsed. A
        // non-numeric value such as "N/A" throws NumberFormatException.
        return Double.parseDouble(run("/usr/bin/ffprobe", "-v", "error", "-show_entries", entries,
                "-of", "csv=p=0", file).trim().split("\\s+")[0]);
    }

    /** Writes a photo of one colour as a JPEG. */
    public static File jpeg(File dir, String name, int color, int w, int h) throws Exception {
        dir.mkdirs();
        Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        b.eraseColor(color);
        File f = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            // JPEG has no alpha channel, so only the colour's RGB part is kept.
            b.compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return f;
    }

    public static File shot(Activity a, String name) throws Exception {
        return shot(a.getWindow().getDecorView(), name);
    }
}
