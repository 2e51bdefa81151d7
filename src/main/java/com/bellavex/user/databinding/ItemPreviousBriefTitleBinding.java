/*
 * Wraps one inflated item_previous_brief_title layout and holds typed references to its arrow
 * image, its title text and its root container. Callers either let inflate build the view tree or
 * hand an existing root to bind. Both paths end in bind, which checks every required child before
 * the private constructor runs, so a returned instance never holds a null view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemPreviousBriefTitleBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView arrowRight;

  @NonNull
  public final RelativeLayout containerItemPreviousBrief;

  @NonNull
  public final TextView textviewBriefItemTitle;

  private ItemPreviousBriefTitleBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView arrowRight, @NonNull RelativeLayout containerItemPreviousBrief,
      @NonNull TextView textviewBriefItemTitle) {
    this.rootView = rootView;
    this.arrowRight = arrowRight;
    this.containerItemPreviousBrief = containerItemPreviousBrief;
    this.textviewBriefItemTitle = textviewBriefItemTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPreviousBriefTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPreviousBriefTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so the parent only supplies layout params. Attaching happens
    // below, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_previous_brief_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPreviousBriefTitleBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.arrow_right;
      ImageView arrowRight = ViewBindings.findChildViewById(rootView, id);
      if (arrowRight == null) {
        break missingId;
      }

      // The container field is the root itself cast to RelativeLayout, not a looked-up child, so
      // it and getRoot() return the same object. A root of another type fails here with
      // ClassCastException.
      RelativeLayout containerItemPreviousBrief = (RelativeLayout) rootView;

      id = R.id.textview_brief_item_title;
      TextView textviewBriefItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (textviewBriefItemTitle == null) {
        break missingId;
      }

      return new ItemPreviousBriefTitleBinding((RelativeLayout) rootView, arrowRight,
          containerItemPreviousBrief, textviewBriefItemTitle);
    }
    // Reached only by a break, with id holding the first missing view's ID. For example, a missing
    // title leaves id at R.id.textview_brief_item_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
