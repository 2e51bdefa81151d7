/*
 * Binds the verify-phone-number layout, whose root is a RelativeLayout, to typed fields for its
 * text views, edit texts, buttons, linear layouts and a CoordinatorLayout. Both inflate overloads
 * end in bind. bind finds each required child by ID in a fixed order and calls the private
 * constructor only once every lookup has succeeded. rootContainer is the one field not searched
 * for: it is the root itself, so it and getRoot return the same object. A missing child ends
 * binding with a NullPointerException naming its ID.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * The methods in this class inflate a layout, bind its views, and return a new view binding
 * containing references to the root view and to each view that has an ID.
 */
public final class ActivityVerifyPhoneNumberBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind passes the same object here and as rootContainer.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Same instance as rootView, so any change made through either field affects the one root view.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final TextView verifyPhoneBodyTextView1;

  @NonNull
  public final TextView verifyPhoneBodyTextView2;

  @NonNull
  public final Button verifyPhoneButton;

  @NonNull
  public final EditText verifyPhoneCodeEditText;

  @NonNull
  public final LinearLayout verifyPhoneContainer;

  @NonNull
  public final EditText verifyPhoneCountryCodeEditText;

  @NonNull
  public final TextView verifyPhoneHeaderTextView;

  @NonNull
  public final TextView verifyPhoneIssueTextView;

  @NonNull
  public final TextView verifyPhoneIssueTextView1;

  @NonNull
  public final LinearLayout verifyPhoneLayout1;

  @NonNull
  public final LinearLayout verifyPhoneLayout2;

  @NonNull
  public final EditText verifyPhonePhoneNumberEditText;

  @NonNull
  public final TextView verifyPhoneResendTextView;

  @NonNull
  public final Button verifyPhoneUpdateButton;

  private ActivityVerifyPhoneNumberBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull RelativeLayout rootContainer,
      @NonNull TextView verifyPhoneBodyTextView1, @NonNull TextView verifyPhoneBodyTextView2,
      @NonNull Button verifyPhoneButton, @NonNull EditText verifyPhoneCodeEditText,
      @NonNull LinearLayout verifyPhoneContainer,
      @NonNull EditText verifyPhoneCountryCodeEditText, @NonNull TextView verifyPhoneHeaderTextView,
      @NonNull TextView verifyPhoneIssueTextView, @NonNull TextView verifyPhoneIssueTextView1,
      @NonNull LinearLayout verifyPhoneLayout1, @NonNull LinearLayout verifyPhoneLayout2,
      @NonNull EditText verifyPhonePhoneNumberEditText, @NonNull TextView verifyPhoneResendTextView,
      @NonNull Button verifyPhoneUpdateButton) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.rootContainer = rootContainer;
    this.verifyPhoneBodyTextView1 = verifyPhoneBodyTextView1;
    this.verifyPhoneBodyTextView2 = verifyPhoneBodyTextView2;
    this.verifyPhoneButton = verifyPhoneButton;
    this.verifyPhoneCodeEditText = verifyPhoneCodeEditText;
    this.verifyPhoneContainer = verifyPhoneContainer;
    this.verifyPhoneCountryCodeEditText = verifyPhoneCountryCodeEditText;
    this.verifyPhoneHeaderTextView = verifyPhoneHeaderTextView;
    this.verifyPhoneIssueTextView = verifyPhoneIssueTextView;
    this.verifyPhoneIssueTextView1 = verifyPhoneIssueTextView1;
    this.verifyPhoneLayout1 = verifyPhoneLayout1;
    this.verifyPhoneLayout2 = verifyPhoneLayout2;
    this.verifyPhonePhoneNumberEditText = verifyPhonePhoneNumberEditText;
    this.verifyPhoneResendTextView = verifyPhoneResendTextView;
    this.verifyPhoneUpdateButton = verifyPhoneUpdateButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root gets no container layout params; the
    // caller must add getRoot to the screen itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, so parent only supplies layout params, then adds the view
    // by hand when asked; passing attachToParent true with a null parent makes addView throw.
    View root = inflater.inflate(R.layout.activity_verify_phone_number, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVerifyPhoneNumberBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is assigned before each search, so a break leaves it at the first view that was not
    // found. E.g. if verifyPhoneButton is found but verifyPhoneCodeEditText is not, id is
    // R.id.verifyPhoneCodeEditText. The views after it are never searched, so only one missing ID
    // is reported per call.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      // No search and no id update here, because the container is the root itself. If the root is
      // not a RelativeLayout, this throws ClassCastException, before the remaining lookups run and
      // outside the missing-ID path.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.verifyPhoneBodyTextView1;
      TextView verifyPhoneBodyTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneBodyTextView1 == null) {
        break missingId;
      }

      id = R.id.verifyPhoneBodyTextView2;
      TextView verifyPhoneBodyTextView2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneBodyTextView2 == null) {
        break missingId;
      }

      id = R.id.verifyPhoneButton;
      Button verifyPhoneButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneButton == null) {
        break missingId;
      }

      id = R.id.verifyPhoneCodeEditText;
      EditText verifyPhoneCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneCodeEditText == null) {
        break missingId;
      }

      id = R.id.verifyPhoneContainer;
      LinearLayout verifyPhoneContainer = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneContainer == null) {
        break missingId;
      }

      id = R.id.verifyPhoneCountryCodeEditText;
      EditText verifyPhoneCountryCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneCountryCodeEditText == null) {
        break missingId;
      }

      id = R.id.verifyPhoneHeaderTextView;
      TextView verifyPhoneHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneHeaderTextView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneIssueTextView;
      TextView verifyPhoneIssueTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneIssueTextView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneIssueTextView1;
      TextView verifyPhoneIssueTextView1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneIssueTextView1 == null) {
        break missingId;
      }

      id = R.id.verifyPhoneLayout1;
      LinearLayout verifyPhoneLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneLayout1 == null) {
        break missingId;
      }

      id = R.id.verifyPhoneLayout2;
      LinearLayout verifyPhoneLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneLayout2 == null) {
        break missingId;
      }

      id = R.id.verifyPhonePhoneNumberEditText;
      EditText verifyPhonePhoneNumberEditText = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhonePhoneNumberEditText == null) {
        break missingId;
      }

      id = R.id.verifyPhoneResendTextView;
      TextView verifyPhoneResendTextView = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneResendTextView == null) {
        break missingId;
      }

      id = R.id.verifyPhoneUpdateButton;
      Button verifyPhoneUpdateButton = ViewBindings.findChildViewById(rootView, id);
      if (verifyPhoneUpdateButton == null) {
        break missingId;
      }

      // All lookups have passed by this point; the root is cast again for the rootView field, so
      // rootView and rootContainer end up as one object.
      return new ActivityVerifyPhoneNumberBinding((RelativeLayout) rootView, containerSnackbar,
          rootContainer, verifyPhoneBodyTextView1, verifyPhoneBodyTextView2, verifyPhoneButton,
          verifyPhoneCodeEditText, verifyPhoneContainer, verifyPhoneCountryCodeEditText,
          verifyPhoneHeaderTextView, verifyPhoneIssueTextView, verifyPhoneIssueTextView1,
          verifyPhoneLayout1, verifyPhoneLayout2, verifyPhonePhoneNumberEditText,
          verifyPhoneResendTextView, verifyPhoneUpdateButton);
    }
    // Reached only through a break. It converts the numeric ID left in id into its resource name,
    // so the exception message names the first missing view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
