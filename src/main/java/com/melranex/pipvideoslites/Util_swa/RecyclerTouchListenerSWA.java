/*
 * A GestureDetector, fed every touch that passes onInterceptTouchEvent, decides which touches are
 * taps. Taps and long presses are matched to the row under the finger and sent to the
 * ClickSWAListener with that row's adapter position. Touches are never intercepted, so scrolling
 * and the rows' own views still receive them.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on a RecyclerView's rows with the row's adapter position.
 */
public class RecyclerTouchListenerSWA implements RecyclerView.OnItemTouchListener {

    private final GestureDetector gestureDetector;
    private final ClickSWAListener clickListener;

    public RecyclerTouchListenerSWA(Context context, final RecyclerView recyclerView, final ClickSWAListener clickListener) {
        this.clickListener = clickListener;
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                // Returning true makes the detector's onTouchEvent report true for the up event of
                // a tap, which onInterceptTouchEvent treats as a click.
                return true;
            }

            @Override
            public void onLongPress(MotionEvent e) {
                // findChildViewUnder returns null over empty space, for example past the last row,
                // so no callback is made there.
                View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                // Rows that have no adapter position are skipped, so callbacks never receive
                // NO_POSITION.
                if (child != null && recyclerView.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
                    clickListener.onLongClick(child, recyclerView.getChildAdapterPosition(child));
                }
            }
        });
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
        View child = rv.findChildViewUnder(e.getX(), e.getY());
        // The detector is called first so that it sees every event, including the down event that
        // starts a gesture; if the child check came first, the && would skip it.
        if (gestureDetector.onTouchEvent(e) && child != null
                && rv.getChildAdapterPosition(child) != RecyclerView.NO_POSITION) {
            clickListener.onClick(child, rv.getChildAdapterPosition(child));
        }
        // Returning false leaves the touch stream with the RecyclerView and its children.
        return false;
    }

    /**
     * RecyclerView calls this only after onInterceptTouchEvent returns true, which never happens
     * here.
     */
    @Override
    public void onTouchEvent(@NonNull RecyclerView rv, @NonNull MotionEvent e) {
    }

    @Override
    public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
    }

    /**
     * Both callbacks get the row's view and its adapter position.
     */
    public interface ClickSWAListener {
        void onClick(View view, int position);

        void onLongClick(View view, int position);
    }
}
