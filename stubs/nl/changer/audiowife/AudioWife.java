// Stand-in for nl.changer.audiowife.AudioWife (the AudioWife library, not served by any registry):
// one shared android.media.MediaPlayer driven by a play view, a pause view, a seek bar and two time
// labels, with the members the music screens call.
package nl.changer.audiowife;

import android.content.Context;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import java.util.Locale;

public class AudioWife {
    private static final int UPDATE_MS = 100;
    private static AudioWife sInstance;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private MediaPlayer mPlayer;
    private View mPlayView;
    private View mPauseView;
    private SeekBar mSeekBar;
    private TextView mRunTime;
    private TextView mTotalTime;

    private final Runnable mProgress = new Runnable() {
        @Override
        public void run() {
            updateProgress();
            if (mPlayer != null && mPlayer.isPlaying()) {
                mHandler.postDelayed(this, UPDATE_MS);
            }
        }
    };

    public static AudioWife getInstance() {
        if (sInstance == null) {
            sInstance = new AudioWife();
        }
        return sInstance;
    }

    /** Prepares a new player for the uri (a plain path works too); a file that cannot be opened leaves no player. */
    public AudioWife init(Context context, Uri uri) {
        release();
        mPlayer = new MediaPlayer();
        try {
            mPlayer.setDataSource(context, uri);
            mPlayer.prepare();
        } catch (Exception e) {
            Log.e("AudioWife", "cannot open " + uri, e);
            mPlayer.release();
            mPlayer = null;
            return this;
        }
        mPlayer.setOnCompletionListener(mp -> {
            showPlaying(false);
            updateProgress();
        });
        return this;
    }

    public AudioWife setPlayView(View view) {
        mPlayView = view;
        view.setOnClickListener(v -> play());
        showPlaying(mPlayer != null && mPlayer.isPlaying());
        return this;
    }

    public AudioWife setPauseView(View view) {
        mPauseView = view;
        view.setOnClickListener(v -> pause());
        showPlaying(mPlayer != null && mPlayer.isPlaying());
        return this;
    }

    public AudioWife setSeekBar(SeekBar seekBar) {
        mSeekBar = seekBar;
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                if (fromUser && mPlayer != null) {
                    mPlayer.seekTo(progress);
                    updateProgress();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        updateProgress();
        return this;
    }

    public AudioWife setRuntimeView(TextView view) {
        mRunTime = view;
        updateProgress();
        return this;
    }

    public AudioWife setTotalTimeView(TextView view) {
        mTotalTime = view;
        updateProgress();
        return this;
    }

    public void play() {
        if (mPlayer == null) {
            return;
        }
        mPlayer.start();
        showPlaying(true);
        mHandler.removeCallbacks(mProgress);
        mHandler.post(mProgress);
    }

    public void pause() {
        if (mPlayer == null) {
            return;
        }
        if (mPlayer.isPlaying()) {
            mPlayer.pause();
        }
        mHandler.removeCallbacks(mProgress);
        showPlaying(false);
    }

    /** Stops and frees the player; the views stay attached until the next init. */
    public void release() {
        mHandler.removeCallbacks(mProgress);
        if (mPlayer != null) {
            mPlayer.release();
            mPlayer = null;
        }
        showPlaying(false);
    }

    private void showPlaying(boolean playing) {
        if (mPlayView != null) {
            mPlayView.setVisibility(playing ? View.GONE : View.VISIBLE);
        }
        if (mPauseView != null) {
            mPauseView.setVisibility(playing ? View.VISIBLE : View.GONE);
        }
    }

    private void updateProgress() {
        int position = mPlayer == null ? 0 : mPlayer.getCurrentPosition();
        int duration = mPlayer == null ? 0 : mPlayer.getDuration();
        if (mSeekBar != null) {
            mSeekBar.setMax(duration);
            mSeekBar.setProgress(position);
        }
        if (mRunTime != null) {
            mRunTime.setText(format(position));
        }
        if (mTotalTime != null) {
            mTotalTime.setText(format(duration));
        }
    }

    private static String format(int ms) {
        int seconds = ms / 1000;
        return String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60);
    }
}
