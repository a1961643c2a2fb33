package com.melranex.pipvideoslites.Activity_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.melranex.pipvideoslites.Model_swa.ImageSWAData;
import com.melranex.pipvideoslites.Music_swa.AudioActivitySWA;
import com.melranex.pipvideoslites.Music_swa.MusicSWAData;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;
import com.melranex.pipvideoslites.Sticker_swa.SWAClgSingleFingerView;
import com.melranex.pipvideoslites.Text_swa.TextnewActivitySWA;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/** The editor's choices (frame, music, text, sticker) reach the saved video. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EditVideoActivitySWATest {

    private static int stickers(ViewGroup container) {
        int n = 0;
        for (int i = 0; i < container.getChildCount(); i++) {
            if (container.getChildAt(i) instanceof SWAClgSingleFingerView) n++;
        }
        return n;
    }

    /** Two crops, left by ArrangeActivitySWA as it opens the editor. */
    static void twoCrops() throws Exception {
        File crops = new File(UtilsSWA.APP_DIRECTORY, ".SelectedImage");
        crops.mkdirs();
        int[] colors = {Color.BLUE, Color.MAGENTA};
        for (int i = 0; i < colors.length; i++) {
            File f = Screens.jpeg(crops, String.format("img%02d.jpg", i), colors[i], 320, 320);
            ImageSWAData data = new ImageSWAData();
            data.setImagePath(f.getPath());
            MySWAApplication.getInstance().addSelectedImage(data);
        }
    }

    /** Music: a 5 s silent track at the given path, chosen and cut in the music screen. */
    static void pickSilence(EditVideoActivitySWA editor, File silence) throws Exception {
        editor.findViewById(R.id.musicLL).performClick();
        Intent music = Screens.nextStarted();
        assertEquals(AudioActivitySWA.class.getName(), music.getComponent().getClassName());
        silence.getParentFile().mkdirs();
        Screens.run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i",
                "anullsrc=r=44100:cl=stereo", "-t", "5", silence.getPath());
        MusicSWAData track = new MusicSWAData();
        track.track_data = silence.getPath();
        track.track_Title = silence.getName();
        track.track_duration = 5000;
        MySWAApplication.getInstance().setMusicData(track);
        shadowOf(editor).receiveResult(music, Activity.RESULT_OK, new Intent().putExtra("result", true));
    }

    @Test
    public void choicesReachTheSavedVideo() throws Exception {
        // a phone's screen: the stickers open 270 px right and 150 px down of the canvas corner
        RuntimeEnvironment.setQualifiers("w400dp-h800dp-mdpi");
        MakeVideoTest.mediaDurations();
        twoCrops();
        EditVideoActivitySWA editor = Screens.launch(EditVideoActivitySWA.class);
        ViewGroup container = editor.findViewById(R.id.llContainer);

        // frame: tap the fourth thumb
        RecyclerView frames = editor.findViewById(R.id.rcvframe);
        Screens.idle(100);
        View thumb = frames.findViewHolderForAdapterPosition(3).itemView;
        float x = thumb.getLeft() + thumb.getWidth() / 2f, y = thumb.getTop() + thumb.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        frames.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        frames.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue(Screens.waitFor(() -> MySWAApplication.selectedMask == 3, 5000));
        assertEquals(3, EditVideoActivitySWA.framePos);

        pickSilence(editor, new File(Screens.app().getFilesDir(), "silence.mp3"));

        // text: the text screen hands back its bitmap
        editor.findViewById(R.id.textLL).performClick();
        Intent text = Screens.nextStarted();
        assertEquals(TextnewActivitySWA.class.getName(), text.getComponent().getClassName());
        Bitmap words = Bitmap.createBitmap(300, 40, Bitmap.Config.ARGB_8888);
        words.eraseColor(Color.YELLOW);
        TextnewActivitySWA.bmap_text_new = words;
        shadowOf(editor).receiveResult(text, Activity.RESULT_OK, null);
        assertEquals(1, stickers(container));

        // sticker: tap the first one of the panel
        editor.findViewById(R.id.stickerLL).performClick();
        Screens.idle(100);
        RecyclerView panel = editor.findViewById(R.id.rvselect_strickers);
        panel.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(2, stickers(container));
        Bitmap sticker = ((BitmapDrawable) ((SWAClgSingleFingerView) container.getChildAt(1)).mView.getBackground()).getBitmap();
        int stickerColor = sticker.getPixel(sticker.getWidth() / 2, sticker.getHeight() * 2 / 3);

        MakeVideoTest.waitForPreview(30); // 22 transition frames, the last one 8 times more
        File video = new File(MakeVideoTest.saveAndRender(editor).getIntent().getStringExtra("path"));

        Bitmap overlay = EditVideoActivitySWA.final_last_bitmapoverlay;
        assertTrue("text in the overlay", MakeVideoTest.count(overlay, Color.YELLOW, 0) > 1000);
        assertTrue("sticker in the overlay", MakeVideoTest.count(overlay, stickerColor, 0) > 500);
        Bitmap first = MakeVideoTest.frameAt(video, 0.2);
        // frame_03's border round its square window, the first photo inside the window
        assertTrue("frame border", MakeVideoTest.count(first, 0xFFB5E83B, 24) > 20000);
        assertTrue("photo in the window", MakeVideoTest.count(first, Color.BLUE, 40) > 5000);
        assertTrue("text in the video", MakeVideoTest.count(first, Color.YELLOW, 40) > 1000);
        String volume = Screens.run("/usr/bin/ffmpeg", "-i", video.getPath(), "-af", "volumedetect",
                "-f", "null", "-");
        assertTrue("the silent track is the sound: " + volume, volume.contains("max_volume: -91.0 dB"));
    }

    @Test
    public void seekBarDragShowsItsFrameAndAGoneTrackLeavesTheEditorOpen() throws Exception {
        MakeVideoTest.mediaDurations();
        twoCrops();
        EditVideoActivitySWA editor = Screens.launch(EditVideoActivitySWA.class);
        MakeVideoTest.waitForPreview(30);
        Screens.idle(5000); // the preview plays to its end and rewinds
        TextView time = editor.findViewById(R.id.tvTime);
        assertEquals("00:00", time.getText().toString());

        SeekBar bar = editor.findViewById(R.id.sbPlayTime);
        long t = SystemClock.uptimeMillis();
        float x = bar.getWidth() * 0.9f, y = bar.getHeight() / 2f;
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, x, y, 0));
        assertTrue("dragged", bar.getProgress() > 0);
        assertEquals("00:02", time.getText().toString());

        // a picked track that is gone by now: MediaPlayer.create answers null
        ShadowMediaPlayer.setMediaInfoProvider(ds -> ds.toString().contains("gone") ? null
                : new ShadowMediaPlayer.MediaInfo(8000, 0));
        MusicSWAData track = new MusicSWAData();
        track.track_data = new File(Screens.app().getFilesDir(), "gone.mp3").getPath();
        MySWAApplication.getInstance().setMusicData(track);
        editor.findViewById(R.id.musicLL).performClick();
        shadowOf(editor).receiveResult(Screens.nextStarted(), Activity.RESULT_OK, new Intent().putExtra("result", true));
        assertFalse(editor.isFinishing());
    }
}
