/*
 * Binds the model_campaign_list_item layout, whose root is a CardView rather than a
 * ConstraintLayout, so getRoot returns that CardView. Inside sit a ConstraintLayout container, a
 * campaign image, title, period and period-info texts, and a ButtonGhost button, and bind resolves
 * all six in field order. inflate always builds the tree detached, adds it to the parent only on
 * request, and relies on bind to reject a layout missing any child.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhost;
import com.bellavex.user.R;

public final class ModelCampaignListItemBinding implements ViewBinding {
    /**
     * Typed as CardView because the layout root is one, and the cast in bind depends on it.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final ButtonGhost btnViewMore;

    /**
     * The inner ConstraintLayout is a distinct view from the root and is exposed as its own field
     * alongside the CardView.
     */
    @NonNull
    public final ConstraintLayout clCampaignItem;

    @NonNull
    public final ImageView ivCampaign;

    @NonNull
    public final TextView tvCampaignItemTitle;

    @NonNull
    public final TextView tvCampaignPeriod;

    @NonNull
    public final TextView tvPeriodInfo;

    private ModelCampaignListItemBinding(@NonNull CardView rootView,
            @NonNull ButtonGhost btnViewMore, @NonNull ConstraintLayout clCampaignItem,
            @NonNull ImageView ivCampaign, @NonNull TextView tvCampaignItemTitle,
            @NonNull TextView tvCampaignPeriod, @NonNull TextView tvPeriodInfo) {
        this.rootView = rootView;
        this.btnViewMore = btnViewMore;
        this.clCampaignItem = clCampaignItem;
        this.ivCampaign = ivCampaign;
        this.tvCampaignItemTitle = tvCampaignItemTitle;
        this.tvCampaignPeriod = tvCampaignPeriod;
        this.tvPeriodInfo = tvPeriodInfo;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelCampaignListItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container; the card's layout_ attributes take effect only once
        // whoever adds it gives it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelCampaignListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent lets the container supply layout params for the card, while false keeps
        // the inflater from adding it so this method controls that step.
        View root = inflater.inflate(R.layout.model_campaign_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelCampaignListItemBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            // The button is checked first, so a layout lacking both the button and the image
            // reports btnViewMore.
            id = R.id.btnViewMore;
            ButtonGhost btnViewMore = ViewBindings.findChildViewById(rootView, id);
            if (btnViewMore == null) {
                break missingId;
            }

            id = R.id.clCampaignItem;
            ConstraintLayout clCampaignItem = ViewBindings.findChildViewById(rootView, id);
            if (clCampaignItem == null) {
                break missingId;
            }

            id = R.id.ivCampaign;
            ImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
            if (ivCampaign == null) {
                break missingId;
            }

            id = R.id.tvCampaignItemTitle;
            TextView tvCampaignItemTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignItemTitle == null) {
                break missingId;
            }

            id = R.id.tvCampaignPeriod;
            TextView tvCampaignPeriod = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignPeriod == null) {
                break missingId;
            }

            // Sixth and last lookup; getting past it means all six ids were found under the root.
            id = R.id.tvPeriodInfo;
            TextView tvPeriodInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvPeriodInfo == null) {
                break missingId;
            }

            // A root of any class other than CardView makes this cast throw ClassCastException,
            // after all six lookups have already run.
            return new ModelCampaignListItemBinding((CardView) rootView, btnViewMore,
                    clCampaignItem, ivCampaign, tvCampaignItemTitle, tvCampaignPeriod,
                    tvPeriodInfo);
        }
        // Because id is updated before each lookup, it names the child that failed; a missing
        // tvCampaignPeriod, for example, gives a message ending in id/tvCampaignPeriod.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
