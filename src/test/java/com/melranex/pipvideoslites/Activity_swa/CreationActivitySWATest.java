package com.melranex.pipvideoslites.Activity_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import org.junit.After;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/** My creations listed newest first, played, selected and deleted through the system's delete request. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CreationActivitySWATest {

    /** The device's media store as far as the screen uses it: a row id per file, and the delete request. */
    public static class MediaStand extends ContentProvider {
        static final List<Uri> asked = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
            // a video the media scanner has not reached yet ("_new") has no row
            if (args != null && new File(args[0]).isFile() && !args[0].contains("_new")) {
                c.addRow(new Object[]{args[0].hashCode() & 0xffff});
            }
            return c;
        }

        @Override
        public Bundle call(String method, String arg, Bundle extras) {
            ClipData clip = extras.getParcelable("clip_data");
            for (int i = 0; clip != null && i < clip.getItemCount(); i++) {
                asked.add(Objects.requireNonNull(clip.getItemAt(i).getUri(), "no uri"));
            }
            Bundle out = new Bundle();
            out.putParcelable("result", PendingIntent.getActivity(getContext(), 0,
                    new Intent("android.provider.action.DELETE_REQUEST"), PendingIntent.FLAG_IMMUTABLE));
            return out;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @After
    public void usLocale() {
        Locale.setDefault(Locale.US);
    }

    private static File video(String name, long size, long ageSeconds) throws Exception {
        File f = new File(MySWAApplication.OUTPUT_DIRECTORY, name);
        if (size > 0) {
            try (RandomAccessFile raf = new RandomAccessFile(f, "rw")) {
                raf.setLength(size);
            }
        } else {
            Screens.run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                    "color=c=blue:s=64x64:d=1", "-pix_fmt", "yuv420p", f.getPath());
        }
        assertTrue(f.setLastModified(System.currentTimeMillis() - ageSeconds * 1000));
        return f;
    }

    private static void touch(RecyclerView list, int position, boolean longPress) {
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        float x = row.getX() + row.getWidth() / 2f, y = row.getY() + row.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        if (longPress) {
            Screens.idle(ViewConfiguration.getLongPressTimeout() + 100);
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0));
        Screens.idle(ViewConfiguration.getDoubleTapTimeout() + 100); // the next touch is no double tap
    }

    private static String text(RecyclerView list, int position, int id) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsPlaysAndDeletesCreations() throws Exception {
        File newest = video("PIP_Video_c.mp4", 0, 100);
        video("PIP_Video_b.mp4", 3 * 1024, 200);
        File oldest = video("PIP_Video_a.mp4", 500, 300);
        Robolectric.setupContentProvider(MediaStand.class, MediaStore.AUTHORITY);

        CreationActivitySWA creations = Screens.launch(CreationActivitySWA.class);
        RecyclerView list = creations.findViewById(R.id.gridview);
        Screens.idle(500);
        assertEquals("three videos and an ad row", 4, list.getAdapter().getItemCount());
        assertEquals("PIP_Video_c.mp4", text(list, 0, R.id.tv_filename));
        assertEquals("PIP_Video_b.mp4", text(list, 1, R.id.tv_filename));
        assertEquals("3.0KB", text(list, 1, R.id.tv_filesize));
        assertEquals("PIP_Video_a.mp4", text(list, 2, R.id.tv_filename));
        assertEquals("500.0Bytes", text(list, 2, R.id.tv_filesize));

        // The first tap plays at once, the next one after the (failing) interstitial.
        for (int tap = 0; tap < 2; tap++) {
            touch(list, 0, false);
            Intent[] started = new Intent[1];
            assertTrue("player opened", Screens.waitFor(() -> (started[0] = Screens.nextStarted()) != null, 20000));
            Intent play = started[0];
            assertEquals(SWAPlayActivity.class.getName(), play.getComponent().getClassName());
            assertEquals(newest.getAbsolutePath(), play.getStringExtra("path"));
            assertTrue(play.getBooleanExtra("craetion", false));
            if (tap == 0) {
                Activity player = Screens.launch(play);
                player.findViewById(R.id.ivback).performClick();
                assertTrue("back from the player returns to Creations", player.isFinishing());
                assertNull("and opens nothing else", Screens.nextStarted());
            }
        }

        touch(list, 2, true);
        assertEquals(View.VISIBLE, creations.findViewById(R.id.btndelete).getVisibility());
        creations.findViewById(R.id.btndelete).performClick();
        ShadowActivity.IntentSenderRequest request = shadowOf(creations).getLastIntentSenderRequest();
        assertEquals(1020, request.requestCode);
        assertEquals(1, MediaStand.asked.size());
        assertEquals(MediaStore.Video.Media.EXTERNAL_CONTENT_URI + "/" + (oldest.getAbsolutePath().hashCode() & 0xffff),
                MediaStand.asked.get(0).toString());

        // The user allows it: the system deletes the file and answers RESULT_OK.
        assertTrue(oldest.delete());
        shadowOf(creations).callOnActivityResult(1020, Activity.RESULT_OK, null);
        Screens.idle(500);
        assertEquals("two videos and an ad row", 3, list.getAdapter().getItemCount());
        assertEquals("PIP_Video_b.mp4", text(list, 1, R.id.tv_filename));
        assertEquals(View.GONE, creations.findViewById(R.id.btndelete).getVisibility());

        creations.findViewById(R.id.btndelete).performClick();
        assertEquals("Please Select Video", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aVideoWithNoStoreRowIsDeletedAsAFile() throws Exception {
        File fresh = video("PIP_Video_new.mp4", 500, 100);
        Robolectric.setupContentProvider(MediaStand.class, MediaStore.AUTHORITY);
        CreationActivitySWA creations = Screens.launch(CreationActivitySWA.class);
        RecyclerView list = creations.findViewById(R.id.gridview);
        Screens.idle(500);
        touch(list, 0, true);
        creations.findViewById(R.id.btndelete).performClick();
        Screens.idle(500);
        assertFalse(fresh.exists());
        assertEquals(View.VISIBLE, creations.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void cancelEndsSelection() throws Exception {
        // sizes keep their dot where the locale writes a comma
        Locale.setDefault(Locale.GERMANY);
        File only = video("PIP_Video_a.mp4", 1536, 100);
        CreationActivitySWA creations = Screens.launch(CreationActivitySWA.class);
        RecyclerView list = creations.findViewById(R.id.gridview);
        Screens.idle(500);
        assertEquals("1.5KB", text(list, 0, R.id.tv_filesize));
        for (int round = 0; round < 2; round++) {
            touch(list, 0, true);
            assertEquals(View.VISIBLE, creations.findViewById(R.id.btncancel).getVisibility());
            creations.findViewById(R.id.btncancel).performClick();
            Screens.idle(500);
            assertEquals(View.GONE, creations.findViewById(R.id.btndelete).getVisibility());
        }
        touch(list, 0, false);
        Intent play = Screens.nextStarted();
        assertEquals("a tap after cancel plays again", only.getAbsolutePath(), play.getStringExtra("path"));
    }
}
