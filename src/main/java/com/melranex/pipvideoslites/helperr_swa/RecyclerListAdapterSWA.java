/*
 * Shows each path in mItems as a row: Glide loads the image, and the row's text shows its 1-based
 * place. A long press passes the holder to the drag listener. During the drag,
 * SWASimpleItemTouchHelperCallback calls onItemMove, which reorders the caller's own list in
 * place. Row numbers are written only at bind time, so they stay stale until the callback's
 * clearView rebinds every row.
 */
package com.melranex.pipvideoslites.helperr_swa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.databinding.SwaGridSelectedItemBinding;

import java.util.ArrayList;

/**
 * The picked photos in their video order, numbered from 1. A long press on a photo starts a drag;
 * each move reorders the given list itself, which getmItems() returns.
 */
public class RecyclerListAdapterSWA extends RecyclerView.Adapter<RecyclerListAdapterSWA.ItemViewHolderSWA> {

    private final Context context;
    private final SWAOnStartDragListener mDragStartListener;
    /**
     * Not copied, so the caller's list is shared and reordered in place.
     */
    private final ArrayList<String> mItems;

    public RecyclerListAdapterSWA(Context context, SWAOnStartDragListener dragStartListener, ArrayList<String> items) {
        this.context = context;
        this.mDragStartListener = dragStartListener;
        this.mItems = items;
    }

    @NonNull
    @Override
    public ItemViewHolderSWA onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row view itself.
        return new ItemViewHolderSWA(SwaGridSelectedItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull final ItemViewHolderSWA holder, int position) {
        // Each entry is handed to Glide as the load source as is.
        Glide.with(context).load(mItems.get(position)).into(holder.binding.ivThumb);
        // position + 1, so the third row reads 3; after a move this stays stale until the row is
        // bound again.
        holder.binding.textNumber.setText(String.valueOf(position + 1));
        // Set again on every bind and captures this holder, which is the one ItemTouchHelper
        // drags.
        holder.itemView.setOnLongClickListener(v -> {
            mDragStartListener.onStartDrag(holder);
            // Consumes the long press, so no click fires after it.
            return true;
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    /** Moves the photo at fromPosition to toPosition; the ones between shift by one. */
    public void onItemMove(int fromPosition, int toPosition) {
        // Remove, then insert: moving 0 to 2 in [a, b, c] removes a to give [b, c], then inserts
        // it at 2 for [b, c, a].
        mItems.add(toPosition, mItems.remove(fromPosition));
        // Announces only the move without rebinding, so the numbers on screen are updated later.
        notifyItemMoved(fromPosition, toPosition);
    }

    public ArrayList<String> getmItems() {
        // Returns the live list, not a copy, in its current dragged order.
        return mItems;
    }

    static class ItemViewHolderSWA extends RecyclerView.ViewHolder {
        final SwaGridSelectedItemBinding binding;

        ItemViewHolderSWA(SwaGridSelectedItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
