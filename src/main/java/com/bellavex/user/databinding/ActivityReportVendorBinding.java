/*
 * Holds typed references to the vendor report screen: a snackbar container, an EditText for a
 * free-text reason, a RadioGroup of preset reasons, and a ScrollView. inflate builds the
 * activity_report_vendor tree and passes its root to bind. bind finds the four children in a fixed
 * order and only then calls the private constructor, so every public field is non-null. A missing
 * child stops the call with a NullPointerException naming its resource.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityReportVendorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final EditText reportVendorReasonEditText;

  @NonNull
  public final RadioGroup reportVendorReasonRadioGroup;

  @NonNull
  public final ScrollView scrollView;

  private ActivityReportVendorBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull EditText reportVendorReasonEditText,
      @NonNull RadioGroup reportVendorReasonRadioGroup, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.reportVendorReasonEditText = reportVendorReasonEditText;
    this.reportVendorReasonRadioGroup = reportVendorReasonRadioGroup;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Builds a detached root with no parent; layout params come only from the layout itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflated root is returned for bind while parent still supplies layout
    // params; attachToParent true requires a non-null parent because addView is called on it.
    View root = inflater.inflate(R.layout.activity_report_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportVendorBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; after a break it names the first view found missing.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.report_vendor_reason_edit_text;
      EditText reportVendorReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportVendorReasonEditText == null) {
        break missingId;
      }

      id = R.id.report_vendor_reason_radio_group;
      RadioGroup reportVendorReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportVendorReasonRadioGroup == null) {
        break missingId;
      }

      // The same id name as on the review report screen is resolved only inside this layout's
      // root, so the two screens do not interfere.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast; the constructor receives only checked,
      // non-null views.
      return new ActivityReportVendorBinding((RelativeLayout) rootView, containerSnackbar,
          reportVendorReasonEditText, reportVendorReasonRadioGroup, scrollView);
    }
    // Converts the remaining id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
