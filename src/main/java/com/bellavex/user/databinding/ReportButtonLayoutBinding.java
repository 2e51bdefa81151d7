/*
 * Inflates or wraps report_button_layout and exposes its LinearLayout root plus two required
 * children, a LinearLayout and a TextView. Both inflate overloads end in bind, which looks up each
 * child by id and throws if any is absent, so a returned binding always holds non-null views.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ReportButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout reportButton;

  @NonNull
  public final TextView reportButtonLabel;

  private ReportButtonLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout reportButton, @NonNull TextView reportButtonLabel) {
    this.rootView = rootView;
    this.reportButton = reportButton;
    this.reportButtonLabel = reportButtonLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReportButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReportButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root instead of parent; the root is
    // attached by addView only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.report_button_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReportButtonLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still holding the id just tried,
    // so the exception below names the first missing view; a layout without report_button_label
    // gives a message ending in id/report_button_label.
    missingId: {
      id = R.id.report_button;
      LinearLayout reportButton = ViewBindings.findChildViewById(rootView, id);
      if (reportButton == null) {
        break missingId;
      }

      id = R.id.report_button_label;
      TextView reportButtonLabel = ViewBindings.findChildViewById(rootView, id);
      if (reportButtonLabel == null) {
        break missingId;
      }

      return new ReportButtonLayoutBinding((LinearLayout) rootView, reportButton, reportButtonLabel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
