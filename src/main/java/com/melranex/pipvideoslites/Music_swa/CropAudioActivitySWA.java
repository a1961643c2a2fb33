/*
 * All handlers change the selection held in seconds (mStartSec, mEndSec, mDuration) and then push
 * it to the views through updateDisplay, which also moves both marker views over the waveform.
 * Marker and waveform touches arrive through the two listener interfaces. A drag adds the finger's
 * travel to the pixel value the touch started from. The mTick runnable on a main-looper handler
 * drives both the playback line and fling scrolling. One MediaPlayer is created on the first play
 * and released in onDestroy, and saving runs FFmpeg on a new thread before returning to the UI
 * thread.
 */
package com.melranex.pipvideoslites.Music_swa;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.arthenica.mobileffmpeg.Config;
import com.arthenica.mobileffmpeg.FFmpeg;
import com.melranex.pipvideoslites.Music_swa.Soundfile_swa.SWACheapSoundFile;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.Util_swa.SWAConstant;
import com.melranex.pipvideoslites.Util_swa.UtilsSWA;
import com.melranex.pipvideoslites.databinding.ActivityCropCutteraudioActivitySwaBinding;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

/**
 * Trims the track picked in AudioActivitySWA (extras "pos" = path, "name" = file name). The
 * waveform shows the track with a start and an end marker; play plays the part between them, and
 * save cuts that part with FFmpeg into APP_DIRECTORY/mycut.mp3, makes it the editor's music
 * (MySWAApplication.musicData) and finishes with RESULT_OK and "result" = true. The selection is
 * kept in seconds; the waveform turns seconds into pixels at its current zoom and scroll offset.
 */
public class CropAudioActivitySWA extends AppCompatActivity implements SWAMarkerViewCutter.MarkerListenerSWA, SWAWaveformView.WaveformListener {

    /**
     * Tick period in milliseconds for both the playback line and fling scrolling.
     */
    private static final int TICK_MS = 30;
    /**
     * Step size of the rewind and fast-forward buttons, and the lead-in played before the end
     * marker when it is entered.
     */
    private static final int SKIP_MS = 5000;
    private static final float TAP_SLOP = 10;

    private ActivityCropCutteraudioActivitySwaBinding binding;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private String mPath;
    private String mName;
    private double mDuration;
    private double mStartSec;
    private double mEndSec;
    private MediaPlayer mPlayer;
    private boolean mIsPlaying;
    /**
     * Drag state shared by marker and waveform gestures: the touch's first x, its last x, and the
     * pixel value it started from (a marker position or the scroll offset).
     */
    private float mTouchStartX;
    private float mTouchLastX;
    private double mTouchInitial;
    /**
     * Fling speed in pixels per second, with the reported sign flipped; 0 when no fling runs.
     */
    private float mFlingVelocity;

    // Moves the playback line and stops at the end marker while playing, and scrolls a fling.
    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            // The runnable reposts itself only while playback or a fling still needs it, so a
            // single post keeps it running until both are done.
            boolean again = false;
            if (mIsPlaying) {
                int now = mPlayer.getCurrentPosition();
                // Stops at the end marker, or when the player has stopped by itself.
                if (!mPlayer.isPlaying() || now >= mEndSec * 1000) {
                    stopPlaying();
                } else {
                    binding.waveform.setPlayback(now / 1000.0);
                    again = true;
                }
            }
            if (mFlingVelocity != 0) {
                int offset = binding.waveform.getOffset();
                // Distance per tick is speed times period: 1000 px/s over 30 ms moves the offset
                // 30 px.
                binding.waveform.setOffset(offset + (int) (mFlingVelocity * TICK_MS / 1000));
                // Each tick keeps 90% of the speed, so 1000 px/s drops under 50 px/s after 29
                // ticks, which is about 870 ms.
                mFlingVelocity *= 0.9f;
                // An unchanged offset means the waveform held the scroll at an edge, so the fling
                // ends there.
                if (Math.abs(mFlingVelocity) < 50 || binding.waveform.getOffset() == offset) {
                    mFlingVelocity = 0;
                } else {
                    again = true;
                }
            }
            updateDisplay();
            if (again) {
                mHandler.postDelayed(this, TICK_MS);
            }
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCropCutteraudioActivitySwaBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        mPath = getIntent().getStringExtra("pos");
        mName = getIntent().getStringExtra("name");
        binding.txtAudioname.setText(mName);

        SWACheapSoundFile soundFile;
        try {
            soundFile = SWACheapSoundFile.create(mPath);
        } catch (IOException e) {
            // An unreadable file closes the screen before any listener is set.
            Log.e("CropAudioActivitySWA", "cannot read " + mPath, e);
            Toast.makeText(this, "Cannot read this audio file", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        // Seconds equal frames times samples per frame over the sample rate; for example, 10000
        // frames of 1152 samples at 44100 Hz give about 261.2 s.
        mDuration = soundFile.getNumFrames() * (double) soundFile.getSamplesPerFrame() / soundFile.getSampleRate();
        mEndSec = mDuration;
        binding.waveform.setSoundFile(soundFile);
        binding.waveform.setListener(this);
        // SWAMarkerViewCutter draws its first handle for marker id 0 and the second for any other.
        binding.startmarker.setMarkerId(0);
        binding.endmarker.setMarkerId(1);
        binding.startmarker.setListener(this);
        binding.endmarker.setListener(this);

        binding.btnBack.setOnClickListener(v -> finish());
        binding.play.setOnClickListener(v -> {
            if (mIsPlaying) {
                stopPlaying();
            } else {
                startPlaying(mStartSec);
            }
        });
        // Each button passes the marker it scrolls to when not playing: rewind uses the start,
        // fast-forward uses the end.
        binding.rew.setOnClickListener(v -> skip(-SKIP_MS, mStartSec));
        binding.ffwd.setOnClickListener(v -> skip(SKIP_MS, mEndSec));
        binding.imgZoonIn.setOnClickListener(v -> {
            binding.waveform.zoomIn();
            updateDisplay();
        });
        binding.imgZoomOut.setOnClickListener(v -> {
            binding.waveform.zoomOut();
            updateDisplay();
        });
        binding.btnsaveData.setOnClickListener(v -> saveCut());
        // This call runs before layout, so waveformDraw places the markers again.
        updateDisplay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (mIsPlaying) {
            stopPlaying();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending ticks are removed before the player is released, so no later tick reads a
        // released player.
        mHandler.removeCallbacks(mTick);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        super.onDestroy();
    }

    private void startPlaying(double fromSec) {
        try {
            if (mPlayer == null) {
                mPlayer = new MediaPlayer();
                mPlayer.setDataSource(mPath);
                mPlayer.prepare();
            }
            mPlayer.seekTo((int) (fromSec * 1000));
            mPlayer.start();
        } catch (IOException | RuntimeException e) {
            Log.e("CropAudioActivitySWA", "cannot play " + mPath, e);
            // The failed player is dropped, so the next play builds a new one.
            if (mPlayer != null) {
                mPlayer.release();
                mPlayer = null;
            }
            Toast.makeText(this, "Cannot play this audio file", Toast.LENGTH_SHORT).show();
            return;
        }
        mIsPlaying = true;
        binding.play.setImageResource(android.R.drawable.ic_media_pause);
        // Removing first keeps a single tick chain, even when play starts during a fling.
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    private void stopPlaying() {
        mIsPlaying = false;
        if (mPlayer != null && mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        binding.waveform.setPlayback(-1);
        binding.play.setImageResource(android.R.drawable.ic_media_play);
    }

    /** While playing, jumps by deltaMs inside the marked part; otherwise scrolls to show a marker. */
    private void skip(int deltaMs, double markerSec) {
        if (mIsPlaying) {
            // The jump is clamped into the marked part; for example, 5 s back from 12 s with the
            // start at 10 s lands at 10 s.
            int to = mPlayer.getCurrentPosition() + deltaMs;
            mPlayer.seekTo((int) Math.max(mStartSec * 1000, Math.min(to, mEndSec * 1000)));
        } else {
            // Centres the marker by using its pixel position minus half the view width as the
            // scroll offset.
            binding.waveform.setOffset((int) (binding.waveform.secondsToPixels(markerSec) - binding.waveform.getWidth() / 2));
            updateDisplay();
        }
    }

    private void updateDisplay() {
        binding.waveform.setParameters(mStartSec, mEndSec);
        binding.starttext.setText(formatTime(mStartSec));
        binding.endtext.setText(formatTime(mEndSec));
        binding.txtFiledetail.setText("Selected " + formatTime(mEndSec - mStartSec) + " of " + formatTime(mDuration));
        binding.imgZoonIn.setEnabled(binding.waveform.canZoomIn());
        binding.imgZoomOut.setEnabled(binding.waveform.canZoomOut());
        positionMarkers();
    }

    /** Puts each marker's middle over its time on the waveform, wherever the markers' parent is. */
    private void positionMarkers() {
        int[] wave = new int[2];
        binding.waveform.getLocationInWindow(wave);
        // Window x of the track's pixel 0, which is the waveform's left edge minus how far it is
        // scrolled.
        double offset = wave[0] - binding.waveform.getOffset();
        placeMarker(binding.startmarker, offset + binding.waveform.secondsToPixels(mStartSec), wave[0]);
        placeMarker(binding.endmarker, offset + binding.waveform.secondsToPixels(mEndSec), wave[0]);
    }

    private void placeMarker(View marker, double x, int waveLeft) {
        int[] parent = new int[2];
        ((View) marker.getParent()).getLocationInWindow(parent);
        // Turns the window x into parent coordinates and shifts by half the marker's width, so the
        // marker's middle sits on its time.
        marker.setX((float) (x - parent[0] - marker.getWidth() / 2.0));
        // A marker outside the waveform's span is hidden but keeps its layout space.
        boolean visible = x >= waveLeft && x <= waveLeft + binding.waveform.getWidth();
        marker.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
    }

    private static String formatTime(double seconds) {
        int hundredths = (int) Math.round(seconds * 100);
        // One rounded count gives minutes, seconds and hundredths; for example, 75.456 s becomes
        // 7546 hundredths, shown as 1:15.46.
        return String.format(Locale.US, "%d:%02d.%02d", hundredths / 6000, hundredths / 100 % 60, hundredths % 100);
    }

    /** Cuts the marked part into a new MP3 on a worker thread (FFmpeg runs a process). */
    private void saveCut() {
        final double start = mStartSec;
        final double length = mEndSec - mStartSec;
        if (length <= 0) {
            Toast.makeText(this, "Select a part of the track first", Toast.LENGTH_SHORT).show();
            return;
        }
        if (mIsPlaying) {
            stopPlaying();
        }
        // The button stays disabled while FFmpeg runs, so a second tap cannot start another cut;
        // onCutDone enables it again only on failure.
        binding.btnsaveData.setEnabled(false);
        // Every save writes the same file name, replacing the previous cut.
        final File out = new File(UtilsSWA.APP_DIRECTORY, SWAConstant.audioName + ".mp3");
        out.getParentFile().mkdirs();
        // -ss before -i seeks the input, -t limits the length, -vn drops any video stream, and -y
        // overwrites the existing file.
        final String[] command = {"-y", "-ss", String.format(Locale.US, "%.3f", start),
                "-t", String.format(Locale.US, "%.3f", length), "-i", mPath,
                "-vn", "-c:a", "libmp3lame", out.getAbsolutePath()};
        new Thread(() -> {
            int rc = FFmpeg.execute(command);
            // The result goes back to the UI thread because onCutDone touches views.
            runOnUiThread(() -> onCutDone(rc, out, length));
        }).start();
    }

    private void onCutDone(int rc, File out, double length) {
        if (rc != Config.RETURN_CODE_SUCCESS) {
            Log.e(Config.TAG, "audio cut failed with rc=" + rc);
            binding.btnsaveData.setEnabled(true);
            Toast.makeText(this, "Could not cut this audio file", Toast.LENGTH_SHORT).show();
            return;
        }
        MusicSWAData data = new MusicSWAData();
        data.track_data = out.getAbsolutePath();
        // The cut's length in whole milliseconds; for example, 12.3456 s becomes 12346.
        data.track_duration = Math.round(length * 1000);
        data.track_Title = mName;
        MySWAApplication.getInstance().setMusicData(data);
        Intent result = new Intent();
        result.putExtra("result", true);
        setResult(Activity.RESULT_OK, result);
        finish();
    }

    @Override
    public void markerTouchStart(SWAMarkerViewCutter marker, float pos) {
        mTouchStartX = pos;
        // Stores the marker's pixel position, so a move adds the finger's travel to it instead of
        // jumping to the finger.
        mTouchInitial = binding.waveform.secondsToPixels(marker == binding.startmarker ? mStartSec : mEndSec);
    }

    @Override
    public void markerTouchMove(SWAMarkerViewCutter marker, float pos) {
        moveMarker(marker, mTouchInitial + pos - mTouchStartX);
    }

    @Override
    public void markerTouchEnd(SWAMarkerViewCutter marker) {
    }

    @Override
    public void markerLeft(SWAMarkerViewCutter marker, int velocity) {
        // Moves the marker velocity pixels from its current position, to the left here and to the
        // right in markerRight.
        moveMarker(marker, binding.waveform.secondsToPixels(marker == binding.startmarker ? mStartSec : mEndSec) - velocity);
    }

    @Override
    public void markerRight(SWAMarkerViewCutter marker, int velocity) {
        moveMarker(marker, binding.waveform.secondsToPixels(marker == binding.startmarker ? mStartSec : mEndSec) + velocity);
    }

    @Override
    public void markerEnter(SWAMarkerViewCutter marker) {
        // Entering the end marker plays the last 5 s before it, or the whole part if it is
        // shorter.
        startPlaying(marker == binding.startmarker ? mStartSec : Math.max(mStartSec, mEndSec - SKIP_MS / 1000.0));
    }

    @Override
    public void markerKeyUp() {
    }

    @Override
    public void markerDraw() {
    }

    @Override
    public void markerFocus(SWAMarkerViewCutter marker) {
    }

    /** Moves a marker to a pixel position of the track; the start stays before the end. */
    private void moveMarker(SWAMarkerViewCutter marker, double pixels) {
        double seconds = binding.waveform.pixelsToSeconds(pixels);
        if (marker == binding.startmarker) {
            // Keeps the start within [0, end] and the end within [start, duration], so the part
            // can shrink to zero length but never invert.
            mStartSec = Math.max(0, Math.min(seconds, mEndSec));
        } else {
            mEndSec = Math.min(mDuration, Math.max(seconds, mStartSec));
        }
        updateDisplay();
    }

    @Override
    public void waveformTouchStart(float x) {
        mFlingVelocity = 0;
        mTouchStartX = x;
        mTouchLastX = x;
        mTouchInitial = binding.waveform.getOffset();
    }

    @Override
    public void waveformTouchMove(float x) {
        mTouchLastX = x;
        // Dragging the finger right lowers the offset, bringing earlier audio under it.
        binding.waveform.setOffset((int) (mTouchInitial + mTouchStartX - x));
        updateDisplay();
    }

    /** A tap inside the marked part plays from there. */
    @Override
    public void waveformTouchEnd() {
        if (Math.abs(mTouchLastX - mTouchStartX) < TAP_SLOP) {
            // The tap's x plus the scroll offset gives the track pixel, which is turned into
            // seconds at the current zoom.
            double seconds = binding.waveform.pixelsToSeconds(binding.waveform.getOffset() + mTouchStartX);
            if (seconds >= mStartSec && seconds < mEndSec) {
                startPlaying(seconds);
            }
        }
    }

    @Override
    public void waveformFling(float x) {
        // The sign is flipped so that a fling moves the offset the same way a drag in that
        // direction does.
        mFlingVelocity = -x;
        mHandler.removeCallbacks(mTick);
        mHandler.post(mTick);
    }

    @Override
    public void waveformDraw() {
        // The first draw comes after layout, when the markers can be placed.
        positionMarkers();
    }
}
