/*
 * Turns a sound file's frame gains into bar heights once, then maps seconds to pixels and back
 * through one pixels-per-frame figure built from the view's width and the zoom level. Drawing,
 * zooming and scrolling all go through that mapping. Before a sound file is set or before layout,
 * the figure is 0, so conversions give 0 and onDraw draws no bars but still calls waveformDraw.
 * The offset is clamped again whenever the zoom or the size changes.
 */
package com.melranex.pipvideoslites.Music_swa;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.melranex.pipvideoslites.Music_swa.Soundfile_swa.SWACheapSoundFile;

/**
 * Draws the per-frame gains of a SWACheapSoundFile as vertical bars, the selected part highlighted
 * between its start and end lines, and the playback position. At zoom level 0 the whole track fits
 * the view's width; each zoom level doubles it, and the offset is how many pixels of the track are
 * scrolled off the left edge. Touches and flings go to the WaveformListener, which moves things.
 */
public class SWAWaveformView extends View {

    public interface WaveformListener {
        void waveformTouchStart(float x);

        void waveformTouchMove(float x);

        void waveformTouchEnd();

        void waveformFling(float x);

        void waveformDraw();
    }

    /**
     * Caps zooming in: canZoomIn allows another doubling only while the doubled pixels per frame
     * stays at most 16.
     */
    private static final double MAX_PIXELS_PER_FRAME = 16;
    // Gains are log-scaled (4 steps per doubling); the bars show the loudest 24 steps (36 dB).
    private static final int GAIN_RANGE = 24;

    private final Paint mWavePaint = new Paint();
    private final Paint mSelectedPaint = new Paint();
    private final Paint mLinePaint = new Paint();
    private final Paint mPlaybackPaint = new Paint();
    private final GestureDetector mGestureDetector;
    private WaveformListener mListener;
    private double[] mHeights;
    private double mFrameSeconds;
    private int mZoomLevel;
    private int mOffset;
    private double mStartSec;
    private double mEndSec;
    /**
     * -1 means nothing plays, so onDraw skips the playback line until setPlayback gets a time of 0
     * or more.
     */
    private double mPlaybackSec = -1;

    public SWAWaveformView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        mWavePaint.setColor(0xFF9E9E9E);
        mSelectedPaint.setColor(0xFFFF9800);
        mLinePaint.setColor(0xFFFF9800);
        mLinePaint.setStrokeWidth(2 * density);
        mPlaybackPaint.setColor(0xFFF44336);
        mPlaybackPaint.setStrokeWidth(2 * density);
        mGestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                if (mListener != null) {
                    mListener.waveformFling(velocityX);
                }
                return true;
            }
        });
    }

    public void setListener(WaveformListener listener) {
        mListener = listener;
    }

    public void setSoundFile(SWACheapSoundFile soundFile) {
        int[] gains = soundFile.getFrameGains();
        int max = 0;
        for (int gain : gains) {
            max = Math.max(max, gain);
        }
        mHeights = new double[gains.length];
        for (int i = 0; i < gains.length; i++) {
            // Example: with a loudest gain of 200, a gain of 188 gives 1 - 12/24 = 0.5, a gain of
            // 176 or less gives 0, and a gain of 0 always gives 0.
            mHeights[i] = gains[i] == 0 ? 0 : Math.max(0, 1 - (max - gains[i]) / (double) GAIN_RANGE);
        }
        // Seconds per frame, e.g. 1152 samples at 44100 Hz is about 0.0261 s.
        mFrameSeconds = soundFile.getSamplesPerFrame() / (double) soundFile.getSampleRate();
        // A new track starts unzoomed and unscrolled, since its width in pixels changes.
        mZoomLevel = 0;
        mOffset = 0;
        invalidate();
    }

    private double pixelsPerFrame() {
        if (mHeights == null || getWidth() == 0) {
            return 0;
        }
        // Example: a 1000-pixel view over 4000 frames gives 0.25 at zoom 0 and 1.0 at zoom 2.
        return getWidth() / (double) mHeights.length * (1 << mZoomLevel);
    }

    /** Position in the whole (zoomed) track, in pixels, of a time; 0 before layout. */
    public double secondsToPixels(double seconds) {
        double ppf = pixelsPerFrame();
        return ppf > 0 ? seconds / mFrameSeconds * ppf : 0;
    }

    public double pixelsToSeconds(double pixels) {
        double ppf = pixelsPerFrame();
        return ppf > 0 ? pixels / ppf * mFrameSeconds : 0;
    }

    public int getOffset() {
        return mOffset;
    }

    /** Scrolls to an offset, kept between 0 and the track's width less the view's width. */
    public void setOffset(int offset) {
        // At zoom 0 the track is exactly as wide as the view, so max is 0. With no sound file max
        // is minus the width, which the next line turns into 0.
        int max = mHeights == null ? 0 : (int) Math.round(mHeights.length * pixelsPerFrame()) - getWidth();
        offset = Math.max(0, Math.min(offset, max));
        if (offset != mOffset) {
            mOffset = offset;
            invalidate();
        }
    }

    public boolean canZoomIn() {
        double ppf = pixelsPerFrame();
        // Example: 6 pixels per frame may double to 12, but 10 may not, since 20 passes the cap.
        return ppf > 0 && ppf * 2 <= MAX_PIXELS_PER_FRAME;
    }

    public boolean canZoomOut() {
        return mZoomLevel > 0;
    }

    public void zoomIn() {
        if (canZoomIn()) {
            zoomTo(mZoomLevel + 1);
        }
    }

    public void zoomOut() {
        if (canZoomOut()) {
            zoomTo(mZoomLevel - 1);
        }
    }

    /** Changes the zoom level keeping the time at the middle of the view in place. */
    private void zoomTo(int level) {
        // The middle time must be read before the level changes, because the conversion depends on
        // it. Example: a 1000-pixel view at offset 0 and zoom 0 has its middle at pixel 500. At
        // zoom 1 that time sits at pixel 1000, so the offset becomes 500.
        double middle = pixelsToSeconds(mOffset + getWidth() / 2.0);
        mZoomLevel = level;
        setOffset((int) Math.round(secondsToPixels(middle) - getWidth() / 2.0));
        // Redraws even when the offset did not change, because the bar scale did.
        invalidate();
    }

    /** The selected part, in seconds. */
    public void setParameters(double startSec, double endSec) {
        if (startSec != mStartSec || endSec != mEndSec) {
            mStartSec = startSec;
            mEndSec = endSec;
            invalidate();
        }
    }

    /** The playback position in seconds, or a negative value when nothing plays. */
    public void setPlayback(double seconds) {
        if (seconds != mPlaybackSec) {
            mPlaybackSec = seconds;
            invalidate();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Pixels per frame depend on the width, so the old offset may now lie past the track's
        // end.
        setOffset(mOffset);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // A fling makes the detector return true, so that ACTION_UP never reaches
        // waveformTouchEnd. The listener gets waveformFling instead.
        if (mGestureDetector.onTouchEvent(event)) {
            return true;
        }
        if (mListener != null) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    mListener.waveformTouchStart(event.getX());
                    break;
                case MotionEvent.ACTION_MOVE:
                    mListener.waveformTouchMove(event.getX());
                    break;
                case MotionEvent.ACTION_UP:
                    mListener.waveformTouchEnd();
                    break;
                default:
                    break;
            }
        }
        // Returning true for ACTION_DOWN keeps the following moves and the up event coming to this
        // view.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        double ppf = pixelsPerFrame();
        if (ppf > 0) {
            int width = getWidth();
            int middle = getHeight() / 2;
            // Selection edges in view coordinates. They fall below 0 or past the width when the
            // edge is scrolled out of sight.
            double start = secondsToPixels(mStartSec) - mOffset;
            double end = secondsToPixels(mEndSec) - mOffset;
            for (int x = 0; x < width; x++) {
                // Each pixel column takes the loudest of the frames it covers. At 0.25 pixels per
                // frame, column 0 at offset 0 spans frames 0 to 3. When zoomed in, first + 1 keeps
                // at least one frame per column, so neighbouring columns repeat a frame.
                int first = (int) ((x + mOffset) / ppf);
                int last = Math.min(mHeights.length, Math.max(first + 1, (int) ((x + 1 + mOffset) / ppf)));
                double height = 0;
                for (int f = first; f < last; f++) {
                    height = Math.max(height, mHeights[f]);
                }
                // Example: height 0.5 in a 201-pixel view gives middle 100 and half 49, so the bar
                // runs from 51 to 150.
                int half = (int) (height * (middle - 1));
                canvas.drawLine(x, middle - half, x, middle + half + 1,
                        x >= start && x < end ? mSelectedPaint : mWavePaint);
            }
            canvas.drawLine((float) start, 0, (float) start, getHeight(), mLinePaint);
            canvas.drawLine((float) end, 0, (float) end, getHeight(), mLinePaint);
            if (mPlaybackSec >= 0) {
                float playback = (float) (secondsToPixels(mPlaybackSec) - mOffset);
                canvas.drawLine(playback, 0, playback, getHeight(), mPlaybackPaint);
            }
        }
        if (mListener != null) {
            // Called after every draw, including draws with no sound file, so the listener can
            // follow each repaint.
            mListener.waveformDraw();
        }
    }
}
