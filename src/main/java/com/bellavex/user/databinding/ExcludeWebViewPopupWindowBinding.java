/*
 * Binds a popup layout whose RelativeLayout root holds a plain View and two LinearLayout
 * containers, found by id in bind. The inflate overloads create the tree and pass its root to
 * bind, which returns a binding only when all three children exist and otherwise throws a
 * NullPointerException naming the absent id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ExcludeWebViewPopupWindowBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as a plain View, so only View methods such as click listeners are available through this
   * field without a cast.
   */
  @NonNull
  public final View closeTriggerContainer;

  @NonNull
  public final LinearLayout copyLinkContainer;

  @NonNull
  public final LinearLayout openWithContainer;

  private ExcludeWebViewPopupWindowBinding(@NonNull RelativeLayout rootView,
      @NonNull View closeTriggerContainer, @NonNull LinearLayout copyLinkContainer,
      @NonNull LinearLayout openWithContainer) {
    this.rootView = rootView;
    this.closeTriggerContainer = closeTriggerContainer;
    this.copyLinkContainer = copyLinkContainer;
    this.openWithContainer = openWithContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ExcludeWebViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ExcludeWebViewPopupWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that the returned view is the RelativeLayout root bind
    // expects; the parent still supplies its layout params.
    View root = inflater.inflate(R.layout.exclude_web_view_popup_window, parent, false);
    // An attachToParent of true needs a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ExcludeWebViewPopupWindowBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.closeTriggerContainer;
      View closeTriggerContainer = ViewBindings.findChildViewById(rootView, id);
      if (closeTriggerContainer == null) {
        break missingId;
      }

      id = R.id.copyLinkContainer;
      LinearLayout copyLinkContainer = ViewBindings.findChildViewById(rootView, id);
      if (copyLinkContainer == null) {
        break missingId;
      }

      id = R.id.openWithContainer;
      LinearLayout openWithContainer = ViewBindings.findChildViewById(rootView, id);
      if (openWithContainer == null) {
        break missingId;
      }

      // Any root that is not a RelativeLayout fails this cast with a ClassCastException.
      return new ExcludeWebViewPopupWindowBinding((RelativeLayout) rootView,
          closeTriggerContainer, copyLinkContainer, openWithContainer);
    }
    // When copyLinkContainer is absent, the lookup for openWithContainer never runs and the
    // message names package:id/copyLinkContainer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
