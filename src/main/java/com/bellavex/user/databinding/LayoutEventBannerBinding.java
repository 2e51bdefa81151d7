/*
 * Wraps the event banner layout, binding its root, an image, two text views and a background view.
 * bind takes clBanner from the root itself and finds the other four by id. It stops with an
 * exception naming the first id that is missing. The result exposes each view as a public final
 * field.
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

public final class LayoutEventBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, since bind assigns the cast root here instead of
   * finding a child.
   */
  @NonNull
  public final ConstraintLayout clBanner;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final TextView tvBannerText;

  @NonNull
  public final TextView tvCtaBanner;

  @NonNull
  public final View vBackground;

  private LayoutEventBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBanner, @NonNull ImageView ivBanner,
      @NonNull TextView tvBannerText, @NonNull TextView tvCtaBanner,
      @NonNull View vBackground) {
    this.rootView = rootView;
    this.clBanner = clBanner;
    this.ivBanner = ivBanner;
    this.tvBannerText = tvBannerText;
    this.tvCtaBanner = tvCtaBanner;
    this.vBackground = vBackground;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutEventBannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutEventBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_event_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutEventBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Only four ids are checked: ivBanner, tvBannerText, tvCtaBanner and vBackground, in that
    // order. The first null among them ends the block.
    missingId: {
      // This needs no id lookup, so clBanner can never trigger the missing-view exception. A root
      // that is not a ConstraintLayout fails here with ClassCastException before any lookup runs.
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

      id = R.id.vBackground;
      View vBackground = ViewBindings.findChildViewById(rootView, id);
      if (vBackground == null) {
        break missingId;
      }

      // The root is cast again for the rootView argument, so rootView and clBanner end up as the
      // same instance.
      return new LayoutEventBannerBinding((ConstraintLayout) rootView, clBanner, ivBanner,
          tvBannerText, tvCtaBanner, vBackground);
    }
    // id here is one of the four looked-up ids, never the root's own id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
