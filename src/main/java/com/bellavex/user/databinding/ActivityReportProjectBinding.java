/*
 * Holds typed references to the project report screen: an EditText for a free-text reason, a
 * RadioGroup of preset reasons, and a CoordinatorLayout for snackbars. inflate builds the
 * activity_report_project tree and passes its root to bind. bind finds all three children by id
 * before calling the private constructor. A missing child throws a NullPointerException naming its
 * resource instead of returning a partial binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityReportProjectBinding implements ViewBinding {
  /**
   * Root kept private; getRoot exposes it typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText reportProjectReasonEditText;

  @NonNull
  public final RadioGroup reportProjectReasonRadioGroup;

  @NonNull
  public final CoordinatorLayout snackbarHomeViewGroup;

  private ActivityReportProjectBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText reportProjectReasonEditText,
      @NonNull RadioGroup reportProjectReasonRadioGroup,
      @NonNull CoordinatorLayout snackbarHomeViewGroup) {
    this.rootView = rootView;
    this.reportProjectReasonEditText = reportProjectReasonEditText;
    this.reportProjectReasonRadioGroup = reportProjectReasonRadioGroup;
    this.snackbarHomeViewGroup = snackbarHomeViewGroup;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportProjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportProjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as the inflated root for bind, while parent still provides
    // layout params; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_report_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportProjectBinding bind(@NonNull View rootView) {
    // Set before each lookup so the failing id survives the break out of the labeled block.
    int id;
    missingId: {
      // Resource ids use underscores, for example R.id.report_project_reason_edit_text, while the
      // field holding that view is reportProjectReasonEditText.
      id = R.id.report_project_reason_edit_text;
      EditText reportProjectReasonEditText = ViewBindings.findChildViewById(rootView, id);
      if (reportProjectReasonEditText == null) {
        break missingId;
      }

      id = R.id.report_project_reason_radio_group;
      RadioGroup reportProjectReasonRadioGroup = ViewBindings.findChildViewById(rootView, id);
      if (reportProjectReasonRadioGroup == null) {
        break missingId;
      }

      // The snackbar container here has the id snackbar_home_view_group rather than
      // containerSnackbar.
      id = R.id.snackbar_home_view_group;
      CoordinatorLayout snackbarHomeViewGroup = ViewBindings.findChildViewById(rootView, id);
      if (snackbarHomeViewGroup == null) {
        break missingId;
      }

      // All three references are non-null here; the root must be a RelativeLayout or the cast
      // throws.
      return new ActivityReportProjectBinding((RelativeLayout) rootView,
          reportProjectReasonEditText, reportProjectReasonRadioGroup, snackbarHomeViewGroup);
    }
    // Turns the leftover id into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
