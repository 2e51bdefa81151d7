/*
 * Binds the activity_hilda_email_recipient layout to typed fields: a list, an empty-state
 * container, footer text, an add button and an included loading layout. inflate produces the
 * layout root and passes it to bind. bind resolves each id in turn and wraps the loading include
 * in a LoadingBellavexBinding. It constructs the object once all views are present. A missing id
 * stops the process with a NullPointerException naming it, so a partly filled binding is never
 * returned.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ActivityHildaEmailRecipientBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PrimaryButton buttonAddEmail;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final LinearLayout emailListEmptyContainer;

  @NonNull
  public final TextView emailRecipientFooterInformation;

  @NonNull
  public final ListView listViewEmails;

  /**
   * Nested binding that bind builds from the loading view, so the include's children are reached
   * through it.
   */
  @NonNull
  public final LoadingBellavexBinding loading;

  /**
   * Called only from bind, with the root and the six views it located.
   */
  private ActivityHildaEmailRecipientBinding(@NonNull RelativeLayout rootView,
      @NonNull PrimaryButton buttonAddEmail, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull LinearLayout emailListEmptyContainer,
      @NonNull TextView emailRecipientFooterInformation, @NonNull ListView listViewEmails,
      @NonNull LoadingBellavexBinding loading) {
    this.rootView = rootView;
    this.buttonAddEmail = buttonAddEmail;
    this.containerSnackbar = containerSnackbar;
    this.emailListEmptyContainer = emailListEmptyContainer;
    this.emailRecipientFooterInformation = emailRecipientFooterInformation;
    this.listViewEmails = listViewEmails;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHildaEmailRecipientBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Use this form when the layout should go into an existing ViewGroup; parent must be non-null if
   * attachToParent is true.
   */
  @NonNull
  public static ActivityHildaEmailRecipientBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_hilda_email_recipient, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHildaEmailRecipientBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // First of six ids; button_add_email is checked before the others, so if it and
      // list_view_emails are both missing, only button_add_email appears in the error.
      id = R.id.button_add_email;
      PrimaryButton buttonAddEmail = ViewBindings.findChildViewById(rootView, id);
      if (buttonAddEmail == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.email_list_empty_container;
      LinearLayout emailListEmptyContainer = ViewBindings.findChildViewById(rootView, id);
      if (emailListEmptyContainer == null) {
        break missingId;
      }

      id = R.id.email_recipient_footer_information;
      TextView emailRecipientFooterInformation = ViewBindings.findChildViewById(rootView, id);
      if (emailRecipientFooterInformation == null) {
        break missingId;
      }

      id = R.id.list_view_emails;
      ListView listViewEmails = ViewBindings.findChildViewById(rootView, id);
      if (listViewEmails == null) {
        break missingId;
      }

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      // Runs only after loading was found; anything thrown by LoadingBellavexBinding.bind
      // propagates from here unchanged, because nothing here catches it.
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      return new ActivityHildaEmailRecipientBinding((RelativeLayout) rootView, buttonAddEmail,
          containerSnackbar, emailListEmptyContainer, emailRecipientFooterInformation,
          listViewEmails, binding_loading);
    }
    // id holds the last value assigned before the break, which is the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
