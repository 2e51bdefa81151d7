/*
 * Binds the model_campaign_list_empty layout, giving callers an image, title and message texts,
 * and an action button of the app's ButtonPrimary widget type. The two inflate overloads produce
 * the view tree, and bind fills the four fields, checking each child in field order. Only a
 * complete lookup reaches the private constructor, so every field is non-null once an instance
 * exists.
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

public final class ModelCampaignListEmptyBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * ButtonPrimary comes from the app's widget package; bind requires the view with this id to be
     * that class or a subclass.
     */
    @NonNull
    public final ButtonPrimary btnCampaignListEmptyAction;

    /**
     * Exposed as a plain ImageView, so the layout may hold any ImageView subclass under this id.
     */
    @NonNull
    public final ImageView ivCampaignListEmpty;

    @NonNull
    public final TextView tvCampaignListEmptyMessage;

    /**
     * Title and message are separate views, and bind checks the message id before the title id.
     */
    @NonNull
    public final TextView tvCampaignListEmptyTitle;

    private ModelCampaignListEmptyBinding(@NonNull ConstraintLayout rootView,
            @NonNull ButtonPrimary btnCampaignListEmptyAction,
            @NonNull ImageView ivCampaignListEmpty, @NonNull TextView tvCampaignListEmptyMessage,
            @NonNull TextView tvCampaignListEmptyTitle) {
        this.rootView = rootView;
        this.btnCampaignListEmptyAction = btnCampaignListEmptyAction;
        this.ivCampaignListEmpty = ivCampaignListEmpty;
        this.tvCampaignListEmptyMessage = tvCampaignListEmptyMessage;
        this.tvCampaignListEmptyTitle = tvCampaignListEmptyTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ModelCampaignListEmptyBinding inflate(@NonNull LayoutInflater inflater) {
        // Omits a parent, so the root's layout_width and layout_height from XML are not turned
        // into layout params at inflation.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ModelCampaignListEmptyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Supplying parent but never letting the inflater attach lets the root take the parent's
        // layout params while this method decides on its own whether to add it.
        View root = inflater.inflate(R.layout.model_campaign_list_empty, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ModelCampaignListEmptyBinding bind(@NonNull View rootView) {
        // Breaks out to the missing-view error with the id of the first absent child.
        int id;
        missingId: {
            id = R.id.btnCampaignListEmptyAction;
            // findChildViewById is generic, so this assignment casts the found view to
            // ButtonPrimary; a different class carrying this id throws ClassCastException here
            // instead of breaking out.
            ButtonPrimary btnCampaignListEmptyAction = ViewBindings.findChildViewById(rootView, id);
            if (btnCampaignListEmptyAction == null) {
                break missingId;
            }

            id = R.id.ivCampaignListEmpty;
            ImageView ivCampaignListEmpty = ViewBindings.findChildViewById(rootView, id);
            if (ivCampaignListEmpty == null) {
                break missingId;
            }

            id = R.id.tvCampaignListEmptyMessage;
            TextView tvCampaignListEmptyMessage = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignListEmptyMessage == null) {
                break missingId;
            }

            id = R.id.tvCampaignListEmptyTitle;
            TextView tvCampaignListEmptyTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCampaignListEmptyTitle == null) {
                break missingId;
            }

            // Arguments follow the constructor's order: button, image, message, then title.
            return new ModelCampaignListEmptyBinding((ConstraintLayout) rootView,
                    btnCampaignListEmptyAction, ivCampaignListEmpty, tvCampaignListEmptyMessage,
                    tvCampaignListEmptyTitle);
        }
        // A layout without the message view, for example, yields a name ending in
        // id/tvCampaignListEmptyMessage, since that was the last id stored before the break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
