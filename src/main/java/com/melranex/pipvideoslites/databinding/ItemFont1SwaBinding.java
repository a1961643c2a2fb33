/*
 * Binds the item_font1_swa layout, a LinearLayout root holding a single TextView, exposed as
 * txtFont. Both inflate overloads build the tree and pass it to bind, which resolves txtFont by ID
 * and then builds the binding.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class ItemFont1SwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtFont;

  private ItemFont1SwaBinding(@NonNull LinearLayout rootView, @NonNull TextView txtFont) {
    this.rootView = rootView;
    this.txtFont = txtFont;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFont1SwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFont1SwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params and never attaches, so it returns the layout
    // root. addView below attaches on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_font1_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFont1SwaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.txtFont;
      TextView txtFont = rootView.findViewById(id);
      if (txtFont == null) {
        break missingId;
      }

      return new ItemFont1SwaBinding((LinearLayout) rootView, txtFont);
    }
    // Reached only when the txtFont lookup fails; the message carries the full resource name of
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
