/*
 * Holds the typed views of the activity_brief layout and builds them in bind, either directly or
 * through inflate, which inflates the layout and passes its root on. bind checks six IDs in order
 * and throws naming the first one absent. The root itself is exposed twice, as getRoot and as
 * parentContainer.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.hilda.brief.utility.NonSwipeableViewPager;

public final class ActivityBriefBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonBriefNext;

  @NonNull
  public final Button buttonBriefPrevious;

  @NonNull
  public final LinearLayout containerControlBrief;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Refers to the same object as rootView rather than to a separate child, so changes made through
   * either field affect one view.
   */
  @NonNull
  public final RelativeLayout parentContainer;

  @NonNull
  public final TextView textViewReminder;

  @NonNull
  public final NonSwipeableViewPager viewPagerBrief;

  private ActivityBriefBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonBriefNext,
      @NonNull Button buttonBriefPrevious, @NonNull LinearLayout containerControlBrief,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull RelativeLayout parentContainer,
      @NonNull TextView textViewReminder, @NonNull NonSwipeableViewPager viewPagerBrief) {
    this.rootView = rootView;
    this.buttonBriefNext = buttonBriefNext;
    this.buttonBriefPrevious = buttonBriefPrevious;
    this.containerControlBrief = containerControlBrief;
    this.containerSnackbar = containerSnackbar;
    this.parentContainer = parentContainer;
    this.textViewReminder = textViewReminder;
    this.viewPagerBrief = viewPagerBrief;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, since parent.addView is called on it;
   * inflating with false first keeps the layout root as the value passed to bind.
   */
  @NonNull
  public static ActivityBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Same contract as the other bind: rootView must be a RelativeLayout holding each listed ID with
   * a view of the matching class, or an exception is thrown and no binding is returned.
   */
  @NonNull
  public static ActivityBriefBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.button_brief_next;
      Button buttonBriefNext = ViewBindings.findChildViewById(rootView, id);
      if (buttonBriefNext == null) {
        break missingId;
      }

      id = R.id.button_brief_previous;
      Button buttonBriefPrevious = ViewBindings.findChildViewById(rootView, id);
      if (buttonBriefPrevious == null) {
        break missingId;
      }

      id = R.id.container_control_brief;
      LinearLayout containerControlBrief = ViewBindings.findChildViewById(rootView, id);
      if (containerControlBrief == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // Taken from the root directly, with no lookup, no null check and no change to id. A root
      // that is not a RelativeLayout throws ClassCastException here, before the last two lookups
      // run.
      RelativeLayout parentContainer = (RelativeLayout) rootView;

      id = R.id.text_view_reminder;
      TextView textViewReminder = ViewBindings.findChildViewById(rootView, id);
      if (textViewReminder == null) {
        break missingId;
      }

      id = R.id.view_pager_brief;
      NonSwipeableViewPager viewPagerBrief = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerBrief == null) {
        break missingId;
      }

      // The root is passed twice, through two casts of the same reference, once for the private
      // rootView and once for parentContainer.
      return new ActivityBriefBinding((RelativeLayout) rootView, buttonBriefNext,
          buttonBriefPrevious, containerControlBrief, containerSnackbar, parentContainer,
          textViewReminder, viewPagerBrief);
    }
    // id still holds the ID of the lookup that failed, because the parentContainer step never
    // assigns it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
