/*
 * Binds the page_not_found_layout, whose LinearLayout root doubles as containerNotFoundPage, and
 * exposes its one button. bind needs only a single id lookup, because the container comes from
 * casting the root rather than from a search.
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

public final class PageNotFoundLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonBackToHome;

  /**
   * Same object as rootView, since bind assigns the cast root to both.
   */
  @NonNull
  public final LinearLayout containerNotFoundPage;

  private PageNotFoundLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull Button buttonBackToHome, @NonNull LinearLayout containerNotFoundPage) {
    this.rootView = rootView;
    this.buttonBackToHome = buttonBackToHome;
    this.containerNotFoundPage = containerNotFoundPage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PageNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PageNotFoundLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.page_not_found_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PageNotFoundLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      id = R.id.button_back_to_home;
      Button buttonBackToHome = ViewBindings.findChildViewById(rootView, id);
      if (buttonBackToHome == null) {
        break missingId;
      }

      // Done after the button check, so a missing button is reported before a wrong root type; a
      // root that is not a LinearLayout throws ClassCastException here.
      LinearLayout containerNotFoundPage = (LinearLayout) rootView;

      return new PageNotFoundLayoutBinding((LinearLayout) rootView, buttonBackToHome,
          containerNotFoundPage);
    }
    // Only the button lookup can break out, so this message always names button_back_to_home.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
