/*
 * Holds typed references into the model_advanced_search_type layout: its ConstraintLayout root, a
 * title TextView and a RecyclerView. Callers get an instance from inflate or bind; the constructor
 * is private and is reached only after every lookup in bind succeeds.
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

public final class ModelAdvancedSearchTypeBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Declared as RecyclerView, so a child with this id of any other class makes bind fail with
     * ClassCastException at the lookup.
     */
    @NonNull
    public final RecyclerView recyclerViewType;

    @NonNull
    public final TextView textViewTitle;

    private ModelAdvancedSearchTypeBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView recyclerViewType, @NonNull TextView textViewTitle) {
        this.rootView = rootView;
        this.recyclerViewType = recyclerViewType;
        this.textViewTitle = textViewTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelAdvancedSearchTypeBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent and no attaching, so the null parent is never dereferenced.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelAdvancedSearchTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.model_advanced_search_type, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true; with a null parent this call throws
            // NullPointerException, so that flag needs a real container.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelAdvancedSearchTypeBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            // Lookups run in field order, so when both children are absent the error names
            // recyclerViewType, not textViewTitle.
            id = R.id.recyclerViewType;
            RecyclerView recyclerViewType = ViewBindings.findChildViewById(rootView, id);
            if (recyclerViewType == null) {
                break missingId;
            }

            id = R.id.textViewTitle;
            TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
            if (textViewTitle == null) {
                break missingId;
            }

            return new ModelAdvancedSearchTypeBinding((ConstraintLayout) rootView,
                    recyclerViewType, textViewTitle);
        }
        // The failure surfaces as a NullPointerException, so callers that guard against it must
        // catch that type.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
