package com.melranex.pipvideoslites.helperr_swa;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Asked to start dragging a row, e.g. by ItemTouchHelper.startDrag.
 */
public interface SWAOnStartDragListener {
    /**
     * viewHolder is the row whose long press asked for the drag.
     */
    void onStartDrag(RecyclerView.ViewHolder viewHolder);
}
