/*
 * Binds the views of the customer support screen. inflate builds the tree from
 * R.layout.activity_customer_support and passes the root to bind. bind checks six children by id,
 * in order, and then builds the instance through the private constructor. The first null lookup
 * stops the sequence, and bind throws a NullPointerException naming that id. rootContainer is not
 * searched for, because it is the root itself, so the root must be a RelativeLayout.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityCustomerSupportBinding implements ViewBinding {
  /**
   * The root returned by getRoot. It is the same object as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonSendReport;

  @NonNull
  public final LinearLayout containerIssue;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditText editTextCustomerSupportDetail;

  /**
   * Set from the root view, not from a lookup, so the reference equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final Spinner spinnerCustomerSupportIssue;

  @NonNull
  public final TextView textViewCustomerSupportDescription;

  /**
   * Only bind calls this, and only after every view has been found non-null.
   */
  private ActivityCustomerSupportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button buttonSendReport, @NonNull LinearLayout containerIssue,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditText editTextCustomerSupportDetail, @NonNull RelativeLayout rootContainer,
      @NonNull Spinner spinnerCustomerSupportIssue,
      @NonNull TextView textViewCustomerSupportDescription) {
    this.rootView = rootView;
    this.buttonSendReport = buttonSendReport;
    this.containerIssue = containerIssue;
    this.containerSnackbar = containerSnackbar;
    this.editTextCustomerSupportDetail = editTextCustomerSupportDetail;
    this.rootContainer = rootContainer;
    this.spinnerCustomerSupportIssue = spinnerCustomerSupportIssue;
    this.textViewCustomerSupportDescription = textViewCustomerSupportDescription;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The caller must attach getRoot() itself, since no parent is given.
   */
  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCustomerSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false whatever attachToParent says, and the parent only supplies
    // layout params. The addView call below is what attaches the root, and it needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_customer_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCustomerSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // id tracks the view currently being searched for. Example: if button_send_report and
      // container_issue are found but containerSnackbar is not, id equals R.id.containerSnackbar
      // at the break, and that name is reported.
      id = R.id.button_send_report;
      Button buttonSendReport = ViewBindings.findChildViewById(rootView, id);
      if (buttonSendReport == null) {
        break missingId;
      }

      id = R.id.container_issue;
      LinearLayout containerIssue = ViewBindings.findChildViewById(rootView, id);
      if (containerIssue == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.edit_text_customer_support_detail;
      EditText editTextCustomerSupportDetail = ViewBindings.findChildViewById(rootView, id);
      if (editTextCustomerSupportDetail == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.spinner_customer_support_issue;
      Spinner spinnerCustomerSupportIssue = ViewBindings.findChildViewById(rootView, id);
      if (spinnerCustomerSupportIssue == null) {
        break missingId;
      }

      id = R.id.text_view_customer_support_description;
      TextView textViewCustomerSupportDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCustomerSupportDescription == null) {
        break missingId;
      }

      return new ActivityCustomerSupportBinding((RelativeLayout) rootView, buttonSendReport,
          containerIssue, containerSnackbar, editTextCustomerSupportDetail, rootContainer,
          spinnerCustomerSupportIssue, textViewCustomerSupportDescription);
    }
    // Reached only by a break. getResourceName gives a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
