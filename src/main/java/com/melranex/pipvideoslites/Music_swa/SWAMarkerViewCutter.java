/*
 * Draws one of two marker bitmaps and passes its touch, key, focus and draw events to a
 * MarkerListenerSWA, which does the actual moving. The marker id set by setMarkerId picks the
 * bitmap, and getId returns that id instead of the view id. Held D-pad keys speed up as mVelocity
 * counts key-downs until the next key-up. setListener must run before the view can be touched,
 * since onTouchEvent calls the listener without a null check.
 */
package com.melranex.pipvideoslites.Music_swa;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import com.melranex.pipvideoslites.R;

import java.util.List;
import java.util.Vector;

public class SWAMarkerViewCutter extends  AppCompatImageView {

    private MarkerListenerSWA mListener;
    /**
     * Key-down count since the last key-up; it drives the key velocity.
     */
    private int mVelocity;
    private List<ThumbSWA> mThumbs;
    int markerId = -1;
    boolean is_one = false;


    public SWAMarkerViewCutter(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFocusable(true);
        // Each view decodes both bitmaps but draws only the one its marker id picks.
        mThumbs = initThumbs(this.getResources());
        mVelocity = 0;
        mListener = null;
    }
    /**
     * Builds two thumbs: index 0 uses swa_group1, index 1 uses swa_group2.
     */
    public static List<ThumbSWA> initThumbs(Resources rsc) {
        List<ThumbSWA> thumbs = new Vector<ThumbSWA>();

        for (int i = 0; i < 2; i++) {
            ThumbSWA t = new ThumbSWA();
            t.setIndex(i);
            if (i == 0) {
                t.setBitmapcuter(BitmapFactory.decodeResource(rsc, R.drawable.swa_group1));
            } else {
                t.setBitmapcuter(BitmapFactory.decodeResource(rsc, R.drawable.swa_group2));
            }
            thumbs.add(t);
        }

        return thumbs;
    }

    public void setListener(MarkerListenerSWA listener) {
        mListener = listener;
    }
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw X is screen-relative, so it does not shift as the marker view itself moves.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                requestFocus();
                mListener.markerTouchStart(this, event.getRawX());
                break;

            case MotionEvent.ACTION_MOVE:
                mListener.markerTouchMove(this, event.getRawX());
                break;

            case MotionEvent.ACTION_UP:
                mListener.markerTouchEnd(this);
                break;

            default:
                break;
        }

        // Returns true for every action, so the move and up events after a down keep coming to
        // this view.
        return true;
    }

    @Override
    protected void onFocusChanged(boolean gainFocus, int direction, Rect previouslyFocusedRect) {
        // Reports focus only on gain and only once a listener is set.
        if (gainFocus && mListener != null) {
            mListener.markerFocus(this);
        }
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawThumbs(canvas);
        // The listener hears of each draw after the thumb is painted.
        if (mListener != null) {
            mListener.markerDraw();
        }
    }

    private void drawThumbs(Canvas canvas) {

        if (!mThumbs.isEmpty()) {
            // getId is overridden to return markerId, so id 0 draws the first thumb and any other
            // id, including the default -1, draws the second.
            if (getId() == 0) {
                ThumbSWA m = mThumbs.get(0);
                // The first thumb is offset by a third of its width and the second by half; with a
                // 60 px bitmap at pos 0, x is 20 or 30, and a 200 px canvas gives y 50.
                canvas.drawBitmap(m.getBitmap(), m.getPos() + m.getWidthBitmap()/3, canvas.getHeight() / 2 / 2, null);
            } else {
                ThumbSWA m = mThumbs.get(1);
                canvas.drawBitmap(m.getBitmap(), m.getPos() + m.getWidthBitmap() / 2, canvas.getHeight() / 2 / 2, null);
            }

        }
    }

    public void setMarkerId(int markerId) {
        this.markerId = markerId;
    }
    @Override
    public int getId() {
        return this.markerId;
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // mVelocity rises before use, with integer division: the 1st press gives sqrt(1)=1, the
        // 7th sqrt(4)=2 and the 17th sqrt(9)=3, so a held key moves faster.
        final int Velocity  = (int)Math.sqrt(++mVelocity / 2 + 1);

        if (mListener != null) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    mListener.markerLeft(this, Velocity);
                    return true;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    mListener.markerRight(this, Velocity);
                    return true;
                case KeyEvent.KEYCODE_DPAD_CENTER:
                    mListener.markerEnter(this);
                    return true;
            }
        }

        // Other keys, and all keys while no listener is set, fall through to the default handling.
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Any key release resets the speed-up, so the next press starts at velocity 1.
        mVelocity = 0;
        if (mListener != null) {
            mListener.markerKeyUp();
        }
        return super.onKeyUp(keyCode, event);
    }

    public interface MarkerListenerSWA {
        // key events
        void markerLeft(SWAMarkerViewCutter marker, int velocity);
        void markerRight(SWAMarkerViewCutter marker, int velocity);
        void markerEnter(SWAMarkerViewCutter marker);
        void markerKeyUp();

        // touch events
        void markerTouchStart(SWAMarkerViewCutter marker, float pos);
        void markerTouchMove(SWAMarkerViewCutter marker, float pos);
        void markerTouchEnd(SWAMarkerViewCutter marker);
        void markerDraw();

        void markerFocus(SWAMarkerViewCutter marker);
    }

}
