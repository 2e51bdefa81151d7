/*
 * Binds the item_flash_deal_with_header layout, which holds a ViewPager banner with a
 * PageIndicatorView, a FlashDealCountDownView, a CardView, a flash icon and two labels. inflate
 * creates the tree and passes its root to bind; bind resolves the seven children by id in a fixed
 * order, casts the root to ConstraintLayout and constructs the binding only after all of them were
 * found, so a returned instance never has a null field. Fields are final and public, so callers
 * use the views directly without their own lookups.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.view.deal.FlashDealCountDownView;
import com.rd.PageIndicatorView;

public final class ItemFlashDealWithHeaderBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout so getRoot can return the concrete layout class and callers need no
   * cast.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final PageIndicatorView dealsBannerPageIndicator;

  @NonNull
  public final FlashDealCountDownView dealsCountDownView;

  @NonNull
  public final CardView dealsCountDownViewWrapper;

  @NonNull
  public final ImageView imageFlashIcon;

  @NonNull
  public final TextView textViewBellavexDeals;

  @NonNull
  public final TextView textViewLabelCountDown;

  @NonNull
  public final ViewPager viewPagerDealsBanner;

  /**
   * Private so the only path to an instance runs through bind, which has already null-checked
   * every argument.
   */
  private ItemFlashDealWithHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull PageIndicatorView dealsBannerPageIndicator,
      @NonNull FlashDealCountDownView dealsCountDownView,
      @NonNull CardView dealsCountDownViewWrapper, @NonNull ImageView imageFlashIcon,
      @NonNull TextView textViewBellavexDeals, @NonNull TextView textViewLabelCountDown,
      @NonNull ViewPager viewPagerDealsBanner) {
    this.rootView = rootView;
    this.dealsBannerPageIndicator = dealsBannerPageIndicator;
    this.dealsCountDownView = dealsCountDownView;
    this.dealsCountDownViewWrapper = dealsCountDownViewWrapper;
    this.imageFlashIcon = imageFlashIcon;
    this.textViewBellavexDeals = textViewBellavexDeals;
    this.textViewLabelCountDown = textViewLabelCountDown;
    this.viewPagerDealsBanner = viewPagerDealsBanner;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFlashDealWithHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root; the caller must add getRoot() to a container before it is shown.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFlashDealWithHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only contributes layout params here; attaching is left to the next step so bind
    // receives the layout root, not the parent.
    View root = inflater.inflate(R.layout.item_flash_deal_with_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFlashDealWithHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each id is stored before its lookup, so whichever search fails first leaves its own id
    // behind for the exception message; later views are not searched at all.
    missingId: {
      id = R.id.dealsBannerPageIndicator;
      PageIndicatorView dealsBannerPageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (dealsBannerPageIndicator == null) {
        break missingId;
      }

      id = R.id.dealsCountDownView;
      // The typed assignment adds a runtime class check, so a view with this id that is not a
      // FlashDealCountDownView throws ClassCastException instead of taking the null branch.
      FlashDealCountDownView dealsCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (dealsCountDownView == null) {
        break missingId;
      }

      id = R.id.dealsCountDownViewWrapper;
      CardView dealsCountDownViewWrapper = ViewBindings.findChildViewById(rootView, id);
      if (dealsCountDownViewWrapper == null) {
        break missingId;
      }

      id = R.id.imageFlashIcon;
      ImageView imageFlashIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageFlashIcon == null) {
        break missingId;
      }

      id = R.id.textViewBellavexDeals;
      TextView textViewBellavexDeals = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellavexDeals == null) {
        break missingId;
      }

      id = R.id.textViewLabelCountDown;
      TextView textViewLabelCountDown = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCountDown == null) {
        break missingId;
      }

      id = R.id.viewPagerDealsBanner;
      ViewPager viewPagerDealsBanner = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerDealsBanner == null) {
        break missingId;
      }

      // Arguments are positional and the two TextViews share a type, so reordering
      // textViewBellavexDeals and textViewLabelCountDown would compile yet bind each field to the
      // other label.
      return new ItemFlashDealWithHeaderBinding((ConstraintLayout) rootView,
          dealsBannerPageIndicator, dealsCountDownView, dealsCountDownViewWrapper, imageFlashIcon,
          textViewBellavexDeals, textViewLabelCountDown, viewPagerDealsBanner);
    }
    // For example, a layout lacking only viewPagerDealsBanner passes the first six checks, then
    // breaks with id equal to R.id.viewPagerDealsBanner, and the message ends with that id's
    // package:id/name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
