package com.melranex.pipvideoslites.helperr_swa;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Drag in any direction, no swipe. Drags are started by the adapter's long press, so
 * ItemTouchHelper's own long-press drag is off. When a drag ends the rows are rebound, so their
 * numbers follow the new order.
 */
public class SWASimpleItemTouchHelperCallback extends ItemTouchHelper.Callback {

    private final RecyclerListAdapterSWA mAdapter;

    public SWASimpleItemTouchHelperCallback(RecyclerListAdapterSWA adapter) {
        this.mAdapter = adapter;
    }

    @Override
    public boolean isLongPressDragEnabled() {
        return false;
    }

    @Override
    public boolean isItemViewSwipeEnabled() {
        return false;
    }

    @Override
    public int getMovementFlags(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        // All four directions, so items can move across grid columns as well as rows.
        int dragFlags = ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT;
        return makeMovementFlags(dragFlags, 0);
    }

    @Override
    public boolean onMove(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder source, @NonNull RecyclerView.ViewHolder target) {
        // Called once for each target the dragged row crosses, so long drags arrive as single
        // steps.
        mAdapter.onItemMove(source.getAdapterPosition(), target.getAdapterPosition());
        return true;
    }

    /**
     * Never called, because swiping is off.
     */
    @Override
    public void onSwiped(@NonNull RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void clearView(@NonNull RecyclerView recyclerView, @NonNull RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // Rebinds every row after the drop so the numbers match the new order; notifyItemMoved
        // alone leaves the old numbers showing.
        mAdapter.notifyDataSetChanged();
    }
}
