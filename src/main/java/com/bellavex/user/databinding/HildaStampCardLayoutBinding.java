/*
 * Gives typed access to the views of hilda_stamp_card_layout, whose RelativeLayout root is exposed
 * twice: through getRoot and as hildaStampContainer. bind requires three descendants, a label
 * TextView, a divider View and a button TextView, and throws a NullPointerException naming the
 * first one that is absent. inflate only creates the tree and hands it to bind.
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

public final class HildaStampCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView assitedByLabel;

  @NonNull
  public final RelativeLayout hildaStampContainer;

  @NonNull
  public final View hildaStampDivider;

  @NonNull
  public final TextView learnMoreButton;

  private HildaStampCardLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView assitedByLabel, @NonNull RelativeLayout hildaStampContainer,
      @NonNull View hildaStampDivider, @NonNull TextView learnMoreButton) {
    this.rootView = rootView;
    this.assitedByLabel = assitedByLabel;
    this.hildaStampContainer = hildaStampContainer;
    this.hildaStampDivider = hildaStampDivider;
    this.learnMoreButton = learnMoreButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaStampCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaStampCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the new root itself. The optional attach
    // below needs a non-null parent.
    View root = inflater.inflate(R.layout.hilda_stamp_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaStampCardLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup first stores its id, so when a break fires, id names the view that was just
      // found missing.
      id = R.id.assited_by_label;
      TextView assitedByLabel = ViewBindings.findChildViewById(rootView, id);
      if (assitedByLabel == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      // ViewBindings.findChildViewById searches only below the root and would not find it. The
      // cast requires the root to be a RelativeLayout.
      RelativeLayout hildaStampContainer = (RelativeLayout) rootView;

      id = R.id.hilda_stamp_divider;
      View hildaStampDivider = ViewBindings.findChildViewById(rootView, id);
      if (hildaStampDivider == null) {
        break missingId;
      }

      id = R.id.learn_more_button;
      TextView learnMoreButton = ViewBindings.findChildViewById(rootView, id);
      if (learnMoreButton == null) {
        break missingId;
      }

      return new HildaStampCardLayoutBinding((RelativeLayout) rootView, assitedByLabel,
          hildaStampContainer, hildaStampDivider, learnMoreButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
