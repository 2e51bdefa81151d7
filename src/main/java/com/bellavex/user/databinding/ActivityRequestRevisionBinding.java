/*
 * Gives typed access to the views of the activity_request_revision layout: a snackbar container,
 * an included toolbar, a notice text, a reason input and a send button. Both inflate methods end
 * in bind, which looks up every required child under the root and throws as soon as one is absent.
 * A caller can also skip inflation and pass an existing tree straight to bind. The returned object
 * only holds references, fixed at construction, and getRoot hands back the RelativeLayout the
 * lookups were made under.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ActivityRequestRevisionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * Holds the binding of the included toolbar rather than the include's View, so the toolbar's own
   * children are reached through this object.
   */
  @NonNull
  public final ToolbarLayoutBinding containerToolbar;

  @NonNull
  public final TextView requestRevisionNotice;

  @NonNull
  public final EditText requestRevisionReason;

  @NonNull
  public final PrimaryButton requestRevisionSend;

  /**
   * Private, so bind is the only way to get an instance, and every argument has passed its null
   * check there first.
   */
  private ActivityRequestRevisionBinding(@NonNull RelativeLayout rootView,
      @NonNull CoordinatorLayout containerSnackbar,
      @NonNull ToolbarLayoutBinding containerToolbar, @NonNull TextView requestRevisionNotice,
      @NonNull EditText requestRevisionReason, @NonNull PrimaryButton requestRevisionSend) {
    this.rootView = rootView;
    this.containerSnackbar = containerSnackbar;
    this.containerToolbar = containerToolbar;
    this.requestRevisionNotice = requestRevisionNotice;
    this.requestRevisionReason = requestRevisionReason;
    this.requestRevisionSend = requestRevisionSend;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRevisionBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflated root takes no layout params from any parent and is attached
    // to nothing.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRevisionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, which bind
    // needs, and attaching is left to addView. Passing attachToParent true with a null parent
    // fails at addView.
    View root = inflater.inflate(R.layout.activity_request_revision, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRevisionBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Every failed null check breaks to the single throw after this block, so only the first
    // missing view in this lookup order is reported.
    missingId: {
      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      ToolbarLayoutBinding binding_containerToolbar = ToolbarLayoutBinding.bind(containerToolbar);

      id = R.id.request_revision_notice;
      TextView requestRevisionNotice = ViewBindings.findChildViewById(rootView, id);
      if (requestRevisionNotice == null) {
        break missingId;
      }

      id = R.id.request_revision_reason;
      EditText requestRevisionReason = ViewBindings.findChildViewById(rootView, id);
      if (requestRevisionReason == null) {
        break missingId;
      }

      id = R.id.request_revision_send;
      PrimaryButton requestRevisionSend = ViewBindings.findChildViewById(rootView, id);
      if (requestRevisionSend == null) {
        break missingId;
      }

      // The cast requires the root to be a RelativeLayout; any other root type fails here with
      // ClassCastException instead of the missing-view message.
      return new ActivityRequestRevisionBinding((RelativeLayout) rootView, containerSnackbar,
          binding_containerToolbar, requestRevisionNotice, requestRevisionReason,
          requestRevisionSend);
    }
    // id still holds the lookup that failed. Its name comes out as package:type/entry, e.g.
    // "com.bellavex.user:id/request_revision_send".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
