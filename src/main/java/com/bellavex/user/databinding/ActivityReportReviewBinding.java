/*
 * Holds typed references to the review report screen: a snackbar container, an emoji-blocking
 * EditText subclass for a free-text reason, a RadioGroup of preset reasons, and a ScrollView.
 * inflate builds the activity_report_review tree and passes its root to bind. bind checks the four
 * children in order and builds the binding only when all are present. A missing child throws a
 * NullPointerException naming its resource.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;

public final class ActivityReportReviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Declared as the custom EditTextDisableEmoji class, so callers get its behavior without
   * casting.
   */
  @NonNull
  public final EditTextDisableEmoji reportReviewReasonEditText;

  @NonNull
  public final RadioGroup reportReviewReasonRadioGroup;

  @NonNull
  public final ScrollView scrollView;

  private ActivityReportReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull EditTextDisableEmoji reportReviewReasonEditText,
      @NonNull RadioGroup reportReviewReasonRadioGroup, @NonNull ScrollView scrollView) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.reportReviewReasonEditText = reportReviewReasonEditText;
    this.reportReviewReasonRadioGroup = reportReviewReasonRadioGroup;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and false: the root is built detached, without layout params from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false returns the inflated root rather than parent, which is what bind expects;
    // attachToParent true needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_report_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportReviewBinding bind(@NonNull View rootView) {
    // Records the id under test so that, after a break, the message names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.report_review_reason_edit_text;
      // The generic lookup takes its type from this assignment, so a plain EditText at this id
      // fails with ClassCastException, not with the missing-view exception.
      EditTextDisableEmoji reportReviewReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportReviewReasonEditText == null) {
        break missingId;
      }

      id = R.id.report_review_reason_radio_group;
      RadioGroup reportReviewReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportReviewReasonRadioGroup == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; rootView must be a RelativeLayout.
      return new ActivityReportReviewBinding((RelativeLayout) rootView, containerSnackbar,
          reportReviewReasonEditText, reportReviewReasonRadioGroup, scrollView);
    }
    // getResourceName gives the full name of the id left after the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
