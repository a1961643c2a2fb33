/*
 * Shows the caller's list of sticker file paths as thumbnails, loaded by Glide from File objects.
 * A tap passes its path to the listener set through setOnItemClickListener. The adapter keeps a
 * reference to the list rather than a copy, so the caller's edits appear after it notifies the
 * adapter.
 */
package com.melranex.pipvideoslites.Adapters_swa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.databinding.SwaItemGalleryBinding;

import java.io.File;
import java.util.ArrayList;

/**
 * The sticker images of the chosen category, given as file paths. The list is the caller's own,
 * which it refills before notifyDataSetChanged. A tap reports the sticker's path.
 */
public class SWAGalleryAdapter extends RecyclerView.Adapter<SWAGalleryAdapter.ViewHolderSWA> {

    private final ArrayList<String> paths;
    private final Context context;
    /**
     * May stay null, in which case taps are ignored.
     */
    private OnRecyclerViewItemClickListenerSWA listener;

    public SWAGalleryAdapter(ArrayList<String> paths, Context context) {
        this.paths = paths;
        this.context = context;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListenerSWA listener) {
        this.listener = listener;
    }

    @NonNull
    @Override
    public ViewHolderSWA onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderSWA(SwaItemGalleryBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSWA holder, int position) {
        // The path is captured at bind time, so a click reports the path that was bound, even if
        // the list was changed without a notify.
        final String path = paths.get(position);
        Glide.with(context).load(new File(path)).into(holder.binding.itemSticker);
        // The click listener is set again on every bind because recycled holders show different
        // positions.
        holder.itemView.setOnClickListener(v -> {
            // The listener is read at click time, so one set after binding still receives taps.
            if (listener != null) {
                listener.onItemClick(v, path);
            }
        });
    }

    @Override
    public int getItemCount() {
        return paths.size();
    }

    public interface OnRecyclerViewItemClickListenerSWA {
        void onItemClick(View view, String path);
    }

    static class ViewHolderSWA extends RecyclerView.ViewHolder {
        final SwaItemGalleryBinding binding;

        ViewHolderSWA(SwaItemGalleryBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
