/*
 * Binds the model_empty_point_activity layout: an image, two TextViews for an empty-state heading
 * and description, and a ButtonPrimary button, all under a ConstraintLayout root. inflate builds
 * the tree and passes it to bind, which finds each child by id in a fixed order and throws before
 * construction if any is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class ModelEmptyPointActivityBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ButtonPrimary btnFindProduct;

    /**
     * The field is camel case but the layout id it comes from is image_view; bind maps one to the
     * other.
     */
    @NonNull
    public final ImageView imageView;

    /**
     * Heading and description are two separate views, and bind looks up the heading first.
     */
    @NonNull
    public final TextView tvEmpty;

    @NonNull
    public final TextView tvEmptyDesc;

    private ModelEmptyPointActivityBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonPrimary btnFindProduct, @NonNull ImageView imageView,
            @NonNull TextView tvEmpty, @NonNull TextView tvEmptyDesc) {
        this.rootView = rootView;
        this.btnFindProduct = btnFindProduct;
        this.imageView = imageView;
        this.tvEmpty = tvEmpty;
        this.tvEmptyDesc = tvEmptyDesc;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelEmptyPointActivityBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached tree whose root has no layout params from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelEmptyPointActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, when given, supplies layout params only; whether the root is added is
        // decided by attachToParent just after.
        View root = inflater.inflate(R.layout.model_empty_point_activity, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelEmptyPointActivityBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            id = R.id.btnFindProduct;
            // Checked first; a view with this id that is not a ButtonPrimary or subclass throws
            // ClassCastException here rather than the missing-view error.
            ButtonPrimary btnFindProduct = ViewBindings.findChildViewById(rootView, id);
            if (btnFindProduct == null) {
                break missingId;
            }

            // Uses R.id.image_view, so a missing image is reported with a name ending in
            // id/image_view, not imageView.
            id = R.id.image_view;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.tvEmpty;
            TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
            if (tvEmpty == null) {
                break missingId;
            }

            id = R.id.tvEmptyDesc;
            TextView tvEmptyDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvEmptyDesc == null) {
                break missingId;
            }

            // Reached only after all four lookups succeed, which is what makes the constructor's
            // non-null parameters hold.
            return new ModelEmptyPointActivityBinding((ConstraintLayout) rootView, btnFindProduct,
                    imageView, tvEmpty, tvEmptyDesc);
        }
        // Thrown as NullPointerException, so a catch written for any other exception type will not
        // see it.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
