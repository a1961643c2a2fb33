/*
 * Holds direct references to the views of the activity_swa_rander layout, so callers reach them
 * without their own lookups. The `inflate` overloads build the view tree and pass its root to
 * `bind`, which finds each required view by id and throws at the first one that is missing. The
 * included ad layout is wrapped in its own `JjssNativeAdCommonBinding` rather than exposed as a
 * plain view. After construction every field is final, so the binding always reflects the tree it
 * was built from.
 */
package com.melranex.pipvideoslites.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.melranex.pipvideoslites.R;

/**
 * A plain view binding with no observable state or rebinding: all work happens once, inside
 * `bind`.
 */
public final class ActivitySwaRanderBinding implements ViewBinding {
    /**
     * The layout's top-level view, returned by `getRoot`; `bind` casts the supplied root to
     * `LinearLayout` to fill it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RelativeLayout adll;

    @NonNull
    public final LottieAnimationView ivLoading;

    @NonNull
    public final RelativeLayout linearProg;

    /**
     * Binding for the included ad layout, created by binding the view found under the nadView id.
     */
    @NonNull
    public final JjssNativeAdCommonBinding nadView;

    @NonNull
    public final TextView photoeffectTxt;

    @NonNull
    public final RelativeLayout phtoeffect;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final ProgressBar progressBar1;

    @NonNull
    public final TextView randering;

    @NonNull
    public final TextView tv;

    @NonNull
    public final TextView tvEffects;

    @NonNull
    public final TextView tvRandder;

    @NonNull
    public final TextView tvtxt;

    /**
     * Private, so the only way to get an instance is through `bind`, after every view has been
     * found non-null.
     */
    private ActivitySwaRanderBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout adll,
            @NonNull LottieAnimationView ivLoading, @NonNull RelativeLayout linearProg,
            @NonNull JjssNativeAdCommonBinding nadView, @NonNull TextView photoeffectTxt,
            @NonNull RelativeLayout phtoeffect, @NonNull ProgressBar progressBar, @NonNull ProgressBar progressBar1,
            @NonNull TextView randering, @NonNull TextView tv, @NonNull TextView tvEffects,
            @NonNull TextView tvRandder, @NonNull TextView tvtxt) {
        this.rootView = rootView;
        this.adll = adll;
        this.ivLoading = ivLoading;
        this.linearProg = linearProg;
        this.nadView = nadView;
        this.photoeffectTxt = photoeffectTxt;
        this.phtoeffect = phtoeffect;
        this.progressBar = progressBar;
        this.progressBar1 = progressBar1;
        this.randering = randering;
        this.tv = tv;
        this.tvEffects = tvEffects;
        this.tvRandder = tvRandder;
        this.tvtxt = tvtxt;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySwaRanderBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent and leaves the result detached, so the caller must attach
        // `getRoot()` itself, for example by passing it to `setContentView`.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySwaRanderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The tree is inflated with attach set to false even when attaching is wanted, so the
        // parent only supplies layout parameters; attaching then happens explicitly below. When
        // `attachToParent` is true, `parent` must be non-null or `addView` throws.
        View root = inflater.inflate(R.layout.activity_swa_rander, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivitySwaRanderBinding bind(@NonNull View rootView) {
        // `id` is updated before each lookup, so after a `break` it still names the view that was
        // not found.
        int id;
        // Each lookup leaves this labelled block early on a null result, skipping the constructor
        // and going to the error path below.
        missingId: {
            id = R.id.adll;
            RelativeLayout adll = rootView.findViewById(id);
            if (adll == null) {
                break missingId;
            }

            id = R.id.iv_Loading;
            LottieAnimationView ivLoading = rootView.findViewById(id);
            if (ivLoading == null) {
                break missingId;
            }

            id = R.id.linearProg;
            RelativeLayout linearProg = rootView.findViewById(id);
            if (linearProg == null) {
                break missingId;
            }

            id = R.id.nadView;
            View nadView = rootView.findViewById(id);
            if (nadView == null) {
                break missingId;
            }
            // Runs only after the nadView root is confirmed present, since the included binding
            // needs a non-null view to bind.
            JjssNativeAdCommonBinding binding_nadView = JjssNativeAdCommonBinding.bind(nadView);

            id = R.id.photoeffectTxt;
            TextView photoeffectTxt = rootView.findViewById(id);
            if (photoeffectTxt == null) {
                break missingId;
            }

            id = R.id.phtoeffect;
            RelativeLayout phtoeffect = rootView.findViewById(id);
            if (phtoeffect == null) {
                break missingId;
            }

            id = R.id.progressBar;
            ProgressBar progressBar = rootView.findViewById(id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.progressBar1;
            ProgressBar progressBar1 = rootView.findViewById(id);
            if (progressBar1 == null) {
                break missingId;
            }

            id = R.id.randering;
            TextView randering = rootView.findViewById(id);
            if (randering == null) {
                break missingId;
            }

            id = R.id.tv;
            TextView tv = rootView.findViewById(id);
            if (tv == null) {
                break missingId;
            }

            id = R.id.tv_effects;
            TextView tvEffects = rootView.findViewById(id);
            if (tvEffects == null) {
                break missingId;
            }

            id = R.id.tv_randder;
            TextView tvRandder = rootView.findViewById(id);
            if (tvRandder == null) {
                break missingId;
            }

            id = R.id.tvtxt;
            TextView tvtxt = rootView.findViewById(id);
            if (tvtxt == null) {
                break missingId;
            }

            // Casting the root assumes the layout's top-level element is a `LinearLayout`; any
            // other type fails here with a `ClassCastException`.
            return new ActivitySwaRanderBinding((LinearLayout) rootView, adll, ivLoading, linearProg, binding_nadView,
                    photoeffectTxt, phtoeffect, progressBar, progressBar1, randering, tv, tvEffects, tvRandder, tvtxt);
        }
        // Turns the failed id into its full resource name, for example an absent iv_Loading view
        // gives a name ending in "id/iv_Loading", so the exception points at the exact view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
