/*
 * Gives typed access to the views of the dialog_swa_showingad layout: its outer LinearLayout plus
 * a message TextView, a ProgressBar and an inner LinearLayout. Instances come only through the
 * static factories. inflate builds the view tree and hands its root to bind, and bind finds each
 * child by ID before calling the private constructor, so every public field is non-null once an
 * instance exists.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class DialogSwaShowingadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView message;

  @NonNull
  public final ProgressBar pbar;

  @NonNull
  public final LinearLayout uper;

  private DialogSwaShowingadBinding(@NonNull LinearLayout rootView, @NonNull TextView message,
      @NonNull ProgressBar pbar, @NonNull LinearLayout uper) {
    this.rootView = rootView;
    this.message = message;
    this.pbar = pbar;
    this.uper = uper;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwaShowingadBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the returned root gets no layout params from a container
    // and the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwaShowingadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_swa_showingad, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwaShowingadBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id still set
    // to the ID that failed. For example, if message is found but pbar is not, the exception names
    // pbar and uper is never looked up.
    missingId: {
      id = R.id.message;
      TextView message = rootView.findViewById(id);
      if (message == null) {
        break missingId;
      }

      id = R.id.pbar;
      ProgressBar pbar = rootView.findViewById(id);
      if (pbar == null) {
        break missingId;
      }

      id = R.id.uper;
      LinearLayout uper = rootView.findViewById(id);
      if (uper == null) {
        break missingId;
      }

      return new DialogSwaShowingadBinding((LinearLayout) rootView, message, pbar, uper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
