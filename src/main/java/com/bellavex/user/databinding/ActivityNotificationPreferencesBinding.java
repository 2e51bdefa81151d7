/*
 * Binds the notification-preferences layout, a LinearLayout root holding two RelativeLayout rows
 * found by ID beneath it. inflate creates the tree and passes it to bind. bind either returns a
 * binding holding both rows or throws, naming the first row it could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityNotificationPreferencesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout myAccountEmailNotification;

  @NonNull
  public final RelativeLayout myAccountPushNotification;

  private ActivityNotificationPreferencesBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout myAccountEmailNotification,
      @NonNull RelativeLayout myAccountPushNotification) {
    this.rootView = rootView;
    this.myAccountEmailNotification = myAccountEmailNotification;
    this.myAccountPushNotification = myAccountPushNotification;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned root is the layout's own LinearLayout. The
    // parent, when given, only supplies layout params; an attach request is honoured just below
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_notification_preferences, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNotificationPreferencesBinding bind(@NonNull View rootView) {
    int id;
    // The lookups run in order. If the email row is absent, the push row is never searched, and id
    // still names my_account_email_notification when the exception is built.
    missingId: {
      id = R.id.my_account_email_notification;
      RelativeLayout myAccountEmailNotification = ViewBindings.findChildViewById(rootView, id);
      if (myAccountEmailNotification == null) {
        break missingId;
      }

      id = R.id.my_account_push_notification;
      RelativeLayout myAccountPushNotification = ViewBindings.findChildViewById(rootView, id);
      if (myAccountPushNotification == null) {
        break missingId;
      }

      // Requires a LinearLayout root; any other root type throws a ClassCastException here once
      // both rows are found.
      return new ActivityNotificationPreferencesBinding((LinearLayout) rootView,
          myAccountEmailNotification, myAccountPushNotification);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
