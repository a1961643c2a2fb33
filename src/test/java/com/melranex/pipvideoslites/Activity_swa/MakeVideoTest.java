/*
 * Drives the photo-to-video flow end to end under Robolectric and checks the rendered file. A fake
 * image store feeds gallery rows, taps pick photos, and each uCrop request from the arrange screen
 * is answered by writing a centre-square JPEG. The editor's frame service is started by hand, and
 * the output mp4 is measured through the Screens helpers and ffmpeg. The static service and
 * startId are shared between helpers, and MediaImages.files is shared with the provider.
 * mediaDurations resets that state at the start of a test, and openGallery fills the file list
 * before it registers the provider.
 */
package com.melranex.pipvideoslites.Activity_swa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Environment;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;
import com.melranex.pipvideoslites.Service_swa.ImageCreatorServiceSWA;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

/** Photos from the gallery, arranged and cropped, edited and rendered to an mp4 in DCIM. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MakeVideoTest {

    /** The device's image store: the rows MediaStore.Images would list, newest first. */
    public static class MediaImages extends CreationActivitySWATest.MediaStand {
        /**
         * Static so the provider instance Robolectric builds reads the same list that openGallery
         * fills; every query reads it afresh.
         */
        static final List<File> files = new ArrayList<>();

        /**
         * Ignores projection, selection, arguments and sort order, and lists every file on each
         * call.
         */
        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor c = new MatrixCursor(new String[]{"_id", "_data", "date_added"});
            for (int i = 0; i < files.size(); i++) {
                // Ids start at 1, and date_added falls by one per row, so the first file is the
                // newest. For three files the rows are ids 1, 2, 3 with date_added 1000, 999, 998.
                c.addRow(new Object[]{i + 1, files.get(i).getPath(), 1000 - i});
            }
            return c;
        }
    }

    /** Puts photos in DCIM/Camera and lists them in the image store; opens the gallery from Dashboard. */
    static SWAGalleryActivity openGallery(File... photos) {
        // Cleared first because the list is static and would otherwise keep photos from an earlier
        // test.
        MediaImages.files.clear();
        MediaImages.files.addAll(Arrays.asList(photos));
        // Registers the fake under the MediaStore authority "media", so the gallery's image
        // queries reach MediaImages.
        Robolectric.setupContentProvider(MediaImages.class, "media");
        DashboardActivity dashboard = Screens.launch(DashboardActivity.class);
        dashboard.findViewById(R.id.btnCreateVideo).performClick();
        SWAGalleryActivity gallery = Screens.follow(5000);
        GridView grid = gallery.findViewById(R.id.gridview_sub);
        // The gallery is taken as ready only once the grid of the opened folder holds exactly the
        // given photos, polled for up to 10 s.
        assertTrue("newest folder opened", Screens.waitFor(() -> grid.getAdapter() != null
                && grid.getAdapter().getCount() == photos.length, 10000));
        return gallery;
    }

    /** Taps a thumb of the open folder's grid. */
    static void tapThumb(SWAGalleryActivity gallery, int position) {
        GridView grid = gallery.findViewById(R.id.gridview_sub);
        // Lets the grid lay out first, because getChildAt only returns views that are attached.
        Screens.idle(100);
        // Child indexes count from the first visible cell, so the position is shifted by
        // getFirstVisiblePosition.
        View tile = grid.getChildAt(position - grid.getFirstVisiblePosition());
        // A cell scrolled out of view has no child, so a fresh view is built from the adapter.
        // Clicking it reaches only a listener the adapter set on that view.
        if (tile == null) tile = grid.getAdapter().getView(position, null, grid);
        tile.performClick();
    }

    /** Answers uCrop as a user accepting the square crop: writes the output uCrop was asked for. */
    static void answerCrop(Activity arrange) throws Exception {
        Intent request = Screens.nextStarted();
        assertNotNull("uCrop started", request);
        assertEquals(UCropActivity.class.getName(), request.getComponent().getClassName());
        Uri in = request.getParcelableExtra(UCrop.EXTRA_INPUT_URI);
        Uri out = request.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        // The maximum size defaults to 0 when the extra is absent, and a 0 target would make
        // createScaledBitmap throw. The request must therefore carry it.
        int max = request.getIntExtra(UCrop.EXTRA_MAX_SIZE_X, 0);
        Bitmap src = BitmapFactory.decodeFile(in.getPath());
        // Centre square of the source: a 400x300 photo gives side 300 and offsets (50, 0); a
        // 300x400 one gives offsets (0, 50).
        int side = Math.min(src.getWidth(), src.getHeight());
        Bitmap square = Bitmap.createBitmap(src, (src.getWidth() - side) / 2, (src.getHeight() - side) / 2, side, side);
        // Scales down only: the side becomes min(side, max), so a 300 side with max 1000 stays
        // 300.
        square = Bitmap.createScaledBitmap(square, Math.min(side, max), Math.min(side, max), true);
        try (FileOutputStream fos = new FileOutputStream(out.getPath())) {
            square.compress(Bitmap.CompressFormat.JPEG, 90, fos);
        }
        // Delivers the result to the arrange activity against the same request intent, so its
        // onActivityResult sees the request code it used.
        shadowOf(arrange).receiveResult(request, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out));
    }

    /**
     * One service instance per test, reused for every start as the system would reuse a running
     * service.
     */
    private static ImageCreatorServiceSWA service;
    /**
     * Counts start ids 1, 2, 3, …; reset together with the service in mediaDurations.
     */
    private static int startId;

    /** Runs the frame service for each start the app asked for, as the system would. */
    static void runServices() {
        Intent start;
        // Drains every queued service start. Starts for any other service are consumed and
        // dropped.
        while ((start = shadowOf(Screens.app()).getNextStartedService()) != null) {
            if (start.getComponent().getClassName().equals(ImageCreatorServiceSWA.class.getName())) {
                if (service == null) {
                    // Built and created once, so onCreate runs a single time however many starts
                    // follow.
                    service = Robolectric.buildIntentService(ImageCreatorServiceSWA.class).create().get();
                }
                service.onStartCommand(start, 0, ++startId);
            }
        }
    }

    /** The shadow MediaPlayer decodes nothing: every source it is given plays for 8 s. */
    static void mediaDurations() {
        // Clears the service left by an earlier test, so its state does not leak into this one.
        service = null;
        startId = 0;
        // MediaInfo takes a duration of 8000 ms and a preparation delay of 0.
        ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(8000, 0));
    }

    /** Waits until the preview shows frames of a finished render, then reports the track's length. */
    static void waitForPreview(int frames) throws Exception {
        assertTrue("preview frames rendered", Screens.waitFor(() -> {
            // Runs services on every poll, because the editor may queue new frame starts while the
            // test waits.
            runServices();
            return ImageCreatorServiceSWA.isImageComplate && EditVideoActivitySWA.flLoader.getVisibility() == View.GONE
                    && MySWAApplication.getInstance().videoImages.size() == frames
                    && MySWAApplication.getInstance().getMusicData() != null;
        }, 60000));
        String track = MySWAApplication.getInstance().getMusicData().track_data;
        // The shadow retriever knows nothing of the file, so its real length is probed in seconds
        // and rounded to ms. For example, 3.0 s becomes "3000".
        long ms = Math.round(Screens.probe("format=duration", track) * 1000);
        // Code that later reads METADATA_KEY_DURATION for this path gets the probed length.
        ShadowMediaMetadataRetriever.addMetadata(track, MediaMetadataRetriever.METADATA_KEY_DURATION, "" + ms);
    }

    /** Saves from the editor and waits for the render to open the player; returns the player. */
    static SWAPlayActivity saveAndRender(EditVideoActivitySWA editor) {
        // Robolectric only records the started intent, so the progress screen is launched here
        // explicitly.
        editor.findViewById(R.id.ivoption).performClick();
        Intent next = Screens.nextStarted();
        assertNotNull("render screen opened", next);
        assertEquals(SWAProgressActivity.class.getName(), next.getComponent().getClassName());
        Screens.launch(next);
        // Waits up to 120 s for the render to hand over to the player.
        SWAPlayActivity play = Screens.follow(120000);
        File video = new File(play.getIntent().getStringExtra("path"));
        // The file must exist directly inside DCIM/PIP_Video_Maker, not in a subfolder.
        assertTrue("video in DCIM/PIP_Video_Maker: " + video, video.isFile()
                && video.getParentFile().equals(new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "PIP_Video_Maker")));
        return play;
    }

    /**
     * Counts opaque pixels (alpha above 200) whose red, green and blue each lie within tolerance
     * of the colour. With tolerance 40 and pure red, (230, 30, 10) counts and (200, 0, 0) does
     * not.
     */
    static int count(Bitmap b, int color, int tolerance) {
        int n = 0;
        for (int y = 0; y < b.getHeight(); y++) {
            for (int x = 0; x < b.getWidth(); x++) {
                int p = b.getPixel(x, y);
                if (Color.alpha(p) > 200 && Math.abs(Color.red(p) - Color.red(color)) <= tolerance
                        && Math.abs(Color.green(p) - Color.green(color)) <= tolerance
                        && Math.abs(Color.blue(p) - Color.blue(color)) <= tolerance) n++;
            }
        }
        return n;
    }

    /**
     * Extracts one frame at the given time with ffmpeg; -ss before -i seeks the input.
     */
    static Bitmap frameAt(File video, double seconds) throws Exception {
        // The temp file already exists empty, so -y is needed for ffmpeg to overwrite it;
        // decodeFile returns null if nothing was written.
        File png = File.createTempFile("frame", ".png");
        Screens.run("/usr/bin/ffmpeg", "-v", "error", "-y", "-ss", "" + seconds, "-i", video.getPath(),
                "-frames:v", "1", png.getPath());
        return BitmapFactory.decodeFile(png.getPath());
    }

    @Test
    public void makesVideoFromTwoPickedPhotos() throws Exception {
        mediaDurations();
        File camera = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Camera");
        // A landscape, a portrait and a square photo, so the centre crop is exercised in both
        // directions and as a no-op.
        File red = Screens.jpeg(camera, "red.jpg", Color.RED, 400, 300);
        File green = Screens.jpeg(camera, "green.jpg", Color.GREEN, 300, 400);
        File blue = Screens.jpeg(camera, "blue.jpg", Color.BLUE, 360, 360);
        SWAGalleryActivity gallery = openGallery(red, green, blue);
        // Positions 0 and 2 are red and blue, since the rows are listed newest first.
        tapThumb(gallery, 0);
        tapThumb(gallery, 2);
        // the image store changes and the loader delivers again: a picked photo stays picked
        GridView grid = gallery.findViewById(R.id.gridview_sub);
        // Held by identity: a new adapter appears only when the loader delivers again.
        Object shown = grid.getAdapter();
        // Simulates the store changing, which makes the loader reload.
        gallery.getLoaderManager().getLoader(0).onContentChanged();
        assertTrue("reloaded", Screens.waitFor(() -> grid.getAdapter() != shown, 10000));
        // Red is tapped again after the reload. The count stays at two and the picked list stays
        // red then blue, so this repeat neither removes nor duplicates it.
        tapThumb(gallery, 0);
        assertEquals("(2)", ((TextView) gallery.findViewById(R.id.tv_count)).getText().toString());
        gallery.findViewById(R.id.iv_next).performClick();

        ArrangeActivitySWA arrange = Screens.follow(5000);
        // Paths are passed on in pick order.
        assertEquals(Arrays.asList(red.getPath(), blue.getPath()), arrange.getIntent().getStringArrayListExtra("stringarray"));
        RecyclerView cells = arrange.findViewById(R.id.rvVideoAlbum);
        // Cells count as shown only when they exist, are laid out with a non-zero size and hold a
        // drawable.
        assertTrue("photos shown in their cells", Screens.waitFor(() -> {
            for (int i = 0; i < 2; i++) {
                RecyclerView.ViewHolder cell = cells.findViewHolderForAdapterPosition(i);
                ImageView thumb = cell == null ? null : cell.itemView.findViewById(R.id.ivThumb);
                if (thumb == null || thumb.getWidth() == 0 || thumb.getHeight() == 0 || thumb.getDrawable() == null) return false;
            }
            return true;
        }, 10000));
        // Each picked photo gets its own crop request, answered in turn.
        arrange.findViewById(R.id.imgOk).performClick();
        answerCrop(arrange);
        answerCrop(arrange);

        EditVideoActivitySWA editor = Screens.follow(5000);
        assertEquals(2, MySWAApplication.getInstance().getSelectedImages().size());
        // 1.5 s per photo instead of the default 2.5 s
        editor.findViewById(R.id.durationLL).performClick();
        Screens.idle(100);
        RecyclerView durations = editor.findViewById(R.id.rvDuration);
        // Item 1 of the duration list is the 1.5 s choice, as the next assert confirms.
        durations.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.text1_chechk).performClick();
        assertEquals(1.5f, MySWAApplication.getInstance().getSecond(), 0f);
        waitForPreview(30); // 22 transition frames, the last one 8 times more

        SWAPlayActivity play = saveAndRender(editor);
        File video = new File(play.getIntent().getStringExtra("path"));
        // Two photos at 1.5 s each give 3.0 s, within 0.2 s.
        assertEquals(3.0, Screens.probe("format=duration", video.getPath()), 0.2);
        assertEquals(320, (int) Screens.probe("stream=width", video.getPath()));
        // the picked order: red in frame_00's window first, blue last
        assertTrue("first photo first", count(frameAt(video, 0.2), Color.RED, 40) > 5000);
        assertTrue("second photo last", count(frameAt(video, 2.8), Color.BLUE, 40) > 5000);

        // shared through the app's FileProvider: the chooser's SEND opens to the video's bytes
        play.findViewById(R.id.lv_more).performClick();
        Intent chooser = Screens.nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("Share Video using", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM);
        // The provider URI maps the file under a "videos" path by its name alone.
        assertEquals("content://com.melranex.pipvideoslites.fileprovider/videos/" + video.getName(), stream.toString());
        assertTrue("read grant", (send.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // Reading through the app's own resolver goes through the FileProvider, and must yield the
        // file's exact bytes.
        try (InputStream in = play.getContentResolver().openInputStream(stream)) {
            assertArrayEquals(Files.readAllBytes(video.toPath()), in.readAllBytes());
        }
        // With activity checks on, starting an intent that nothing resolves throws
        // ActivityNotFoundException, which the app turns into a toast.
        shadowOf(Screens.app()).checkActivities(true); // as a device without WhatsApp
        play.findViewById(R.id.lv_whatsapp).performClick();
        assertEquals("Whatsapp Not installed..", ShadowToast.getTextOfLatestToast());
    }

    /** The editor on two crops as the arrange screen leaves them, a silent track picked in the music screen. */
    private static EditVideoActivitySWA editWithMusic(File track) throws Exception {
        mediaDurations();
        // Skips the gallery and arrange screens by loading the two crops directly.
        EditVideoActivitySWATest.twoCrops();
        EditVideoActivitySWA editor = Screens.launch(EditVideoActivitySWA.class);
        EditVideoActivitySWATest.pickSilence(editor, track);
        // Preview needs 30 frames, as in the full-flow test.
        waitForPreview(30);
        return editor;
    }

    @Test
    public void rendersMusicWhosePathHasASpace() throws Exception {
        // Both the folder and the file name contain a space.
        EditVideoActivitySWA editor = editWithMusic(new File(Screens.storage(), "Music/My Songs/quiet song.mp3"));
        File video = new File(saveAndRender(editor).getIntent().getStringExtra("path"));
        // volumedetect writes its stats to the output the helper returns.
        String volume = Screens.run("/usr/bin/ffmpeg", "-i", video.getPath(), "-af", "volumedetect", "-f", "null", "-");
        // A maximum of -91.0 dB is what volumedetect reports for silent audio, so the silent track
        // must be the video's sound.
        assertTrue("the picked silent track is the sound: " + volume, volume.contains("max_volume: -91.0 dB"));
    }

    @Test
    public void failedRenderClosesItsScreen() throws Exception {
        File track = new File(Screens.storage(), "Music/gone.mp3");
        EditVideoActivitySWA editor = editWithMusic(track);
        // The preview is already built, so only the save-time render meets the missing file.
        assertTrue("the picked song is deleted before saving", track.delete());
        editor.findViewById(R.id.ivoption).performClick();
        SWAProgressActivity progress = Screens.launch(Screens.nextStarted());
        assertTrue("the render screen closes", Screens.waitFor(progress::isFinishing, 60000));
        assertNull("no player opened", Screens.nextStarted());
        // The render flag must be cleared on failure, or no later render could start.
        assertFalse("another render can start", MySWAApplication.isStartVideoCreateService);
    }

    @Test
    public void galleryTakesTwoToFiftyPhotos() throws Exception {
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "Many");
        File[] photos = new File[51];
        for (int i = 0; i < photos.length; i++) {
            // Each photo gets a distinct red level, 0 to 250 in steps of 5, so no two are
            // identical.
            photos[i] = Screens.jpeg(folder, "p" + i + ".jpg", Color.rgb(i * 5, 100, 200), 8, 8);
        }
        SWAGalleryActivity gallery = openGallery(photos);
        View next = gallery.findViewById(R.id.iv_next);
        // One pick is below the minimum of two.
        tapThumb(gallery, 0);
        next.performClick();
        assertEquals("Please Add atleast 2 Images", ShadowToast.getTextOfLatestToast());
        // Adds photos 1 to 50 to the one already picked, 51 in all, one over the limit.
        for (int i = 1; i < photos.length; i++) {
            tapThumb(gallery, i);
        }
        next.performClick();
        assertEquals("Max 50 Images", ShadowToast.getTextOfLatestToast());
        // Neither refusal starts another screen.
        assertNull("stays in the gallery", Screens.nextStarted());

        // back goes from the open folder to the folder list, and a folder opens from there
        GridView folders = gallery.findViewById(R.id.gridview);
        // Back from an open folder returns to the folder list instead of finishing.
        gallery.onBackPressed();
        assertEquals(View.VISIBLE, folders.getVisibility());
        Screens.idle(100);
        folders.getChildAt(0).performClick();
        assertEquals(View.GONE, folders.getVisibility());
        gallery.onBackPressed();
        // A second back, from a folder opened in the list, again returns to the list and keeps the
        // gallery open.
        assertTrue(folders.getVisibility() == View.VISIBLE && !gallery.isFinishing());
    }
}
