/*
 * Robolectric tests of the audio cutter on an MP3 and a WAV file. Each case writes a 6 s sine with
 * ffmpeg, checks its length through SWACheapSoundFile, and opens CropAudioActivitySWA with the
 * path and name extras. It then drags the markers, saves, waits for the activity to finish, and
 * measures the saved cut with ffprobe. The two tests differ only in the encoder arguments passed
 * to the shared helper.
 */
package com.melranex.pipvideoslites.Music_swa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import com.melranex.pipvideoslites.Music_swa.Soundfile_swa.SWACheapSoundFile;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.Screens;

import java.io.File;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/** The cutter: a 6 s tone, markers dragged to 1 s and 2 s before the end, save. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropAudioActivitySWATest {

    /**
     * Holds the generated tone; JUnit removes it after each test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    @Test
    public void cutsMp3BetweenMarkers() throws Exception {
        cutBetweenMarkers("tone.mp3", "-c:a", "libmp3lame");
    }

    @Test
    public void cutsWavBetweenMarkers() throws Exception {
        cutBetweenMarkers("tone.wav", "-c:a", "pcm_s16le");
    }

    /**
     * codec must hold exactly two ffmpeg arguments, the option and the encoder name, which are
     * placed just before the output path.
     */
    private void cutBetweenMarkers(String name, String... codec) throws Exception {
        File tone = new File(tmp.getRoot(), name);
        Screens.run("/usr/bin/ffmpeg", "-v", "error", "-y", "-f", "lavfi", "-i", "sine=frequency=440:duration=6",
                codec[0], codec[1], tone.getPath());
        SWACheapSoundFile soundFile = SWACheapSoundFile.create(tone.getPath());
        // Frames times samples per frame gives the sample count, and dividing by the rate gives
        // seconds. This must be within 0.1 s of the 6 s asked of ffmpeg.
        double trackSeconds = soundFile.getNumFrames() * (double) soundFile.getSamplesPerFrame() / soundFile.getSampleRate();
        assertEquals(6.0, trackSeconds, 0.1);

        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CropAudioActivitySWA.class)
                .putExtra("pos", tone.getPath()).putExtra("name", name);
        CropAudioActivitySWA activity = Robolectric.buildActivity(CropAudioActivitySWA.class, intent).setup().get();
        // Idling the paused main looper runs work the activity posted during setup before the
        // waveform is measured.
        shadowOf(Looper.getMainLooper()).idle();

        SWAWaveformView waveform = activity.findViewById(R.id.waveform);
        // secondsToPixels only gives usable distances once the waveform has a width, so the drags
        // below depend on this check.
        assertTrue("waveform laid out", waveform.getWidth() > 0);
        // The start moves right by 1 s and the end moves left by 2 s. From a 6 s track, the kept
        // part is 6 − 1 − 2 = 3 s, which expected computes from the measured length.
        drag(activity.findViewById(R.id.startmarker), waveform.secondsToPixels(1.0));
        drag(activity.findViewById(R.id.endmarker), -waveform.secondsToPixels(2.0));
        assertEquals("0:01.00", ((TextView) activity.findViewById(R.id.starttext)).getText().toString());
        double expected = trackSeconds - 3.0;

        // The save does not end within the click, so the loop sleeps real time and idles the main
        // looper, for at most 60 s, until the activity finishes.
        activity.findViewById(R.id.btnsaveData).performClick();
        long deadline = System.currentTimeMillis() + 60_000;
        while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }

        assertTrue("finished after the cut", activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("result", false));
        MusicSWAData music = MySWAApplication.getInstance().getMusicData();
        assertNotNull(music);
        // The cut must be a new file. Its ffprobe duration must be within 0.1 s of expected, and
        // track_duration in ms within 1 ms of expected × 1000; for example, a 6.02 s track gives
        // 3.02 s and 3020 ms.
        File cut = new File(music.track_data);
        assertTrue("cut file " + cut, cut.isFile() && !cut.equals(tone));
        double cutSeconds = Screens.probe("format=duration", cut.getPath());
        assertEquals(expected, cutSeconds, 0.1);
        assertEquals(expected * 1000, music.track_duration, 1);
    }

    /**
     * Presses the marker at (5, 5) in its own coordinates, moves dx pixels sideways 50 ms later,
     * and lifts there at 100 ms.
     */
    private static void drag(View marker, double dx) {
        long t = SystemClock.uptimeMillis();
        marker.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 5, 5, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, (float) (5 + dx), 5, 0));
        marker.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, (float) (5 + dx), 5, 0));
    }
}
