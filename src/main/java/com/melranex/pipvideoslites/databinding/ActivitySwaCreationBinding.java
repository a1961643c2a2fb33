/*
 * Holds typed references to the views of the activity_swa_creation layout so callers reach them
 * without repeated lookups. Either inflate overload produces the root view and hands it to bind.
 * Bind then looks up each required child by id in a fixed order and builds the holder from the
 * results. The first child that cannot be found ends the lookup and throws a NullPointerException
 * that names that id. The root is cast to RelativeLayout, so the layout's top element must be one.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class ActivitySwaCreationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final ImageView btncancel;

  @NonNull
  public final ImageView btndelete;

  @NonNull
  public final RecyclerView gridview;

  @NonNull
  public final RelativeLayout llActionbar;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final LinearLayout tvNoData;

  /**
   * The constructor is private, so every instance comes from bind and every field has already
   * passed its null check.
   */
  private ActivitySwaCreationBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnBack,
      @NonNull ImageView btncancel, @NonNull ImageView btndelete, @NonNull RecyclerView gridview,
      @NonNull RelativeLayout llActionbar, @NonNull TextView textView1,
      @NonNull LinearLayout tvNoData) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btncancel = btncancel;
    this.btndelete = btndelete;
    this.gridview = gridview;
    this.llActionbar = llActionbar;
    this.textView1 = textView1;
    this.tvNoData = tvNoData;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwaCreationBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is neither attached nor given layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwaCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so the inflated layout itself is returned and
    // then added by hand. When attachToParent is true, parent must be non-null or addView throws.
    View root = inflater.inflate(R.layout.activity_swa_creation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwaCreationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path while id still
    // holds the id that was missing. For example, if btndelete is absent, the block exits with id
    // equal to R.id.btndelete.
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = rootView.findViewById(id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btncancel;
      ImageView btncancel = rootView.findViewById(id);
      if (btncancel == null) {
        break missingId;
      }

      id = R.id.btndelete;
      ImageView btndelete = rootView.findViewById(id);
      if (btndelete == null) {
        break missingId;
      }

      id = R.id.gridview;
      RecyclerView gridview = rootView.findViewById(id);
      if (gridview == null) {
        break missingId;
      }

      id = R.id.ll_actionbar;
      RelativeLayout llActionbar = rootView.findViewById(id);
      if (llActionbar == null) {
        break missingId;
      }

      id = R.id.textView1;
      TextView textView1 = rootView.findViewById(id);
      if (textView1 == null) {
        break missingId;
      }

      id = R.id.tv_no_data;
      LinearLayout tvNoData = rootView.findViewById(id);
      if (tvNoData == null) {
        break missingId;
      }

      // This is reached only after all seven lookups found their views.
      return new ActivitySwaCreationBinding((RelativeLayout) rootView, btnBack, btncancel,
          btndelete, gridview, llActionbar, textView1, tvNoData);
    }
    // getResourceName turns the numeric id into its readable resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
