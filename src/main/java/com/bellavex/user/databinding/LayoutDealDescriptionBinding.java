/*
 * Gives typed access to a description block on a ConstraintLayout root: a title, package detail
 * text, a see-detail button, a top separator and an overlay view. inflate produces the tree from
 * its layout resource and passes it to bind, which resolves five children in field order. bind
 * throws on the first child that is missing, so the constructor never runs with a partial set.
 * Callers then set the texts, the button's click handling and the overlay's visibility through the
 * public fields.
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

import com.bellavex.android.widget.ButtonGhostNoBorder;
import com.bellavex.user.R;

/**
 * The fields are set only once, in the constructor, and that constructor is reachable only through
 * bind.
 */
public final class LayoutDealDescriptionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The button is declared with its own widget type, so a plain Button under buttonSeeDetail would
   * fail the assignment in bind with a ClassCastException.
   */
  @NonNull
  public final ButtonGhostNoBorder buttonSeeDetail;

  @NonNull
  public final TextView textViewDealPackageDetail;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final View vSeparatorTop;

  @NonNull
  public final View viewOverlay;

  private LayoutDealDescriptionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGhostNoBorder buttonSeeDetail,
      @NonNull TextView textViewDealPackageDetail, @NonNull TextView textViewTitle,
      @NonNull View vSeparatorTop, @NonNull View viewOverlay) {
    this.rootView = rootView;
    this.buttonSeeDetail = buttonSeeDetail;
    this.textViewDealPackageDetail = textViewDealPackageDetail;
    this.textViewTitle = textViewTitle;
    this.vSeparatorTop = vSeparatorTop;
    this.viewOverlay = viewOverlay;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching, so the result is the description block's own root
    // and the parent's children do not change at this step.
    View root = inflater.inflate(R.layout.layout_deal_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealDescriptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The lookup order is button, package detail, title, top separator, overlay, and the first
    // absent id is the one reported.
    missingId: {
      id = R.id.buttonSeeDetail;
      ButtonGhostNoBorder buttonSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeDetail == null) {
        break missingId;
      }

      id = R.id.textViewDealPackageDetail;
      TextView textViewDealPackageDetail = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealPackageDetail == null) {
        break missingId;
      }

      // The id is in snake case while the other ids here are camel case, so the field name alone
      // does not give its resource name.
      id = R.id.text_view_title;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.vSeparatorTop;
      View vSeparatorTop = ViewBindings.findChildViewById(rootView, id);
      if (vSeparatorTop == null) {
        break missingId;
      }

      // Both the overlay and the separator are plain Views, so only their presence is checked, not
      // their class.
      id = R.id.viewOverlay;
      View viewOverlay = ViewBindings.findChildViewById(rootView, id);
      if (viewOverlay == null) {
        break missingId;
      }

      // Reaching this call means all five lookups passed. Only the root cast can still fail.
      return new LayoutDealDescriptionBinding((ConstraintLayout) rootView, buttonSeeDetail,
          textViewDealPackageDetail, textViewTitle, vSeparatorTop, viewOverlay);
    }
    // If the button is missing, the message names buttonSeeDetail and none of the later four ids
    // are searched for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
