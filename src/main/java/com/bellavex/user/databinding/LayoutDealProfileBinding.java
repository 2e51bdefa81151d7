/*
 * Binds a ConstraintLayout-rooted deal header made of two TextViews, a ViewPager for promotional
 * images and an IndefinitePagerIndicator from a third-party library. Inflation and binding follow
 * the same route as the other bindings: the layout is inflated, optionally attached by hand, then
 * passed to bind. bind checks the four ids in order and throws for the first one absent, so every
 * field of a returned binding is non-null.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.rbrooks.indefinitepagerindicator.IndefinitePagerIndicator;

public final class LayoutDealProfileBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewDealFacilities;

  @NonNull
  public final TextView textViewDealTitle;

  /**
   * No PagerAdapter is set here, so the pager shows no pages until the caller supplies one.
   */
  @NonNull
  public final ViewPager viewPagerDealPromotionalImage;

  /**
   * Only a reference to the indicator view is held, and nothing here connects it to the pager
   * above, so that link is left to the caller.
   */
  @NonNull
  public final IndefinitePagerIndicator viewPagerIndicatorDealPromotionalImage;

  private LayoutDealProfileBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewDealFacilities, @NonNull TextView textViewDealTitle,
      @NonNull ViewPager viewPagerDealPromotionalImage,
      @NonNull IndefinitePagerIndicator viewPagerIndicatorDealPromotionalImage) {
    this.rootView = rootView;
    this.textViewDealFacilities = textViewDealFacilities;
    this.textViewDealTitle = textViewDealTitle;
    this.viewPagerDealPromotionalImage = viewPagerDealPromotionalImage;
    this.viewPagerIndicatorDealPromotionalImage = viewPagerIndicatorDealPromotionalImage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params during inflation, and the root is added to it
    // afterwards only when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_deal_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.textViewDealFacilities;
      TextView textViewDealFacilities = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealFacilities == null) {
        break missingId;
      }

      id = R.id.textViewDealTitle;
      TextView textViewDealTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewDealTitle == null) {
        break missingId;
      }

      id = R.id.viewPagerDealPromotionalImage;
      ViewPager viewPagerDealPromotionalImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDealPromotionalImage == null) {
        break missingId;
      }

      id = R.id.viewPagerIndicatorDealPromotionalImage;
      // The result is cast to the declared local type, so a view with this id that is not an
      // IndefinitePagerIndicator throws ClassCastException instead of the missing-view error.
      IndefinitePagerIndicator viewPagerIndicatorDealPromotionalImage = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerIndicatorDealPromotionalImage == null) {
        break missingId;
      }

      // Reached only when all four lookups found a view, and the cast then requires the root to be
      // a ConstraintLayout.
      return new LayoutDealProfileBinding((ConstraintLayout) rootView, textViewDealFacilities,
          textViewDealTitle, viewPagerDealPromotionalImage, viewPagerIndicatorDealPromotionalImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
