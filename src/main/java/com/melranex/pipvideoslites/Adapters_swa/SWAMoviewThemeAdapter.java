/*
 * Shows one chip per SWATHEMES constant in declaration order, reading the selected state from
 * MySWAApplication's selectedTheme on every bind. A tap writes both selectedTheme and the current
 * theme name to the application. It then rebinds every chip so the old selection loses its
 * highlight, and finally calls the editor's reset.
 */
package com.melranex.pipvideoslites.Adapters_swa;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.melranex.pipvideoslites.Activity_swa.EditVideoActivitySWA;
import com.melranex.pipvideoslites.ImageUtil_swa.SWATHEMES;
import com.melranex.pipvideoslites.MySWAApplication;
import com.melranex.pipvideoslites.R;
import com.melranex.pipvideoslites.databinding.DurationListItemSwaBinding;

/**
 * The themes (transition sets with their music), one chip each like the duration chips. A tap
 * makes the theme the selected and current one and restarts the editor's rendering.
 */
public class SWAMoviewThemeAdapter extends RecyclerView.Adapter<SWAMoviewThemeAdapter.ViewHolderSWA> {

    private final EditVideoActivitySWA activity;
    /**
     * values() returns a fresh array, taken once here; positions follow the enum's declaration
     * order.
     */
    private final SWATHEMES[] themes = SWATHEMES.values();

    public SWAMoviewThemeAdapter(EditVideoActivitySWA activity) {
        this.activity = activity;
    }

    @NonNull
    @Override
    public ViewHolderSWA onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolderSWA(DurationListItemSwaBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolderSWA holder, int position) {
        final SWATHEMES theme = themes[position];
        boolean selected = theme == MySWAApplication.getInstance().selectedTheme;
        // The chip shows the constant's name, the same string that a tap passes to
        // setCurrentTheme.
        holder.binding.text1Chechk.setText(theme.toString());
        holder.binding.text1Chechk.setChecked(selected);
        holder.binding.llMain.setBackgroundResource(selected ? R.drawable.duration_hover : R.drawable.duration);
        holder.binding.text1Chechk.setOnClickListener(v -> {
            MySWAApplication.getInstance().selectedTheme = theme;
            MySWAApplication.getInstance().setCurrentTheme(theme.toString());
            // A full refresh is needed because the previously selected chip, wherever it is in the
            // list, must be redrawn unchecked.
            notifyDataSetChanged();
            // reset is called after both application writes, so it sees the new theme.
            activity.reset();
        });
    }

    @Override
    public int getItemCount() {
        return themes.length;
    }

    static class ViewHolderSWA extends RecyclerView.ViewHolder {
        final DurationListItemSwaBinding binding;

        ViewHolderSWA(DurationListItemSwaBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
