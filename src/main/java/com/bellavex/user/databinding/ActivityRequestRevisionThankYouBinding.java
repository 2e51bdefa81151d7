/*
 * Gives typed access to the views of the activity_request_revision_thank_you layout: an included
 * toolbar, two notice texts and a done button. Inflation goes through bind, which checks each
 * child in a fixed order and throws for the first one it cannot find. There is no snackbar
 * container in this layout, unlike the request screen, so the lookups start at the toolbar.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ActivityRequestRevisionThankYouBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ToolbarLayoutBinding containerToolbar;

  @NonNull
  public final TextView revisionNotice1;

  @NonNull
  public final TextView revisionNotice2;

  @NonNull
  public final PrimaryButton revisionThankYouDone;

  /**
   * Only bind calls this, after each view has been found, so no field is ever null.
   */
  private ActivityRequestRevisionThankYouBinding(@NonNull RelativeLayout rootView,
      @NonNull ToolbarLayoutBinding containerToolbar, @NonNull TextView revisionNotice1,
      @NonNull TextView revisionNotice2, @NonNull PrimaryButton revisionThankYouDone) {
    this.rootView = rootView;
    this.containerToolbar = containerToolbar;
    this.revisionNotice1 = revisionNotice1;
    this.revisionNotice2 = revisionNotice2;
    this.revisionThankYouDone = revisionThankYouDone;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRequestRevisionThankYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form: no parent, nothing attached, and no parent layout params applied to the
    // root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRequestRevisionThankYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so the returned view is the layout root itself, which bind
    // casts; attaching happens afterwards through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_request_revision_thank_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRequestRevisionThankYouBinding bind(@NonNull View rootView) {
    // Each lookup records its ID so a missing view can be reported below.
    int id;
    // Lookups run toolbar, first notice, second notice, done button; a layout missing both notices
    // reports revision_notice1.
    missingId: {
      id = R.id.containerToolbar;
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      // The toolbar include is found as a plain View and then handed to ToolbarLayoutBinding.bind,
      // whose result is what gets stored.
      ToolbarLayoutBinding binding_containerToolbar = ToolbarLayoutBinding.bind(containerToolbar);

      id = R.id.revision_notice1;
      TextView revisionNotice1 = ViewBindings.findChildViewById(rootView, id);
      if (revisionNotice1 == null) {
        break missingId;
      }

      id = R.id.revision_notice2;
      TextView revisionNotice2 = ViewBindings.findChildViewById(rootView, id);
      if (revisionNotice2 == null) {
        break missingId;
      }

      id = R.id.revision_thank_you_done;
      PrimaryButton revisionThankYouDone = ViewBindings.findChildViewById(rootView, id);
      if (revisionThankYouDone == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout throws ClassCastException here, after all lookups have
      // succeeded.
      return new ActivityRequestRevisionThankYouBinding((RelativeLayout) rootView,
          binding_containerToolbar, revisionNotice1, revisionNotice2, revisionThankYouDone);
    }
    // Reports the first missing view in lookup order. getResourceName turns the ID into a name
    // such as "com.bellavex.user:id/revision_notice2".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
