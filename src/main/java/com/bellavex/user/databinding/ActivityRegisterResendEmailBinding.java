/*
 * Holds typed references to the screen shown after registration for resending the email: a
 * snackbar CoordinatorLayout, three notification TextViews, and two buttons, one to resend and one
 * to mark the address as verified. inflate builds the activity_register_resend_email tree and
 * passes its root to bind. bind checks the six children in a fixed order and builds the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first one
 * missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityRegisterResendEmailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final TextView emailNotification1;

  @NonNull
  public final TextView emailNotification2;

  @NonNull
  public final TextView emailNotification3;

  @NonNull
  public final Button resendButtonBL;

  @NonNull
  public final Button verifiedButtonBL;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ActivityRegisterResendEmailBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull TextView emailNotification1,
      @NonNull TextView emailNotification2, @NonNull TextView emailNotification3,
      @NonNull Button resendButtonBL, @NonNull Button verifiedButtonBL) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.emailNotification1 = emailNotification1;
    this.emailNotification2 = emailNotification2;
    this.emailNotification3 = emailNotification3;
    this.resendButtonBL = resendButtonBL;
    this.verifiedButtonBL = verifiedButtonBL;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterResendEmailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterResendEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using false keeps the inflated root as the return value even when a parent is given; parent
    // still provides layout params. attachToParent true with a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_register_resend_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterResendEmailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as a single exit for every failed lookup. If several views are
    // missing, only the first in order, starting from containerSnackbar, is reported, because the
    // break happens at once.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.emailNotification1;
      TextView emailNotification1 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotification1 == null) {
        break missingId;
      }

      id = R.id.emailNotification2;
      TextView emailNotification2 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotification2 == null) {
        break missingId;
      }

      id = R.id.emailNotification3;
      TextView emailNotification3 = ViewBindings.findChildViewById(rootView, id);
      if (emailNotification3 == null) {
        break missingId;
      }

      id = R.id.resendButtonBL;
      // A view found with this id that is not a Button fails the assignment with
      // ClassCastException instead of taking the missing-view path.
      Button resendButtonBL = ViewBindings.findChildViewById(rootView, id);
      if (resendButtonBL == null) {
        break missingId;
      }

      id = R.id.verifiedButtonBL;
      Button verifiedButtonBL = ViewBindings.findChildViewById(rootView, id);
      if (verifiedButtonBL == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; all six references are non-null by this point.
      return new ActivityRegisterResendEmailBinding((RelativeLayout) rootView, containerSnackbar,
          emailNotification1, emailNotification2, emailNotification3, resendButtonBL,
          verifiedButtonBL);
    }
    // getResourceName maps the id left by the failed step to its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
