/*
 * Binds the campaign list layout: a ConstraintLayout root with a back ImageView, a search
 * TextView, an AppCompat Toolbar and an Epoxy recycler view. Both inflate overloads end in bind.
 * bind checks btnBack, ervCampaignList, toolbarCampaign and tvSearch in that order, and builds the
 * binding only when all four are found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;

public final class ActivityCampaignListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final EpoxyRecyclerView ervCampaignList;

  /**
   * This is androidx.appcompat.widget.Toolbar, so the view at toolbarCampaign must be that class
   * or a subclass, not the platform android.widget.Toolbar.
   */
  @NonNull
  public final Toolbar toolbarCampaign;

  @NonNull
  public final TextView tvSearch;

  private ActivityCampaignListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnBack,
      @NonNull EpoxyRecyclerView ervCampaignList, @NonNull Toolbar toolbarCampaign,
      @NonNull TextView tvSearch) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.ervCampaignList = ervCampaignList;
    this.toolbarCampaign = toolbarCampaign;
    this.tvSearch = tvSearch;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCampaignListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout root itself because attachToRoot is false. If attachToParent is true,
    // parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_campaign_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCampaignListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.ervCampaignList;
      // The generic lookup casts to the declared type at this assignment. A view of another class
      // under this id throws ClassCastException rather than reaching the break.
      EpoxyRecyclerView ervCampaignList = ViewBindings.findChildViewById(rootView, id);
      if (ervCampaignList == null) {
        break missingId;
      }

      id = R.id.toolbarCampaign;
      Toolbar toolbarCampaign = ViewBindings.findChildViewById(rootView, id);
      if (toolbarCampaign == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      // Requires the layout root to be a ConstraintLayout; any other root type fails this cast.
      return new ActivityCampaignListBinding((ConstraintLayout) rootView, btnBack, ervCampaignList,
          toolbarCampaign, tvSearch);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
