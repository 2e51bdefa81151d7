/*
 * Binds layout_in_app_browser_error, a LinearLayout root holding one required Button,
 * internetErrorRefreshButton. Both inflate overloads end in bind, which throws a
 * NullPointerException naming internet_error_refresh_button if that child is absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutInAppBrowserErrorBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The field name is camel case, but the id bind looks up is internet_error_refresh_button.
   */
  @NonNull
  public final Button internetErrorRefreshButton;

  private LayoutInAppBrowserErrorBinding(@NonNull LinearLayout rootView,
      @NonNull Button internetErrorRefreshButton) {
    this.rootView = rootView;
    this.internetErrorRefreshButton = internetErrorRefreshButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInAppBrowserErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInAppBrowserErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root for bind; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_in_app_browser_error, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInAppBrowserErrorBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.internet_error_refresh_button;
      Button internetErrorRefreshButton = ViewBindings.findChildViewById(rootView, id);
      if (internetErrorRefreshButton == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after the button is found, so a wrong root type
      // surfaces here as ClassCastException.
      return new LayoutInAppBrowserErrorBinding((LinearLayout) rootView,
          internetErrorRefreshButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
