package com.melranex.pipvideoslites.Util_swa;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Reports taps and long presses on a RecyclerView's rows with the row's adapter position: the
 * same listener as RecyclerTouchListenerSWA, under the names the creations screen uses.
 */
public class SWARecyclerItemClickListener extends RecyclerTouchListenerSWA {

    public SWARecyclerItemClickListener(Context context, final RecyclerView recyclerView, final OnItemClickListenerSWA listener) {
        // The view and position are passed through unchanged, so the base class's skipping of rows
        // without an adapter position still applies.
        super(context, recyclerView, new ClickSWAListener() {
            @Override
            public void onClick(View view, int position) {
                listener.onItemClick(view, position);
            }

            @Override
            public void onLongClick(View view, int position) {
                listener.onItemLongClick(view, position);
            }
        });
    }

    /**
     * Both methods receive an adapter position, never NO_POSITION.
     */
    public interface OnItemClickListenerSWA {
        void onItemClick(View view, int position);

        void onItemLongClick(View view, int position);
    }
}
