/*
 * Binds the internet-error dialog layout to two typed views, a close image and a refresh button,
 * plus its LinearLayout root. inflate creates the tree from R.layout.dialog_error_internet and
 * always finishes in bind. bind resolves both IDs and throws NullPointerException naming the first
 * one it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class DialogErrorInternetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView closeInternetErrorDialog;

  @NonNull
  public final Button internetErrorRefreshButton;

  private DialogErrorInternetBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView closeInternetErrorDialog, @NonNull Button internetErrorRefreshButton) {
    this.rootView = rootView;
    this.closeInternetErrorDialog = closeInternetErrorDialog;
    this.internetErrorRefreshButton = internetErrorRefreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogErrorInternetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogErrorInternetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attachment happens through addView, so a true flag
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_error_internet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogErrorInternetBinding bind(@NonNull View rootView) {
    // Any missing view breaks out of the block so its ID can be reported.
    int id;
    missingId: {
      // The close view is checked first, so if both views are missing the message names
      // close_internet_error_dialog and not the refresh button.
      id = R.id.close_internet_error_dialog;
      ImageView closeInternetErrorDialog = ViewBindings.findChildViewById(rootView, id);
      if (closeInternetErrorDialog == null) {
        break missingId;
      }

      id = R.id.internet_error_refresh_button;
      Button internetErrorRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorRefreshButton == null) {
        break missingId;
      }

      // Casting to LinearLayout requires the root element of this layout to be one. Otherwise
      // ClassCastException replaces the missing-view error.
      return new DialogErrorInternetBinding((LinearLayout) rootView, closeInternetErrorDialog,
          internetErrorRefreshButton);
    }
    // Converts the numeric ID left by the break into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
