/*
 * Builds the dialog from its view binding, makes the window background transparent when a dialog
 * window exists, and starts the loading animation before handing back the root view.
 */
package com.melranex.pipvideoslites.Util_swa;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.melranex.pipvideoslites.databinding.DialogAdLoadingSwaBinding;

/**
 * "Loading" dialog shown while an ad loads: layout dialog_ad_loading_swa with the loading.json
 * animation playing.
 */
public class LoadingDialogSWA extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        DialogAdLoadingSwaBinding binding = DialogAdLoadingSwaBinding.inflate(inflater, container, false);
        // getDialog() is null when the fragment is not shown as a dialog, and its window can be
        // null as well, so both checks guard the background change.
        if (getDialog() != null && getDialog().getWindow() != null) {
            // A transparent window leaves only the layout's own drawing visible, with no default
            // dialog frame around it.
            getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        // The animation is loaded by its file name and started here, so it is already running when
        // the dialog first appears.
        binding.ivLoading.setAnimation("loading.json");
        binding.ivLoading.playAnimation();
        return binding.getRoot();
    }
}
