/*
 * Binds the vendor product-list layout to typed fields. inflate builds the view tree from the
 * layout resource and passes its LinearLayout root to bind. bind finds twelve required children by
 * id and hands them to the private constructor. Callers then read the app bar, toolbar buttons and
 * texts, filter summary and Epoxy list from the returned object. If any child is missing, bind
 * throws naming the first absent id, so a returned binding always has every field set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.epoxy.EpoxyRecyclerView;
import com.bellavex.user.R;
import com.bellavex.user.mvp.advancedsearch.filter.FilterSummaryView;
import com.google.android.material.appbar.AppBarLayout;

/**
 * Has no nested bindings, so each field is a view taken directly from the inflated tree.
 */
public final class ActivityVendorProductListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView buttonBack;

  @NonNull
  public final ImageView buttonSearch;

  @NonNull
  public final ImageView buttonShare;

  @NonNull
  public final ConstraintLayout containerTitle;

  @NonNull
  public final ConstraintLayout containerToolbarSearch;

  /**
   * The binding only keeps this list view; it sets neither an adapter nor a controller on it.
   */
  @NonNull
  public final EpoxyRecyclerView ervProductList;

  /**
   * A custom view type, so a layout giving this id to another view class fails with
   * ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final FilterSummaryView filterVendorProductList;

  @NonNull
  public final TextView tvFilterDeals;

  @NonNull
  public final TextView tvToolbarInfo;

  @NonNull
  public final TextView tvToolbarTitle;

  @NonNull
  public final View viewSeparator;

  private ActivityVendorProductListBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView buttonBack,
      @NonNull ImageView buttonSearch, @NonNull ImageView buttonShare,
      @NonNull ConstraintLayout containerTitle,
      @NonNull ConstraintLayout containerToolbarSearch,
      @NonNull EpoxyRecyclerView ervProductList,
      @NonNull FilterSummaryView filterVendorProductList, @NonNull TextView tvFilterDeals,
      @NonNull TextView tvToolbarInfo, @NonNull TextView tvToolbarTitle,
      @NonNull View viewSeparator) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.buttonBack = buttonBack;
    this.buttonSearch = buttonSearch;
    this.buttonShare = buttonShare;
    this.containerTitle = containerTitle;
    this.containerToolbarSearch = containerToolbarSearch;
    this.ervProductList = ervProductList;
    this.filterVendorProductList = filterVendorProductList;
    this.tvFilterDeals = tvFilterDeals;
    this.tvToolbarInfo = tvToolbarInfo;
    this.tvToolbarTitle = tvToolbarTitle;
    this.viewSeparator = viewSeparator;
  }

  /**
   * Typed as LinearLayout, matching the cast applied to rootView in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent and attachToParent false, so the null parent is
   * never used.
   */
  @NonNull
  public static ActivityVendorProductListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true needs a non-null parent, which receives the view through addView only
   * after inflation.
   */
  @NonNull
  public static ActivityVendorProductListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, root stays the layout's own top view. With true, inflate would return the
    // parent, and the LinearLayout cast in bind would be applied to the wrong view.
    View root = inflater.inflate(R.layout.activity_vendor_product_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Inflates nothing; it accepts any existing view whose type is LinearLayout and whose
   * descendants carry these twelve ids.
   */
  @NonNull
  public static ActivityVendorProductListBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, reported below.
    int id;
    missingId: {
      // Setting id first keeps the failing id available once a break leaves the labelled block.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.buttonBack;
      ImageView buttonBack = ViewBindings.findChildViewById(rootView, id);
      if (buttonBack == null) {
        break missingId;
      }

      id = R.id.buttonSearch;
      ImageView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.buttonShare;
      ImageView buttonShare = ViewBindings.findChildViewById(rootView, id);
      if (buttonShare == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      ConstraintLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.containerToolbarSearch;
      ConstraintLayout containerToolbarSearch = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbarSearch == null) {
        break missingId;
      }

      id = R.id.ervProductList;
      EpoxyRecyclerView ervProductList = ViewBindings.findChildViewById(rootView, id);
      if (ervProductList == null) {
        break missingId;
      }

      id = R.id.filterVendorProductList;
      FilterSummaryView filterVendorProductList = ViewBindings.findChildViewById(rootView, id);
      if (filterVendorProductList == null) {
        break missingId;
      }

      id = R.id.tvFilterDeals;
      TextView tvFilterDeals = ViewBindings.findChildViewById(rootView, id);
      if (tvFilterDeals == null) {
        break missingId;
      }

      id = R.id.tvToolbarInfo;
      TextView tvToolbarInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarInfo == null) {
        break missingId;
      }

      id = R.id.tvToolbarTitle;
      TextView tvToolbarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvToolbarTitle == null) {
        break missingId;
      }

      // The field name viewSeparator comes from the resource name view_separator. The error
      // message uses the resource form.
      id = R.id.view_separator;
      View viewSeparator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeparator == null) {
        break missingId;
      }

      // Reached only after all twelve lookups returned non-null. The root cast still throws
      // ClassCastException if rootView is not a LinearLayout.
      return new ActivityVendorProductListBinding((LinearLayout) rootView, appBarLayout, buttonBack,
          buttonSearch, buttonShare, containerTitle, containerToolbarSearch, ervProductList,
          filterVendorProductList, tvFilterDeals, tvToolbarInfo, tvToolbarTitle, viewSeparator);
    }
    // For example, a layout lacking tvFilterDeals lets the first eight lookups succeed. id then
    // holds R.id.tvFilterDeals, and the resolved name ends in id/tvFilterDeals.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as a NullPointerException carrying the resource name rather than the
    // raw integer id; bind never returns null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
