/*
 * Binds the home banner layout: a ViewPager, a page indicator and a loading area under a
 * ConstraintLayout root. bind finds each by id and throws on the first one missing. The loading
 * area is turned into a LoadingBellavexBinding, so callers reach its parts through that nested
 * binding and not through a plain view. Only after all three steps succeed does the private
 * constructor store the results.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.rd.PageIndicatorView;

/**
 * Binds layout_home_banner, whose loadingView is an included layout exposed as its own
 * LoadingBellavexBinding rather than a plain View.
 */
public final class LayoutHomeBannerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A nested binding, not a View; the included layout's root is reached through
   * loadingView.getRoot().
   */
  @NonNull
  public final LoadingBellavexBinding loadingView;

  @NonNull
  public final PageIndicatorView pageIndicator;

  @NonNull
  public final ViewPager viewPagerHomeBanner;

  private LayoutHomeBannerBinding(@NonNull ConstraintLayout rootView,
      @NonNull LoadingBellavexBinding loadingView, @NonNull PageIndicatorView pageIndicator,
      @NonNull ViewPager viewPagerHomeBanner) {
    this.rootView = rootView;
    this.loadingView = loadingView;
    this.pageIndicator = pageIndicator;
    this.viewPagerHomeBanner = viewPagerHomeBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so no parent layout params are applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView attaches it only when attachToParent is true, which then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.layout_home_banner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeBannerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.loadingView;
      // Found as a plain View first, so the null check reports a missing include by the
      // loadingView id before the nested bind is tried.
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The nested bind runs before pageIndicator and viewPagerHomeBanner are looked up, so any
      // failure it raises comes before theirs.
      LoadingBellavexBinding binding_loadingView = LoadingBellavexBinding.bind(loadingView);

      id = R.id.pageIndicator;
      PageIndicatorView pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      id = R.id.viewPagerHomeBanner;
      ViewPager viewPagerHomeBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerHomeBanner == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw view found above.
      return new LayoutHomeBannerBinding((ConstraintLayout) rootView, binding_loadingView,
          pageIndicator, viewPagerHomeBanner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
