/*
 * Wraps the wedding checklist screen's layout, R.layout.actvity_wedding_checklist, so callers
 * reach its views through typed final fields instead of repeated lookups. inflate builds the view
 * tree, optionally adds it to a parent, and hands the root to bind. bind resolves each required
 * child by id and passes all of them to the private constructor. The first id that cannot be found
 * stops binding with a NullPointerException naming that resource, so a half-filled instance is
 * never returned. The instance holds no state beyond the view references it was built with.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;
import com.google.android.material.appbar.AppBarLayout;

public final class ActvityWeddingChecklistBinding implements ViewBinding {
  /**
   * Root of the bound layout; it is exactly the view passed to bind, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final ImageView btnAddSection;

  @NonNull
  public final ImageView btnBack;

  @NonNull
  public final TextView btnFinished;

  @NonNull
  public final ImageView btnShare;

  @NonNull
  public final TextView btnTodo;

  @NonNull
  public final ConstraintLayout clCampaignBanner;

  @NonNull
  public final ConstraintLayout clFilter;

  @NonNull
  public final ConstraintLayout clNotification;

  @NonNull
  public final ConstraintLayout cvWeddingChecklist;

  /**
   * List view from the Epoxy library; the binding only exposes it, and models or controllers must
   * be attached by the caller.
   */
  @NonNull
  public final EpoxyRecyclerView ervWeddingChecklist;

  @NonNull
  public final ImageButton ibCloseNotification;

  @NonNull
  public final ImageView ivCampaign;

  @NonNull
  public final ImageView ivCampaignBackground;

  @NonNull
  public final ImageView ivWarning;

  @NonNull
  public final TextView textView17;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final Toolbar toolbarWeddingChecklist;

  @NonNull
  public final TextView tvCampaignPrimaryText;

  @NonNull
  public final TextView tvCampaignSecondaryText;

  @NonNull
  public final TextView tvCountdownToWedding;

  @NonNull
  public final TextView tvOverdueChecklistAlert;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvWeddingChecklistFAQ;

  /**
   * Despite its prefix, this is not a child lookup: bind assigns the root view itself here, so it
   * is the same object that getRoot returns.
   */
  @NonNull
  public final LinearLayout tvWeddingChecklistName;

  @NonNull
  public final TextView tvWeddingChecklistTitle;

  @NonNull
  public final TextView tvWeddingDate;

  @NonNull
  public final TextView tvWeddingDetailChanges;

  @NonNull
  public final TextView tvWeddingLocation;

  @NonNull
  public final TextView tvWeddingName;

  /**
   * Typed as plain View, so callers need a cast to use any subclass API on it.
   */
  @NonNull
  public final View vBackground;

  /**
   * Private so instances come only from bind, which has already checked every argument for null.
   * The parameter order must match the argument order of the call in bind: many neighbours share a
   * type, so a swap would still compile but bind the wrong views.
   */
  private ActvityWeddingChecklistBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull ImageView btnAddSection, @NonNull ImageView btnBack,
      @NonNull TextView btnFinished, @NonNull ImageView btnShare, @NonNull TextView btnTodo,
      @NonNull ConstraintLayout clCampaignBanner, @NonNull ConstraintLayout clFilter,
      @NonNull ConstraintLayout clNotification, @NonNull ConstraintLayout cvWeddingChecklist,
      @NonNull EpoxyRecyclerView ervWeddingChecklist, @NonNull ImageButton ibCloseNotification,
      @NonNull ImageView ivCampaign, @NonNull ImageView ivCampaignBackground,
      @NonNull ImageView ivWarning, @NonNull TextView textView17, @NonNull TextView textView18,
      @NonNull Toolbar toolbarWeddingChecklist, @NonNull TextView tvCampaignPrimaryText,
      @NonNull TextView tvCampaignSecondaryText, @NonNull TextView tvCountdownToWedding,
      @NonNull TextView tvOverdueChecklistAlert, @NonNull TextView tvSearch,
      @NonNull TextView tvWeddingChecklistFAQ, @NonNull LinearLayout tvWeddingChecklistName,
      @NonNull TextView tvWeddingChecklistTitle, @NonNull TextView tvWeddingDate,
      @NonNull TextView tvWeddingDetailChanges, @NonNull TextView tvWeddingLocation,
      @NonNull TextView tvWeddingName, @NonNull View vBackground) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.btnAddSection = btnAddSection;
    this.btnBack = btnBack;
    this.btnFinished = btnFinished;
    this.btnShare = btnShare;
    this.btnTodo = btnTodo;
    this.clCampaignBanner = clCampaignBanner;
    this.clFilter = clFilter;
    this.clNotification = clNotification;
    this.cvWeddingChecklist = cvWeddingChecklist;
    this.ervWeddingChecklist = ervWeddingChecklist;
    this.ibCloseNotification = ibCloseNotification;
    this.ivCampaign = ivCampaign;
    this.ivCampaignBackground = ivCampaignBackground;
    this.ivWarning = ivWarning;
    this.textView17 = textView17;
    this.textView18 = textView18;
    this.toolbarWeddingChecklist = toolbarWeddingChecklist;
    this.tvCampaignPrimaryText = tvCampaignPrimaryText;
    this.tvCampaignSecondaryText = tvCampaignSecondaryText;
    this.tvCountdownToWedding = tvCountdownToWedding;
    this.tvOverdueChecklistAlert = tvOverdueChecklistAlert;
    this.tvSearch = tvSearch;
    this.tvWeddingChecklistFAQ = tvWeddingChecklistFAQ;
    this.tvWeddingChecklistName = tvWeddingChecklistName;
    this.tvWeddingChecklistTitle = tvWeddingChecklistTitle;
    this.tvWeddingDate = tvWeddingDate;
    this.tvWeddingDetailChanges = tvWeddingDetailChanges;
    this.tvWeddingLocation = tvWeddingLocation;
    this.tvWeddingName = tvWeddingName;
    this.vBackground = vBackground;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use the root's own type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience for a detached tree; with no parent the inflater has no container to build
   * LayoutParams from for the root.
   */
  @NonNull
  public static ActvityWeddingChecklistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActvityWeddingChecklistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create LayoutParams matching the
    // parent's type while keeping the tree detached; adding it is left to the next step.
    View root = inflater.inflate(R.layout.actvity_wedding_checklist, parent, false);
    // Attaching needs a non-null parent: calling with attachToParent true and a null parent fails
    // with a NullPointerException here, before any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs after attaching, so if a required view is missing, the tree has already been
    // added to parent when bind throws.
    return bind(root);
  }

  /**
   * Accepts any tree inflated from this layout, including one inflated elsewhere. rootView must be
   * a LinearLayout, or the cast on the root raises ClassCastException once the lookups reach it.
   */
  @NonNull
  public static ActvityWeddingChecklistBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup breaks out of this labeled block on its first null, which skips the constructor
    // call and falls through to the error path below; only a complete set of views reaches the
    // return.
    missingId: {
      // id is updated before each lookup, so after a break it still holds the id that failed. For
      // example, if btnBack is absent, binding stops at the third lookup with id equal to
      // R.id.btnBack, and the message names that resource.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.btnAddSection;
      ImageView btnAddSection = ViewBindings.findChildViewById(rootView, id);
      if (btnAddSection == null) {
        break missingId;
      }

      id = R.id.btnBack;
      ImageView btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btnFinished;
      TextView btnFinished = ViewBindings.findChildViewById(rootView, id);
      if (btnFinished == null) {
        break missingId;
      }

      id = R.id.btnShare;
      ImageView btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btnTodo;
      TextView btnTodo = ViewBindings.findChildViewById(rootView, id);
      if (btnTodo == null) {
        break missingId;
      }

      id = R.id.clCampaignBanner;
      ConstraintLayout clCampaignBanner = ViewBindings.findChildViewById(rootView, id);
      if (clCampaignBanner == null) {
        break missingId;
      }

      id = R.id.clFilter;
      ConstraintLayout clFilter = ViewBindings.findChildViewById(rootView, id);
      if (clFilter == null) {
        break missingId;
      }

      id = R.id.clNotification;
      ConstraintLayout clNotification = ViewBindings.findChildViewById(rootView, id);
      if (clNotification == null) {
        break missingId;
      }

      id = R.id.cvWeddingChecklist;
      ConstraintLayout cvWeddingChecklist = ViewBindings.findChildViewById(rootView, id);
      if (cvWeddingChecklist == null) {
        break missingId;
      }

      id = R.id.ervWeddingChecklist;
      EpoxyRecyclerView ervWeddingChecklist = ViewBindings.findChildViewById(rootView, id);
      if (ervWeddingChecklist == null) {
        break missingId;
      }

      id = R.id.ibCloseNotification;
      ImageButton ibCloseNotification = ViewBindings.findChildViewById(rootView, id);
      if (ibCloseNotification == null) {
        break missingId;
      }

      id = R.id.ivCampaign;
      ImageView ivCampaign = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaign == null) {
        break missingId;
      }

      id = R.id.ivCampaignBackground;
      ImageView ivCampaignBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivCampaignBackground == null) {
        break missingId;
      }

      id = R.id.ivWarning;
      ImageView ivWarning = ViewBindings.findChildViewById(rootView, id);
      if (ivWarning == null) {
        break missingId;
      }

      id = R.id.textView17;
      TextView textView17 = ViewBindings.findChildViewById(rootView, id);
      if (textView17 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.toolbarWeddingChecklist;
      Toolbar toolbarWeddingChecklist = ViewBindings.findChildViewById(rootView, id);
      if (toolbarWeddingChecklist == null) {
        break missingId;
      }

      id = R.id.tvCampaignPrimaryText;
      TextView tvCampaignPrimaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignPrimaryText == null) {
        break missingId;
      }

      id = R.id.tvCampaignSecondaryText;
      TextView tvCampaignSecondaryText = ViewBindings.findChildViewById(rootView, id);
      if (tvCampaignSecondaryText == null) {
        break missingId;
      }

      id = R.id.tvCountdownToWedding;
      TextView tvCountdownToWedding = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownToWedding == null) {
        break missingId;
      }

      id = R.id.tvOverdueChecklistAlert;
      TextView tvOverdueChecklistAlert = ViewBindings.findChildViewById(rootView, id);
      if (tvOverdueChecklistAlert == null) {
        break missingId;
      }

      id = R.id.tvSearch;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tvWeddingChecklistFAQ;
      TextView tvWeddingChecklistFAQ = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingChecklistFAQ == null) {
        break missingId;
      }

      // No lookup and no null check here; the root itself fills this field, and id keeps its
      // previous value. If rootView is not a LinearLayout, the failure is a ClassCastException
      // rather than the missing-view error.
      LinearLayout tvWeddingChecklistName = (LinearLayout) rootView;

      id = R.id.tvWeddingChecklistTitle;
      TextView tvWeddingChecklistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingChecklistTitle == null) {
        break missingId;
      }

      id = R.id.tvWeddingDate;
      TextView tvWeddingDate = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingDate == null) {
        break missingId;
      }

      id = R.id.tvWeddingDetailChanges;
      TextView tvWeddingDetailChanges = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingDetailChanges == null) {
        break missingId;
      }

      id = R.id.tvWeddingLocation;
      TextView tvWeddingLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingLocation == null) {
        break missingId;
      }

      id = R.id.tvWeddingName;
      TextView tvWeddingName = ViewBindings.findChildViewById(rootView, id);
      if (tvWeddingName == null) {
        break missingId;
      }

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The same root cast already succeeded at the tvWeddingChecklistName step, so it cannot fail
      // here.
      return new ActvityWeddingChecklistBinding((LinearLayout) rootView, appBar, btnAddSection,
          btnBack, btnFinished, btnShare, btnTodo, clCampaignBanner, clFilter, clNotification,
          cvWeddingChecklist, ervWeddingChecklist, ibCloseNotification, ivCampaign,
          ivCampaignBackground, ivWarning, textView17, textView18, toolbarWeddingChecklist,
          tvCampaignPrimaryText, tvCampaignSecondaryText, tvCountdownToWedding,
          tvOverdueChecklistAlert, tvSearch, tvWeddingChecklistFAQ, tvWeddingChecklistName,
          tvWeddingChecklistTitle, tvWeddingDate, tvWeddingDetailChanges, tvWeddingLocation,
          tvWeddingName, vBackground);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message shows
    // a resource name rather than a number. It can itself throw Resources.NotFoundException if
    // these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a binding with absent fields
    // and need no null checks on them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
