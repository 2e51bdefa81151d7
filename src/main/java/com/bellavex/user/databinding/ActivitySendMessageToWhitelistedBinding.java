/*
 * Binds the activity_send_message_to_whitelisted layout: a RelativeLayout root with a
 * CoordinatorLayout for snackbars, a message field of the app's EditTextDisableEmoji type, name
 * and email EditTexts, and a greeting TextView. inflate builds the tree and delegates to bind,
 * which looks up those five children by id, stops at the first one that is absent, and otherwise
 * constructs the instance.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;

public final class ActivitySendMessageToWhitelistedBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Declared as EditTextDisableEmoji rather than EditText, so the view under message_field must be
   * of that class for bind to assign it.
   */
  @NonNull
  public final EditTextDisableEmoji messageField;

  @NonNull
  public final EditText userEmail;

  @NonNull
  public final EditText userName;

  @NonNull
  public final TextView vendorGreetings;

  /**
   * The constructor is private; only bind calls it, after every child has passed its null check.
   */
  private ActivitySendMessageToWhitelistedBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditTextDisableEmoji messageField, @NonNull EditText userEmail,
      @NonNull EditText userName, @NonNull TextView vendorGreetings) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.messageField = messageField;
    this.userEmail = userEmail;
    this.userName = userName;
    this.vendorGreetings = vendorGreetings;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendMessageToWhitelistedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendMessageToWhitelistedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; the flag is applied by the addView below, which requires a
    // non-null parent when true.
    View root = inflater.inflate(R.layout.activity_send_message_to_whitelisted, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendMessageToWhitelistedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      // Checks begin with the snackbar container, and id is set before each lookup so the failing
      // id survives the break.
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.message_field;
      EditTextDisableEmoji messageField = ViewBindings.findChildViewById(rootView, id);
      if (messageField == null) {
        break missingId;
      }

      id = R.id.user_email;
      EditText userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.user_name;
      EditText userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.vendor_greetings;
      TextView vendorGreetings = ViewBindings.findChildViewById(rootView, id);
      if (vendorGreetings == null) {
        break missingId;
      }

      // The cast expects the layout root to be a RelativeLayout and happens only after all five
      // lookups pass.
      return new ActivitySendMessageToWhitelistedBinding((RelativeLayout) rootView,
          containerSnackbar, messageField, userEmail, userName, vendorGreetings);
    }
    // For example, if user_name is missing, containerSnackbar, message_field and user_email
    // resolve, id is R.id.user_name, and its full resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
