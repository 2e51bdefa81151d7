/*
 * Binds the model_advanced_search_query layout, exposing its title text and a RecyclerView for
 * query entries as final fields. Inflation always goes through bind, which looks up both children
 * and throws before construction if either is absent, so the fields need no null checks.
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

public final class ModelAdvancedSearchQueryBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Only the view is bound here; no adapter or layout manager is set by this class, so that
     * stays the caller's job.
     */
    @NonNull
    public final RecyclerView recyclerViewQuery;

    @NonNull
    public final TextView textViewTitle;

    private ModelAdvancedSearchQueryBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewQuery, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.recyclerViewQuery = recyclerViewQuery;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelAdvancedSearchQueryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so the returned root has no parent and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelAdvancedSearchQueryBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the inflater can take layout params from it; the root is added
        // separately below, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.model_advanced_search_query, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelAdvancedSearchQueryBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            id = R.id.recyclerViewQuery;
            RecyclerView recyclerViewQuery = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewQuery == null) {
                break missingId;
            }

            // R.id.textViewTitle is an app-wide id that other layouts here also use; the search is
            // scoped to rootView, so only the title inside this layout can match.
            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            // The cast makes a root of any type other than ConstraintLayout throw
            // ClassCastException, even after both children were found.
            return new ModelAdvancedSearchQueryBinding((ConstraintLayout) rootView,
                    recyclerViewQuery, textViewTitle);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
