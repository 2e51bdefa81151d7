/*
 * Maps the model_article_horizontal_list layout onto a binding shaped like the album list: a
 * RecyclerView, a result-count TextView and a title TextView under a ConstraintLayout. Every path
 * to an instance runs through bind. bind searches rootView for each id in turn and throws a
 * NullPointerException naming the first one absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * Instances are fixed holders; getRoot and the public fields return the same view objects bind
 * found, without searching the tree again.
 */
public final class ModelArticleHorizontalListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView recyclerViewHorizontal;

    @NonNull
    public final TextView textViewResultCount;

    @NonNull
    public final TextView textViewTitle;

    private ModelArticleHorizontalListBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewHorizontal, @NonNull TextView textViewResultCount,
            @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.recyclerViewHorizontal = recyclerViewHorizontal;
        this.textViewResultCount = textViewResultCount;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelArticleHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        // Suits callers that attach the root themselves later; no parent is offered, so the root's
        // XML layout_ attributes yield no layout params here.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelArticleHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false in every case keeps the return value equal to the layout root, which the
        // ConstraintLayout cast in bind relies on.
        View root = inflater.inflate(R.layout.model_article_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelArticleHorizontalListBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            // Each id is stored before its lookup so that, on a break, id still holds the one that
            // failed; reordering these steps changes which name the error reports.
            id = R.id.recyclerViewHorizontal;
            RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHorizontal == null) {
                break missingId;
            }

            id = R.id.textViewResultCount;
            TextView textViewResultCount = ViewBindings.findChildViewById(rootView, id);
            if (textViewResultCount == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast succeeds only if the layout's top element is a ConstraintLayout; bind on
            // any other view throws ClassCastException after all three children were found.
            return new ModelArticleHorizontalListBinding((ConstraintLayout) rootView,
                    recyclerViewHorizontal, textViewResultCount, textViewTitle);
        }
        // Resolved through rootView's own Resources, producing a readable name such as one ending
        // in id/recyclerViewHorizontal.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
