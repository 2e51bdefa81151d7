/*
 * Holds typed references to the views of the home deal section layout, so callers never search the
 * view tree again. The two inflate overloads build the tree from that layout and hand its root to
 * bind. bind finds each required child by id, wraps the found loading view in a
 * LoadingBellavexBinding, and passes everything to the private constructor. If any child is
 * absent, bind throws instead of returning a partly filled binding, so every public field is
 * non-null once an instance exists.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.mvp.home.dashboard.view.deal.DealsCountDownView;

public final class LayoutHomeDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final TextView buttonSeeMoreDeals;

  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ConstraintLayout containerNoItems;

  @NonNull
  public final DealsCountDownView dealsCountDownView;

  @NonNull
  public final TextView header;

  @NonNull
  public final Barrier headerBarrier;

  @NonNull
  public final ImageView imageViewNoItems;

  @NonNull
  public final RecyclerView recyclerViewDeals;

  @NonNull
  public final View separator;

  @NonNull
  public final TextView textViewNotAvailable;

  @NonNull
  public final TextView textViewSeeAll;

  /**
   * Held as a LoadingBellavexBinding built from the found view, not as the raw View.
   */
  @NonNull
  public final LoadingBellavexBinding viewLoading;

  /**
   * Private, so instances come only from bind, which has already checked every argument it passes
   * here.
   */
  private LayoutHomeDealBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull TextView buttonSeeMoreDeals, @NonNull ConstraintLayout container,
      @NonNull ConstraintLayout containerNoItems, @NonNull DealsCountDownView dealsCountDownView,
      @NonNull TextView header, @NonNull Barrier headerBarrier, @NonNull ImageView imageViewNoItems,
      @NonNull RecyclerView recyclerViewDeals, @NonNull View separator,
      @NonNull TextView textViewNotAvailable, @NonNull TextView textViewSeeAll,
      @NonNull LoadingBellavexBinding viewLoading) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.buttonSeeMoreDeals = buttonSeeMoreDeals;
    this.container = container;
    this.containerNoItems = containerNoItems;
    this.dealsCountDownView = dealsCountDownView;
    this.header = header;
    this.headerBarrier = headerBarrier;
    this.imageViewNoItems = imageViewNoItems;
    this.recyclerViewDeals = recyclerViewDeals;
    this.separator = separator;
    this.textViewNotAvailable = textViewNotAvailable;
    this.textViewSeeAll = textViewSeeAll;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the ConstraintLayout given to the constructor, typed more narrowly than the View
    // that ViewBinding declares.
    return rootView;
  }

  @NonNull
  public static LayoutHomeDealBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no layout params derived from a parent; the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can build the root's layout
    // params for that parent while leaving it detached; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_home_deal, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDealBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id for the error below.
    int id;
    // id is set before each lookup, so a break leaves it holding the view that was not found.
    // findChildViewById returns null for an absent id, and the checks run in a fixed order, so
    // when several views are missing only the first one in this order is reported.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.buttonSeeMoreDeals;
      TextView buttonSeeMoreDeals = ViewBindings.findChildViewById(rootView, id);
      if (buttonSeeMoreDeals == null) {
        break missingId;
      }

      // container is the root itself, so it needs no lookup and cannot be missing; the cast throws
      // ClassCastException if the root is not a ConstraintLayout.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerNoItems;
      ConstraintLayout containerNoItems = ViewBindings.findChildViewById(rootView, id);
      if (containerNoItems == null) {
        break missingId;
      }

      id = R.id.dealsCountDownView;
      DealsCountDownView dealsCountDownView = ViewBindings.findChildViewById(rootView, id);
      if (dealsCountDownView == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.headerBarrier;
      Barrier headerBarrier = ViewBindings.findChildViewById(rootView, id);
      if (headerBarrier == null) {
        break missingId;
      }

      id = R.id.image_view_no_items;
      ImageView imageViewNoItems = ViewBindings.findChildViewById(rootView, id);
      if (imageViewNoItems == null) {
        break missingId;
      }

      id = R.id.recyclerViewDeals;
      RecyclerView recyclerViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeals == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      id = R.id.textViewNotAvailable;
      TextView textViewNotAvailable = ViewBindings.findChildViewById(rootView, id);
      if (textViewNotAvailable == null) {
        break missingId;
      }

      id = R.id.textViewSeeAll;
      TextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      id = R.id.viewLoading;
      View viewLoading = ViewBindings.findChildViewById(rootView, id);
      if (viewLoading == null) {
        break missingId;
      }
      // Runs only after every lookup above has succeeded.
      LoadingBellavexBinding binding_viewLoading = LoadingBellavexBinding.bind(viewLoading);

      // The root is passed twice: once as rootView, which getRoot returns, and once as container.
      return new LayoutHomeDealBinding((ConstraintLayout) rootView, barrier, buttonSeeMoreDeals,
          container, containerNoItems, dealsCountDownView, header, headerBarrier, imageViewNoItems,
          recyclerViewDeals, separator, textViewNotAvailable, textViewSeeAll, binding_viewLoading);
    }
    // getResourceName turns the numeric id into its "package:id/name" form, so the exception
    // message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
