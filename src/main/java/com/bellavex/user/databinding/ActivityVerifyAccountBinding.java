/*
 * Binds the verify-account layout to typed fields. inflate loads the layout and hands its root to
 * bind. bind looks up each required child by ID in a fixed order and passes them all to the
 * private constructor. Callers show getRoot and reach the button, image, pin view, progress bar
 * and text views through the public final fields. The toolbar is held as a nested
 * ToolbarLayoutBinding rather than as a plain view. Any missing child stops binding with a
 * NullPointerException that names its ID.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;
import com.chaos.view.PinView;

public final class ActivityVerifyAccountBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonPrimary btnVerify;

  @NonNull
  public final ImageView ivVerifyActivity;

  @NonNull
  public final PinView otpView;

  @NonNull
  public final ProgressBar pbVerify;

  /**
   * Holds a binding for the included toolbar layout, not the toolbar view itself, so its children
   * are reached through that object's fields.
   */
  @NonNull
  public final ToolbarLayoutBinding toolbarContainer;

  @NonNull
  public final TextView tvCodeSent;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvEmailAddress;

  @NonNull
  public final TextView tvErrorOtp;

  @NonNull
  public final TextView tvResend;

  @NonNull
  public final TextView tvResendInfo;

  @NonNull
  public final TextView tvTitle;

  private ActivityVerifyAccountBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonPrimary btnVerify, @NonNull ImageView ivVerifyActivity,
      @NonNull PinView otpView, @NonNull ProgressBar pbVerify,
      @NonNull ToolbarLayoutBinding toolbarContainer, @NonNull TextView tvCodeSent,
      @NonNull TextView tvCountDown, @NonNull TextView tvEmailAddress, @NonNull TextView tvErrorOtp,
      @NonNull TextView tvResend, @NonNull TextView tvResendInfo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnVerify = btnVerify;
    this.ivVerifyActivity = ivVerifyActivity;
    this.otpView = otpView;
    this.pbVerify = pbVerify;
    this.toolbarContainer = toolbarContainer;
    this.tvCodeSent = tvCodeSent;
    this.tvCountDown = tvCountDown;
    this.tvEmailAddress = tvEmailAddress;
    this.tvErrorOtp = tvErrorOtp;
    this.tvResend = tvResend;
    this.tvResendInfo = tvResendInfo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no container layout params and is not attached;
    // the caller adds it, for example with setContentView(getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params, then adds the view
    // itself when asked; attachToParent true therefore needs a non-null parent or addView throws.
    View root = inflater.inflate(R.layout.activity_verify_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyAccountBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break out of this labeled block leaves id at the
    // first missing view in lookup order; e.g. if btnVerify is found but ivVerifyActivity is not,
    // id is R.id.ivVerifyActivity and later views are never searched.
    missingId: {
      id = R.id.btnVerify;
      ButtonPrimary btnVerify = ViewBindings.findChildViewById(rootView, id);
      if (btnVerify == null) {
        break missingId;
      }

      id = R.id.ivVerifyActivity;
      ImageView ivVerifyActivity = ViewBindings.findChildViewById(rootView, id);
      if (ivVerifyActivity == null) {
        break missingId;
      }

      id = R.id.otpView;
      PinView otpView = ViewBindings.findChildViewById(rootView, id);
      if (otpView == null) {
        break missingId;
      }

      id = R.id.pbVerify;
      ProgressBar pbVerify = ViewBindings.findChildViewById(rootView, id);
      if (pbVerify == null) {
        break missingId;
      }

      id = R.id.toolbar_container;
      View toolbarContainer = ViewBindings.findChildViewById(rootView, id);
      if (toolbarContainer == null) {
        break missingId;
      }
      // The included layout's own children are resolved by ToolbarLayoutBinding.bind, not by this
      // block's missing-ID path.
      ToolbarLayoutBinding binding_toolbarContainer = ToolbarLayoutBinding.bind(toolbarContainer);

      id = R.id.tvCodeSent;
      TextView tvCodeSent = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeSent == null) {
        break missingId;
      }

      id = R.id.tvCountDown;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tvEmailAddress;
      TextView tvEmailAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvEmailAddress == null) {
        break missingId;
      }

      id = R.id.tvErrorOtp;
      TextView tvErrorOtp = ViewBindings.findChildViewById(rootView, id);
      if (tvErrorOtp == null) {
        break missingId;
      }

      id = R.id.tvResend;
      TextView tvResend = ViewBindings.findChildViewById(rootView, id);
      if (tvResend == null) {
        break missingId;
      }

      id = R.id.tvResendInfo;
      TextView tvResendInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvResendInfo == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityVerifyAccountBinding((ConstraintLayout) rootView, btnVerify,
          ivVerifyActivity, otpView, pbVerify, binding_toolbarContainer, tvCodeSent, tvCountDown,
          tvEmailAddress, tvErrorOtp, tvResend, tvResendInfo, tvTitle);
    }
    // Reached only through a break; turns the numeric ID into its resource name so the message
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
