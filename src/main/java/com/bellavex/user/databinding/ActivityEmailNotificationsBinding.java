/*
 * Holds the views of the email-notifications layout under a LinearLayout root: three SwitchCompat
 * toggles for message, newsletter and review notifications, and a CoordinatorLayout snackbar
 * container. inflate builds the tree from R.layout.activity_email_notifications and passes it to
 * bind. bind looks up the four children by ID and constructs the object when all are present;
 * otherwise it throws, naming the first missing ID.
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

public final class ActivityEmailNotificationsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * The three toggles are plain references. This class sets no checked state and no listener, so
   * the code that holds the binding must do both.
   */
  @NonNull
  public final SwitchCompat emailNotificationToggleMessage;

  @NonNull
  public final SwitchCompat emailNotificationToggleNewsletter;

  @NonNull
  public final SwitchCompat emailNotificationToggleReview;

  private ActivityEmailNotificationsBinding(@NonNull LinearLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull SwitchCompat emailNotificationToggleMessage,
      @NonNull SwitchCompat emailNotificationToggleNewsletter,
      @NonNull SwitchCompat emailNotificationToggleReview) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.emailNotificationToggleMessage = emailNotificationToggleMessage;
    this.emailNotificationToggleNewsletter = emailNotificationToggleNewsletter;
    this.emailNotificationToggleReview = emailNotificationToggleReview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEmailNotificationsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, since the root is added to it here
    // rather than by the inflater.
    View root = inflater.inflate(R.layout.activity_email_notifications, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEmailNotificationsBinding bind(@NonNull View rootView) {
    // Required views are looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.email_notification_toggle_message;
      // The three SwitchCompat lookups differ only by ID, so a swapped ID in the layout would
      // silently bind the wrong toggle.
      SwitchCompat emailNotificationToggleMessage = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationToggleMessage == null) {
        break missingId;
      }

      id = R.id.email_notification_toggle_newsletter;
      SwitchCompat emailNotificationToggleNewsletter = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationToggleNewsletter == null) {
        break missingId;
      }

      id = R.id.email_notification_toggle_review;
      SwitchCompat emailNotificationToggleReview = ViewBindings.findChildViewById(rootView, id);
      if (emailNotificationToggleReview == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after all four lookups succeed. A root of another type
      // fails here with ClassCastException, not with the missing-view message.
      return new ActivityEmailNotificationsBinding((LinearLayout) rootView, containerSnackbar,
          emailNotificationToggleMessage, emailNotificationToggleNewsletter,
          emailNotificationToggleReview);
    }
    // With only email_notification_toggle_review absent, the first three lookups pass and the
    // message ends in id/email_notification_toggle_review.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
