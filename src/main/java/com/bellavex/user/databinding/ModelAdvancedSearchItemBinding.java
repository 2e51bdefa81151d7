/*
 * Wraps the model_advanced_search_item layout so callers reach its cover image, title and
 * description views through typed fields. Both inflate overloads build the view tree and hand it
 * to bind. bind resolves each child by id and only then runs the private constructor, so a
 * returned binding never holds a null view, and a layout lacking one of the three ids fails at
 * bind time rather than when a field is later used.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelAdvancedSearchItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A CircleImageView from the hdodenhof library; the lookup in bind casts whatever view carries
     * this id to that type, so a plain ImageView in the layout would throw ClassCastException
     * there.
     */
    @NonNull
    public final CircleImageView imageViewCover;

    @NonNull
    public final TextView textViewDescription;

    @NonNull
    public final TextView textViewTitle;

    private ModelAdvancedSearchItemBinding(@NonNull ConstraintLayout rootView,
            @NonNull CircleImageView imageViewCover, @NonNull TextView textViewDescription,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.imageViewCover = imageViewCover;
        this.textViewDescription = textViewDescription;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelAdvancedSearchItemBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, the root's layout_ attributes from XML get no container to become
        // layout params; use the three-argument form when the row must size itself against a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelAdvancedSearchItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the parent only supplies layout params;
        // attaching is done by hand below, and a true flag with a null parent fails at addView.
        View root = inflater.inflate(R.layout.model_advanced_search_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelAdvancedSearchItemBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            id = R.id.imageViewCover;
            CircleImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
            if (imageViewCover == null) {
                break missingId;
            }

            id = R.id.textViewDescription;
            TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
            if (textViewDescription == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new ModelAdvancedSearchItemBinding((ConstraintLayout) rootView, imageViewCover,
                    textViewDescription, textViewTitle);
        }
        // getResourceName gives the full package:type/entry name, so a missing title shows up as a
        // name ending in id/textViewTitle.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
