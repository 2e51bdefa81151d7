/*
 * Gives typed access to the model_album_horizontal_list layout: a title, a result-count text and a
 * RecyclerView inside a ConstraintLayout root. inflate creates the tree detached, optionally adds
 * it to a parent and passes it to bind. bind resolves all three children in order and constructs
 * the binding only when none is missing.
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

public final class ModelAlbumHorizontalListBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The id recyclerViewHorizontal also appears in the article list binding; each binding
     * searches only beneath its own root, so the two never pick up each other's view.
     */
    @NonNull
    public final RecyclerView recyclerViewHorizontal;

    /**
     * A plain TextView; nothing in this class fills or formats the count, so the caller sets its
     * text.
     */
    @NonNull
    public final TextView textViewResultCount;

    @NonNull
    public final TextView textViewTitle;

    private ModelAlbumHorizontalListBinding(@NonNull ConstraintLayout rootView,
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
    public static ModelAlbumHorizontalListBinding inflate(@NonNull LayoutInflater inflater) {
        // A binding made this way has a root with no parent until the caller adds it somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelAlbumHorizontalListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false the inflater returns the layout's own root rather than the
        // parent, which is the view bind expects to receive and cast.
        View root = inflater.inflate(R.layout.model_album_horizontal_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelAlbumHorizontalListBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            id = R.id.recyclerViewHorizontal;
            RecyclerView recyclerViewHorizontal = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewHorizontal == null) {
                break missingId;
            }

            // A layout missing only the count gets past the list lookup and breaks out here, so
            // the message names textViewResultCount.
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

            // The fields are final, so the three views found here stay fixed for the binding's
            // lifetime.
            return new ModelAlbumHorizontalListBinding((ConstraintLayout) rootView,
                    recyclerViewHorizontal, textViewResultCount, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
