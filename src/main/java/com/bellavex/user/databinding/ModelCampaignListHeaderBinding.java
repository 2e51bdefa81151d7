/*
 * Wraps the model_campaign_list_header layout: four TextViews for a title, a body text, a main
 * filter and an active filter under a ConstraintLayout root. A binding exists only after bind has
 * found all four, while inflate just builds the tree and hands it over.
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

public final class ModelCampaignListHeaderBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Field names match the layout ids, and bind checks them in this alphabetical field order,
     * starting with this one.
     */
    @NonNull
    public final TextView tvActiveFilter;

    @NonNull
    public final TextView tvCampaignListText;

    @NonNull
    public final TextView tvCampaignListTitle;

    @NonNull
    public final TextView tvMainFilter;

    /**
     * Private, so outside code gets an instance only through bind or inflate, and the four views
     * are fixed once set.
     */
    private ModelCampaignListHeaderBinding(@NonNull ConstraintLayout rootView,
            @NonNull TextView tvActiveFilter, @NonNull TextView tvCampaignListText,
            @NonNull TextView tvCampaignListTitle, @NonNull TextView tvMainFilter) {
        this.rootView = rootView;
        this.tvActiveFilter = tvActiveFilter;
        this.tvCampaignListText = tvCampaignListText;
        this.tvCampaignListTitle = tvCampaignListTitle;
        this.tvMainFilter = tvMainFilter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelCampaignListHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is available here, so the returned root stays unattached and has no
        // parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelCampaignListHeaderBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.model_campaign_list_header, parent, false);
        // attachToParent true with a null parent throws NullPointerException on this call, so a
        // container must be passed whenever the flag is set.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelCampaignListHeaderBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            id = R.id.tvActiveFilter;
            // A TextView subclass with this id also passes, since the check is an assignment cast
            // rather than an exact class match.
            TextView tvActiveFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvActiveFilter == null) {
                break missingId;
            }

            id = R.id.tvCampaignListText;
            TextView tvCampaignListText = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignListText == null) {
                break missingId;
            }

            id = R.id.tvCampaignListTitle;
            TextView tvCampaignListTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignListTitle == null) {
                break missingId;
            }

            // Last of the four checks; when several ids are absent, only the earliest in this
            // order is reported.
            id = R.id.tvMainFilter;
            TextView tvMainFilter = ViewBindings.findChildViewById(rootView, id);
            if (tvMainFilter == null) {
                break missingId;
            }

            // rootView must be the layout's ConstraintLayout root itself; calling bind on an inner
            // child fails at this cast or at an earlier lookup.
            return new ModelCampaignListHeaderBinding((ConstraintLayout) rootView, tvActiveFilter,
                    tvCampaignListText, tvCampaignListTitle, tvMainFilter);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
