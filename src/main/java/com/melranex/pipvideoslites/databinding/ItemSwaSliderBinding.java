/*
 * Holds direct references to the views of the item_swa_slider layout, a RelativeLayout root with a
 * logo image and five text views, so callers can fill them without repeated lookups. The inflate
 * overloads build the view tree and pass it to bind. bind finds each child by id and throws a
 * NullPointerException naming the first id it cannot find; when all are found it creates the
 * holder through the private constructor.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.melranex.pipvideoslites.R;

public final class ItemSwaSliderBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final ImageView appLogo;

    /**
     * Refers to the same object as the root view, because bind takes it from the root itself
     * rather than looking it up by id.
     */
    @NonNull
    public final RelativeLayout lvRoot;

    @NonNull
    public final TextView tvAppname;

    @NonNull
    public final TextView tvDiscription;

    @NonNull
    public final TextView txtFree;

    @NonNull
    public final TextView txtInstall;

    @NonNull
    public final TextView txtRating;

    private ItemSwaSliderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView appLogo,
            @NonNull RelativeLayout lvRoot, @NonNull TextView tvAppname,
            @NonNull TextView tvDiscription, @NonNull TextView txtFree,
            @NonNull TextView txtInstall, @NonNull TextView txtRating) {
        this.rootView = rootView;
        this.appLogo = appLogo;
        this.lvRoot = lvRoot;
        this.tvAppname = tvAppname;
        this.tvDiscription = tvDiscription;
        this.txtFree = txtFree;
        this.txtInstall = txtInstall;
        this.txtRating = txtRating;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSwaSliderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root gets no parent-derived layout params and is not
        // attached to anything.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSwaSliderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater use the parent's layout params
        // and leaves attaching to the next step. parent must be non-null whenever attachToParent
        // is true, since addView is called on it.
        View root = inflater.inflate(R.layout.item_swa_slider, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSwaSliderBinding bind(@NonNull View rootView) {
        // Each required view is looked up in turn; the first missing id is reported after the block.
        int id;
        missingId: {
            id = R.id.app_logo;
            ImageView appLogo = rootView.findViewById(id);
            if (appLogo == null) {
                break missingId;
            }

            // The root serves as lvRoot, so a root that is not a RelativeLayout fails here with a
            // ClassCastException instead of the missing-view error.
            RelativeLayout lvRoot = (RelativeLayout) rootView;

            id = R.id.tv_appname;
            TextView tvAppname = rootView.findViewById(id);
            if (tvAppname == null) {
                break missingId;
            }

            id = R.id.tv_discription;
            TextView tvDiscription = rootView.findViewById(id);
            if (tvDiscription == null) {
                break missingId;
            }

            id = R.id.txtFree;
            TextView txtFree = rootView.findViewById(id);
            if (txtFree == null) {
                break missingId;
            }

            id = R.id.txtInstall;
            TextView txtInstall = rootView.findViewById(id);
            if (txtInstall == null) {
                break missingId;
            }

            id = R.id.txtRating;
            TextView txtRating = rootView.findViewById(id);
            if (txtRating == null) {
                break missingId;
            }

            return new ItemSwaSliderBinding((RelativeLayout) rootView, appLogo, lvRoot, tvAppname,
                    tvDiscription, txtFree, txtInstall, txtRating);
        }
        // id still holds the last id tried. If app_logo was found but tv_appname was not, the
        // message ends with the full resource name of tv_appname, in package:id/entry form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
