package com.melranex.pipvideoslites.Sticker_swa;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

/**
 * Drags the sticker image: a press shows its two handles, and a move shifts the image and both
 * handles by the finger's travel (FrameLayout margins, as SWAClgSingleFingerView lays them out).
 */
public class ClgViewOnTouchListener implements View.OnTouchListener {

    /**
     * The image being dragged is the view this listener is attached to, passed in as v.
     */
    private final ImageView mPushView;
    private final ImageView mPushDelete;
    private float downX, downY;
    // left/top margins at the press: image, push handle, delete handle
    private final int[] start = new int[6];

    public ClgViewOnTouchListener(ImageView pushView, ImageView pushDelete) {
        this.mPushView = pushView;
        this.mPushDelete = pushDelete;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The order fixes the slots of start: the image at 0 and 1, the push handle at 2 and 3,
        // the delete handle at 4 and 5.
        View[] views = {v, mPushView, mPushDelete};
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Raw screen coordinates are used because the touched image itself moves.
                // Coordinates relative to it would shift under the finger.
                downX = event.getRawX();
                downY = event.getRawY();
                for (int i = 0; i < 3; i++) {
                    // Each view's parent must be a FrameLayout, or the cast throws.
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) views[i].getLayoutParams();
                    start[2 * i] = lp.leftMargin;
                    start[2 * i + 1] = lp.topMargin;
                }
                mPushView.setVisibility(View.VISIBLE);
                mPushDelete.setVisibility(View.VISIBLE);
                break;
            case MotionEvent.ACTION_MOVE:
                // The offset is measured from the press, not from the last move, so rounding never
                // adds up. Raw travel of 10.4 and then 10.6 gives margins of +10 and then +11.
                int dx = Math.round(event.getRawX() - downX);
                int dy = Math.round(event.getRawY() - downY);
                for (int i = 0; i < 3; i++) {
                    FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) views[i].getLayoutParams();
                    lp.leftMargin = start[2 * i] + dx;
                    lp.topMargin = start[2 * i + 1] + dy;
                    views[i].setLayoutParams(lp);
                }
                break;
        }
        // Consuming every event, the press included, keeps the later move events coming to this
        // listener.
        return true;
    }
}
