/*
 * Binds the dir_listview_content_swa layout, a LinearLayout root holding an ImageView, a
 * RelativeLayout and a TextView, to final fields so callers skip their own findViewById calls.
 * Both inflate overloads lead into bind, which checks the three children in a fixed order and
 * either builds the instance or throws.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class DirListviewContentSwaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgFolderr;

  @NonNull
  public final RelativeLayout rlMainFolder;

  @NonNull
  public final TextView txtNameFolderr;

  private DirListviewContentSwaBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgFolderr, @NonNull RelativeLayout rlMainFolder,
      @NonNull TextView txtNameFolderr) {
    this.rootView = rootView;
    this.imgFolderr = imgFolderr;
    this.rlMainFolder = rlMainFolder;
    this.txtNameFolderr = txtNameFolderr;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DirListviewContentSwaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DirListviewContentSwaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. It still uses parent to build layout params, but
    // it returns the layout's own root rather than parent, and that root is what bind must
    // receive. Attaching is done by addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dir_listview_content_swa, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DirListviewContentSwaBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_folderr;
      ImageView imgFolderr = rootView.findViewById(id);
      if (imgFolderr == null) {
        break missingId;
      }

      id = R.id.rl_main_folder;
      RelativeLayout rlMainFolder = rootView.findViewById(id);
      if (rlMainFolder == null) {
        break missingId;
      }

      id = R.id.txt_name_folderr;
      TextView txtNameFolderr = rootView.findViewById(id);
      if (txtNameFolderr == null) {
        break missingId;
      }

      // The cast requires the layout's outer view to be a LinearLayout. Passing any other view
      // type to bind fails with ClassCastException, even when all three children are found.
      return new DirListviewContentSwaBinding((LinearLayout) rootView, imgFolderr, rlMainFolder,
          txtNameFolderr);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
