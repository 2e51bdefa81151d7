/*
 * Binds R.layout.banner_layout, a RelativeLayout holding both a single banner image and a slider
 * from the daimajia slider library. Both children are required. bind looks up banner_single and
 * then banner_slider, and throws a NullPointerException naming the first one missing. Any layout
 * bound here must therefore contain both ids, even if only one of the views is shown.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.daimajia.slider.library.SliderLayout;

public final class BannerLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bannerSingle;

  @NonNull
  public final SliderLayout bannerSlider;

  private BannerLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bannerSingle,
      @NonNull SliderLayout bannerSlider) {
    this.rootView = rootView;
    this.bannerSingle = bannerSingle;
    this.bannerSlider = bannerSlider;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BannerLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with parent for layout params but not attached; attaching happens only when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.banner_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BannerLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.banner_single;
      ImageView bannerSingle = ViewBindings.findChildViewById(rootView, id);
      if (bannerSingle == null) {
        break missingId;
      }

      id = R.id.banner_slider;
      SliderLayout bannerSlider = ViewBindings.findChildViewById(rootView, id);
      if (bannerSlider == null) {
        break missingId;
      }

      // The root must be a RelativeLayout; the cast runs only after both lookups succeed, so a
      // wrong root type shows up as ClassCastException, not as a missing-view error.
      return new BannerLayoutBinding((RelativeLayout) rootView, bannerSingle, bannerSlider);
    }
    // id still holds whichever lookup returned null, so a layout with the image but no slider
    // reports R.id.banner_slider by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
