/*
 * Holds typed references to the reject-quotation screen: a snackbar container, an included
 * toolbar, two notice TextViews, an EditText for the reason, and cancel and send buttons of the
 * app's own button classes. inflate builds the activity_reject_quotation tree and passes its root
 * to bind. bind checks each child in turn and wraps the toolbar view in its own
 * ToolbarLayoutBinding. It builds the binding only when every lookup succeeds, so all public
 * fields are non-null. A missing child ends in a NullPointerException naming its id.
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
import com.bellavex.user.uiCustom.template.button.PrimaryButton;
import com.bellavex.user.uiCustom.template.button.SecondaryButton;

public final class ActivityRejectQuotationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final ToolbarLayoutBinding containerToolbar;

  @NonNull
  public final SecondaryButton rejectQuotationCancel;

  @NonNull
  public final TextView rejectQuotationNotice1;

  @NonNull
  public final TextView rejectQuotationNotice2;

  @NonNull
  public final EditText rejectQuotationReason;

  @NonNull
  public final PrimaryButton rejectQuotationSend;

  /**
   * Takes the nested toolbar binding, not the toolbar View, so callers never need to bind the
   * toolbar themselves.
   */
  private ActivityRejectQuotationBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull ToolbarLayoutBinding containerToolbar,
      @NonNull SecondaryButton rejectQuotationCancel, @NonNull TextView rejectQuotationNotice1,
      @NonNull TextView rejectQuotationNotice2, @NonNull EditText rejectQuotationReason,
      @NonNull PrimaryButton rejectQuotationSend) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.containerToolbar = containerToolbar;
    this.rejectQuotationCancel = rejectQuotationCancel;
    this.rejectQuotationNotice1 = rejectQuotationNotice1;
    this.rejectQuotationNotice2 = rejectQuotationNotice2;
    this.rejectQuotationReason = rejectQuotationReason;
    this.rejectQuotationSend = rejectQuotationSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRejectQuotationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRejectQuotationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, inflate returns the inflated root, not parent; parent only supplies layout
    // params. If attachToParent is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_reject_quotation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRejectQuotationBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that a break leaves the failing one for the error
    // message.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      // Found as a plain View because only its presence is checked here; the toolbar's own
      // children are resolved on the next line.
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      // Binding the toolbar here, before the remaining lookups, means any failure inside
      // ToolbarLayoutBinding.bind surfaces from that call, not through this block's missing-id
      // message.
      ToolbarLayoutBinding binding_containerToolbar = ToolbarLayoutBinding.bind(containerToolbar);

      id = R.id.reject_quotation_cancel;
      // SecondaryButton and PrimaryButton are the app's own view classes; a view with this id of
      // another class fails the assignment with ClassCastException.
      SecondaryButton rejectQuotationCancel = ViewBindings.findChildViewById(rootView, id);
      if (rejectQuotationCancel == null) {
        break missingId;
      }

      id = R.id.reject_quotation_notice1;
      TextView rejectQuotationNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (rejectQuotationNotice1 == null) {
        break missingId;
      }

      id = R.id.reject_quotation_notice2;
      TextView rejectQuotationNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (rejectQuotationNotice2 == null) {
        break missingId;
      }

      id = R.id.reject_quotation_reason;
      // The reason field is a plain EditText and carries no input filtering of its own here.
      EditText rejectQuotationReason = ViewBindings.findChildViewById(rootView, id);
      if (rejectQuotationReason == null) {
        break missingId;
      }

      id = R.id.reject_quotation_send;
      PrimaryButton rejectQuotationSend = ViewBindings.findChildViewById(rootView, id);
      if (rejectQuotationSend == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the toolbar is passed as its binding, not
      // as the raw View.
      return new ActivityRejectQuotationBinding((RelativeLayout) rootView, containerSnackbar,
          binding_containerToolbar, rejectQuotationCancel, rejectQuotationNotice1,
          rejectQuotationNotice2, rejectQuotationReason, rejectQuotationSend);
    }
    // Reached only through a break; names the resource whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
