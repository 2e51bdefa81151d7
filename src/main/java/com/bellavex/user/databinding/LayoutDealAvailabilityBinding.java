/*
 * Binds an availability block made of a title and a description on a ConstraintLayout root.
 * inflate builds the block and delegates to bind, which takes the root as clDealAvailability and
 * then finds the two text views. The binding is created only once both texts are found. After
 * that, clDealAvailability and getRoot are the same object, so showing or hiding either one
 * affects the whole block.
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

public final class LayoutDealAvailabilityBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the root itself, not a child, so it cannot be missing and it always equals what
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clDealAvailability;

  @NonNull
  public final TextView tvAvailabilityDescription;

  @NonNull
  public final TextView tvAvailabilityTitle;

  private LayoutDealAvailabilityBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clDealAvailability,
      @NonNull TextView tvAvailabilityDescription, @NonNull TextView tvAvailabilityTitle) {
    this.rootView = rootView;
    this.clDealAvailability = clDealAvailability;
    this.tvAvailabilityDescription = tvAvailabilityDescription;
    this.tvAvailabilityTitle = tvAvailabilityTitle;
  }

  @NonNull
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealAvailabilityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealAvailabilityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The caller's parent, which may be null, is passed on so that the root's layout attributes
    // can be resolved without attaching.
    View root = inflater.inflate(R.layout.layout_deal_availability, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealAvailabilityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only the two text views can trigger the throw, because the container is never looked up by
    // id.
    missingId: {
      // Taking the root directly means a layout whose root is not a ConstraintLayout fails with a
      // ClassCastException before any lookup runs.
      ConstraintLayout clDealAvailability = (ConstraintLayout) rootView;

      id = R.id.tvAvailabilityDescription;
      TextView tvAvailabilityDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityDescription == null) {
        break missingId;
      }

      id = R.id.tvAvailabilityTitle;
      TextView tvAvailabilityTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAvailabilityTitle == null) {
        break missingId;
      }

      // The same root appears twice in this call, once as rootView and once as clDealAvailability.
      return new LayoutDealAvailabilityBinding((ConstraintLayout) rootView, clDealAvailability,
          tvAvailabilityDescription, tvAvailabilityTitle);
    }
    // If the description is missing, id holds tvAvailabilityDescription and the title is never
    // searched for. So a layout missing both reports only the description.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
