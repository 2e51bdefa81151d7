/*
 * Wraps an inflated layout_owf_banner tree, whose ConstraintLayout root is also exposed as
 * clBanner, alongside one image and two text children. inflate produces the root and passes it to
 * bind. bind takes the root as clBanner, then finds the three children by id in order, and builds
 * the object only if all exist. The first child not found is named in the thrown exception.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutOwfBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final TextView tvCtaBanner;

  private LayoutOwfBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ImageView ivBanner,
      @NonNull TextView tvBannerText, @NonNull TextView tvCtaBanner) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.ivBanner = ivBanner;
    this.tvBannerText = tvBannerText;
    this.tvCtaBanner = tvCtaBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOwfBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOwfBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_owf_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOwfBannerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // clBanner is the root itself, not a child, so clBanner and getRoot() are the same object.
      // Because this cast runs before any lookup, a wrong root type throws ClassCastException
      // before any missing child is reported.
      ConstraintLayout clBanner = (ConstraintLayout) rootView;

      id = R.id.ivBanner;
      ImageView ivBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivBanner == null) {
        break missingId;
      }

      id = R.id.tvBannerText;
      TextView tvBannerText = ViewBindings.findChildViewById(rootView, id);
      if (tvBannerText == null) {
        break missingId;
      }

      id = R.id.tvCtaBanner;
      TextView tvCtaBanner = ViewBindings.findChildViewById(rootView, id);
      if (tvCtaBanner == null) {
        break missingId;
      }

      // rootView is cast a second time for the root field, so both arguments refer to the same
      // ConstraintLayout.
      return new LayoutOwfBannerBinding((ConstraintLayout) rootView, clBanner, ivBanner,
          tvBannerText, tvCtaBanner);
    }
    // Reached only via a break, when id holds R.id.ivBanner, R.id.tvBannerText or
    // R.id.tvCtaBanner, whichever failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
