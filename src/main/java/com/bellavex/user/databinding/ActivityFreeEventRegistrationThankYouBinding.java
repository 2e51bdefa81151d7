/*
 * Binds the activity_free_event_registration_thank_you layout to typed fields for its snackbar
 * container, email list text, event title text and OK control. An instance comes from inflate,
 * which inflates the layout without attaching and then calls bind, or from bind on an existing
 * root. bind checks the four ids in order and constructs the object only after all are found.
 * Otherwise it throws a NullPointerException naming the first one missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityFreeEventRegistrationThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final TextView emailList;

  @NonNull
  public final TextView eventTitle;

  @NonNull
  public final TextView okButton;

  /**
   * Stores the references as given; only bind calls it, after all four lookups have succeeded.
   */
  private ActivityFreeEventRegistrationThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull TextView emailList,
      @NonNull TextView eventTitle, @NonNull TextView okButton) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.emailList = emailList;
    this.eventTitle = eventTitle;
    this.okButton = okButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFreeEventRegistrationThankYouBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFreeEventRegistrationThankYouBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_free_event_registration_thank_you, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFreeEventRegistrationThankYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If, for example, email_list and ok_button are both missing, the message names email_list,
    // because it is checked second and the block exits there.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.email_list;
      TextView emailList = ViewBindings.findChildViewById(rootView, id);
      if (emailList == null) {
        break missingId;
      }

      id = R.id.event_title;
      TextView eventTitle = ViewBindings.findChildViewById(rootView, id);
      if (eventTitle == null) {
        break missingId;
      }

      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      return new ActivityFreeEventRegistrationThankYouBinding((RelativeLayout) rootView,
          containerSnackbar, emailList, eventTitle, okButton);
    }
    // Runs only after a break, when id still holds the value of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
