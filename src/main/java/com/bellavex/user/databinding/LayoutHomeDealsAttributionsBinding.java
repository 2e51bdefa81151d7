/*
 * Gives typed access to the title text and the content list of the home deal attributions layout.
 * inflate creates the view tree from that layout and delegates to bind. bind looks up both
 * children by id and throws, naming the first one missing, so the private constructor only ever
 * receives non-null views.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * A view binding for a layout file.
 */
public final class LayoutHomeDealsAttributionsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvDealsAttributionsContent;

  @NonNull
  public final TextView tvDealsAttributionsTitle;

  private LayoutHomeDealsAttributionsBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvDealsAttributionsContent,
      @NonNull TextView tvDealsAttributionsTitle) {
    this.rootView = rootView;
    this.rvDealsAttributionsContent = rvDealsAttributionsContent;
    this.tvDealsAttributionsTitle = tvDealsAttributionsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeDealsAttributionsBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and without layout params derived from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDealsAttributionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attaching is done below; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_deals_attributions, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDealsAttributionsBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    missingId: {
      // The title is checked only after the content list is found, so if both are missing the
      // error names the content list.
      id = R.id.rvDealsAttributionsContent;
      RecyclerView rvDealsAttributionsContent = ViewBindings.findChildViewById(rootView, id);
      if (rvDealsAttributionsContent == null) {
        break missingId;
      }

      id = R.id.tvDealsAttributionsTitle;
      TextView tvDealsAttributionsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvDealsAttributionsTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutHomeDealsAttributionsBinding((ConstraintLayout) rootView,
          rvDealsAttributionsContent, tvDealsAttributionsTitle);
    }
    // id still holds the lookup that failed, and getResourceName gives it a readable name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
