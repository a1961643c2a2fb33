package com.melranex.pipvideoslites.Sticker_swa;

import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.melranex.pipvideoslites.R;

/**
 * The resize/rotate handle of a sticker. Dragging it scales the image about its centre by the
 * ratio of the finger's distance from that centre, and turns it by the change of the finger's
 * angle. The push and delete handles then sit on the image's turned bottom-right and top-right
 * corners.
 */
public class PushBtnTouchListenerSWA implements View.OnTouchListener {

    /**
     * The smallest side, in pixels, that the image may shrink to.
     */
    private static final int MIN_SIZE = 20;

    private final ImageView mView;
    // image centre, on screen and inside the parent FrameLayout
    private float screenX, screenY, centerX, centerY;
    private float startDistance, startAngle, startRotation;
    private int startWidth, startHeight;

    public PushBtnTouchListenerSWA(ImageView mainView) {
        this.mView = mainView;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // The layout params are edited in place and reapplied with setLayoutParams.
        FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) mView.getLayoutParams();
        float dx, dy;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int[] loc = new int[2];
                ((View) mView.getParent()).getLocationOnScreen(loc);
                // The centre is in the parent's coordinates, taken from the margins. This holds
                // only while width and height are fixed sizes.
                centerX = lp.leftMargin + lp.width / 2f;
                centerY = lp.topMargin + lp.height / 2f;
                // Adding the parent's screen origin makes the centre comparable with getRawX and
                // getRawY.
                screenX = loc[0] + centerX;
                screenY = loc[1] + centerY;
                dx = event.getRawX() - screenX;
                dy = event.getRawY() - screenY;
                startDistance = (float) Math.hypot(dx, dy);
                startAngle = (float) Math.toDegrees(Math.atan2(dy, dx));
                // Rotation, size and grab angle are kept from the press, so each move is measured
                // from the press and not from the last move.
                startRotation = mView.getRotation();
                startWidth = lp.width;
                startHeight = lp.height;
                break;
            case MotionEvent.ACTION_MOVE:
                // A press exactly on the centre gives zero distance, and a zero side would divide
                // by zero in the size floor. Such gestures change nothing.
                if (startDistance == 0 || startWidth <= 0 || startHeight <= 0) {
                    break;
                }
                dx = event.getRawX() - screenX;
                dy = event.getRawY() - screenY;
                // Example: the grab is 100 px out, the finger is now 50 px out, and the image is
                // 200x100. The scale is 0.5, giving 100x50. At 10 px out, 0.1 is below the floor
                // of 20/100 = 0.2, so the image stays at 40x20.
                float scale = Math.max((float) Math.hypot(dx, dy) / startDistance,
                        (float) MIN_SIZE / Math.min(startWidth, startHeight));
                lp.width = Math.round(startWidth * scale);
                lp.height = Math.round(startHeight * scale);
                // The margins are recomputed from the centre kept at the press, so the image grows
                // and shrinks about a fixed centre.
                lp.leftMargin = Math.round(centerX - lp.width / 2f);
                lp.topMargin = Math.round(centerY - lp.height / 2f);
                mView.setLayoutParams(lp);
                // When atan2 jumps between +180 and -180, the rotation jumps by 360 degrees, which
                // shows the same turn.
                float rotation = startRotation + (float) Math.toDegrees(Math.atan2(dy, dx)) - startAngle;
                mView.setRotation(rotation);
                // v is the push handle being dragged. It follows the bottom-right corner, since y
                // grows downward.
                placeOnCorner(v, lp.width / 2f, lp.height / 2f, rotation);
                // The image's parent must hold a view with the id push_delete.
                View delete = ((View) mView.getParent()).findViewById(R.id.push_delete);
                placeOnCorner(delete, lp.width / 2f, -lp.height / 2f, rotation);
                break;
        }
        return true;
    }

    /** Centres handle on the corner (ox, oy) from the image centre, turned by rotation degrees. */
    private void placeOnCorner(View handle, float ox, float oy, float rotation) {
        double r = Math.toRadians(rotation);
        // This is the standard rotation in y-down screen coordinates, so positive degrees turn
        // clockwise, as with View.setRotation. Example: the corner (50, 50) turned 90 degrees
        // lands at (-50, 50) from the centre.
        float x = centerX + (float) (ox * Math.cos(r) - oy * Math.sin(r));
        float y = centerY + (float) (ox * Math.sin(r) + oy * Math.cos(r));
        FrameLayout.LayoutParams hp = (FrameLayout.LayoutParams) handle.getLayoutParams();
        // This centres the handle on the point, so the handle's width and height must be fixed
        // sizes.
        hp.leftMargin = Math.round(x - hp.width / 2f);
        hp.topMargin = Math.round(y - hp.height / 2f);
        handle.setLayoutParams(hp);
    }
}
