package com.melranex.pipvideoslites.Adapters_swa;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.melranex.pipvideoslites.Activity_swa.EditVideoActivitySWA;
import com.melranex.pipvideoslites.databinding.EffectSwaItemBinding;

import java.io.IOException;

/**
 * The frame thumbnails of one asset folder, in its listing order (the order HelperSWA reads
 * frames/ and mask/ in), with a check on EditVideoActivitySWA.framePos. Taps are handled by the
 * editor's RecyclerTouchListenerSWA.
 */
public class SWAEffectAdapter extends RecyclerView.Adapter<SWAEffectAdapter.ViewHolderSWA> {

    private final Context context;
    private final String folder;
    private String[] names;

    public SWAEffectAdapter(Context context, String folder) {
        this.context = context;
        this.folder = folder;
        try {
            // An unreadable folder falls back to an empty array, so the list shows no items
            // instead of failing.
            names = context.getAssets().list(folder);
        } catch (IOException e) {
            e.printStackTrace();
            names = new String[0];
        }
    }

    @NonNull
    @Override
    public ViewHolderSWA onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderSWA(EffectSwaItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSWA holder, int position) {
        // Position maps directly to the listing index: row n shows the n-th name the asset manager
        // returned.
        Glide.with(context).load("file:///android_asset/" + folder + "/" + names[position]).into(holder.binding.iveffect);
        boolean selected = position == EditVideoActivitySWA.framePos;
        holder.binding.imgCheck.setChecked(selected);
        // Unselected rows hide the check with GONE. Since framePos is a single index, at most one
        // row shows a check.
        holder.binding.imgCheck.setVisibility(selected ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        return names.length;
    }

    static class ViewHolderSWA extends RecyclerView.ViewHolder {
        final EffectSwaItemBinding binding;

        ViewHolderSWA(EffectSwaItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
