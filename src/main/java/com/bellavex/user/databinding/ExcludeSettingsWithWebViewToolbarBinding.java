/*
 * Binds a toolbar layout whose LinearLayout root contains a Toolbar, a logo ImageView, a
 * TextViewSubHeader and three RelativeLayout containers. bind finds six children by id and takes
 * the seventh field, toolbarContainer, directly from the root, so that field and getRoot return
 * the same view. Inflation goes through the usual two overloads before reaching bind, and any
 * missing child stops construction with a NullPointerException naming its id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.textView.TextViewSubHeader;

public final class ExcludeSettingsWithWebViewToolbarBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout browserNavigationContainer;

  @NonNull
  public final RelativeLayout generalBackButtonContainer;

  @NonNull
  public final RelativeLayout generalCloseButtonContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ImageView toolbarBellavexLogo;

  /**
   * Refers to the same object as rootView; bind assigns it from the root instead of searching for
   * it.
   */
  @NonNull
  public final LinearLayout toolbarContainer;

  @NonNull
  public final TextViewSubHeader urlWebTextView;

  private ExcludeSettingsWithWebViewToolbarBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout browserNavigationContainer,
      @NonNull RelativeLayout generalBackButtonContainer,
      @NonNull RelativeLayout generalCloseButtonContainer, @NonNull Toolbar toolbar,
      @NonNull ImageView toolbarBellavexLogo, @NonNull LinearLayout toolbarContainer,
      @NonNull TextViewSubHeader urlWebTextView) {
    this.rootView = rootView;
    this.browserNavigationContainer = browserNavigationContainer;
    this.generalBackButtonContainer = generalBackButtonContainer;
    this.generalCloseButtonContainer = generalCloseButtonContainer;
    this.toolbar = toolbar;
    this.toolbarBellavexLogo = toolbarBellavexLogo;
    this.toolbarContainer = toolbarContainer;
    this.urlWebTextView = urlWebTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcludeSettingsWithWebViewToolbarBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching; the caller adds the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcludeSettingsWithWebViewToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params. inflate returns the LinearLayout root
    // itself because attaching is deferred to addView below.
    View root = inflater.inflate(R.layout.exclude_settings_with_web_view_toolbar, parent, false);
    // When true, parent must not be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcludeSettingsWithWebViewToolbarBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // The ids mix snake_case and camelCase, yet every field is camelCase; for example,
      // browser_navigation_container becomes browserNavigationContainer.
      id = R.id.browser_navigation_container;
      RelativeLayout browserNavigationContainer = ViewBindings.findChildViewById(rootView, id);
      if (browserNavigationContainer == null) {
        break missingId;
      }

      id = R.id.generalBackButtonContainer;
      RelativeLayout generalBackButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalBackButtonContainer == null) {
        break missingId;
      }

      id = R.id.generalCloseButtonContainer;
      RelativeLayout generalCloseButtonContainer = ViewBindings.findChildViewById(rootView, id);
      if (generalCloseButtonContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.toolbar_bellavex_logo;
      ImageView toolbarBellavexLogo = ViewBindings.findChildViewById(rootView, id);
      if (toolbarBellavexLogo == null) {
        break missingId;
      }

      // No lookup or break happens here, so id keeps the logo's id without effect; the cast is the
      // same one applied to rootView at construction.
      LinearLayout toolbarContainer = (LinearLayout) rootView;

      // If urlWebTextView is missing, id is R.id.urlWebTextView and the message names
      // package:id/urlWebTextView.
      id = R.id.urlWebTextView;
      TextViewSubHeader urlWebTextView = ViewBindings.findChildViewById(rootView, id);
      if (urlWebTextView == null) {
        break missingId;
      }

      // rootView and toolbarContainer receive the same cast object.
      return new ExcludeSettingsWithWebViewToolbarBinding((LinearLayout) rootView,
          browserNavigationContainer, generalBackButtonContainer, generalCloseButtonContainer,
          toolbar, toolbarBellavexLogo, toolbarContainer, urlWebTextView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
