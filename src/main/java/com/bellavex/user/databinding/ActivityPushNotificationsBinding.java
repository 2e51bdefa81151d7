/*
 * Holds typed references to the push notification settings screen: a CoordinatorLayout for
 * snackbars and three SwitchCompat toggles, for inspiration, message and review. inflate builds
 * the activity_push_notifications tree and passes its root to bind. bind looks up all four
 * children and builds the binding only when every one is found. An instance is immutable, and
 * getRoot gives the LinearLayout a caller passes to setContentView or adds to a container.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityPushNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final SwitchCompat pushNotificationToggleInspiration;

  @NonNull
  public final SwitchCompat pushNotificationToggleMessage;

  @NonNull
  public final SwitchCompat pushNotificationToggleReview;

  private ActivityPushNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull SwitchCompat pushNotificationToggleInspiration,
      @NonNull SwitchCompat pushNotificationToggleMessage,
      @NonNull SwitchCompat pushNotificationToggleReview) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.pushNotificationToggleInspiration = pushNotificationToggleInspiration;
    this.pushNotificationToggleMessage = pushNotificationToggleMessage;
    this.pushNotificationToggleReview = pushNotificationToggleReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a root with no parent, detached; callers attach it themselves, for example
    // through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPushNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate returning the inflated root instead of parent; when attachToParent is
    // true, parent must be non-null because addView is called on it.
    View root = inflater.inflate(R.layout.activity_push_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPushNotificationsBinding bind(@NonNull View rootView) {
    // Tracks the id being checked so that breaking out of the labeled block leaves the failing id
    // here for the error message.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.push_notification_toggle_inspiration;
      // The generic lookup takes its type from this assignment, so a view with this id that is not
      // a SwitchCompat fails with ClassCastException here rather than returning null.
      SwitchCompat pushNotificationToggleInspiration = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationToggleInspiration == null) {
        break missingId;
      }

      id = R.id.push_notification_toggle_message;
      SwitchCompat pushNotificationToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationToggleMessage == null) {
        break missingId;
      }

      id = R.id.push_notification_toggle_review;
      SwitchCompat pushNotificationToggleReview = ViewBindings.findChildViewById(rootView, id);
      if (pushNotificationToggleReview == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root must be a LinearLayout or the cast
      // throws.
      return new ActivityPushNotificationsBinding((LinearLayout) rootView, containerSnackbar,
          pushNotificationToggleInspiration, pushNotificationToggleMessage,
          pushNotificationToggleReview);
    }
    // Shown only after a break; the resource name of the first missing id in check order becomes
    // the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
