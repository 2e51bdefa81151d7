/*
 * Binds layout_advanced_search_vendor, rooted in a ConstraintLayout, to eleven child views: two
 * circular images, a ViewPager with its page indicator, a RatingBar and six TextViews. The inflate
 * overloads create the tree and hand it to bind. bind resolves the eleven ids in the order the
 * fields are declared and calls the private constructor only once all are found. Callers therefore
 * never hold a binding with a null view, and a missing child surfaces as a NullPointerException
 * naming its id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;
import com.rd.PageIndicatorView;

import de.hdodenhof.circleimageview.CircleImageView;

public final class LayoutAdvancedSearchVendorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * imageViewBadge and imageViewCover share a type, so only their ids tell them apart; swapping
   * the two ids in the layout would still bind without any error.
   */
  @NonNull
  public final CircleImageView imageViewBadge;

  @NonNull
  public final CircleImageView imageViewCover;

  @NonNull
  public final PageIndicatorView pageIndicatorVendor;

  @NonNull
  public final RatingBar ratingBarVendor;

  @NonNull
  public final TextView textViewFirstToReview;

  @NonNull
  public final TextView textViewLabel;

  @NonNull
  public final TextView textViewRaterCount;

  @NonNull
  public final TextView textViewVendorBudget;

  @NonNull
  public final TextView textViewVendorName;

  @NonNull
  public final TextView textViewVendorService;

  @NonNull
  public final ViewPager viewPagerVendor;

  /**
   * Private, so instances come only from bind, and every instance has passed all eleven lookups.
   */
  private LayoutAdvancedSearchVendorBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewBadge, @NonNull CircleImageView imageViewCover,
      @NonNull PageIndicatorView pageIndicatorVendor, @NonNull RatingBar ratingBarVendor,
      @NonNull TextView textViewFirstToReview, @NonNull TextView textViewLabel,
      @NonNull TextView textViewRaterCount, @NonNull TextView textViewVendorBudget,
      @NonNull TextView textViewVendorName, @NonNull TextView textViewVendorService,
      @NonNull ViewPager viewPagerVendor) {
    this.rootView = rootView;
    this.imageViewBadge = imageViewBadge;
    this.imageViewCover = imageViewCover;
    this.pageIndicatorVendor = pageIndicatorVendor;
    this.ratingBarVendor = ratingBarVendor;
    this.textViewFirstToReview = textViewFirstToReview;
    this.textViewLabel = textViewLabel;
    this.textViewRaterCount = textViewRaterCount;
    this.textViewVendorBudget = textViewVendorBudget;
    this.textViewVendorName = textViewVendorName;
    this.textViewVendorService = textViewVendorService;
    this.viewPagerVendor = viewPagerVendor;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchVendorBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is returned detached and without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSearchVendorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by the addView below rather than by the inflater, which requires
    // parent to be non-null whenever the flag is true.
    View root = inflater.inflate(R.layout.layout_advanced_search_vendor, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSearchVendorBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The lookups stop at the first null. If ratingBarVendor is missing, the badge, cover and
    // indicator have already been found, id holds R.id.ratingBarVendor, and the seven lookups
    // after it never run. Each local's declared type is the target of an unchecked cast, so a view
    // of a different type under a correct id throws ClassCastException here instead of the
    // missing-view error.
    missingId: {
      id = R.id.imageViewBadge;
      CircleImageView imageViewBadge = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBadge == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      CircleImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.pageIndicatorVendor;
      PageIndicatorView pageIndicatorVendor = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicatorVendor == null) {
        break missingId;
      }

      id = R.id.ratingBarVendor;
      RatingBar ratingBarVendor = ViewBindings.findChildViewById(rootView, id);
      if (ratingBarVendor == null) {
        break missingId;
      }

      id = R.id.textViewFirstToReview;
      TextView textViewFirstToReview = ViewBindings.findChildViewById(rootView, id);
      if (textViewFirstToReview == null) {
        break missingId;
      }

      id = R.id.textViewLabel;
      TextView textViewLabel = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabel == null) {
        break missingId;
      }

      id = R.id.textViewRaterCount;
      TextView textViewRaterCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewRaterCount == null) {
        break missingId;
      }

      id = R.id.textViewVendorBudget;
      TextView textViewVendorBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorBudget == null) {
        break missingId;
      }

      // Order matters only for which id is reported: when several views are absent, the earliest
      // in this sequence is the one named.
      id = R.id.textViewVendorName;
      TextView textViewVendorName = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorName == null) {
        break missingId;
      }

      id = R.id.textViewVendorService;
      TextView textViewVendorService = ViewBindings.findChildViewById(rootView, id);
      if (textViewVendorService == null) {
        break missingId;
      }

      id = R.id.viewPagerVendor;
      ViewPager viewPagerVendor = ViewBindings.findChildViewById(rootView, id);
      if (viewPagerVendor == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all eleven lookups succeed, so a root of
      // another type fails here with ClassCastException.
      return new LayoutAdvancedSearchVendorBinding((ConstraintLayout) rootView, imageViewBadge,
          imageViewCover, pageIndicatorVendor, ratingBarVendor, textViewFirstToReview, textViewLabel,
          textViewRaterCount, textViewVendorBudget, textViewVendorName, textViewVendorService,
          viewPagerVendor);
    }
    // Turns the saved numeric id into its package:type/entry name so the exception identifies the
    // view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
