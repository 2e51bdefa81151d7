/*
 * Wraps the model_store_flash_deal layout, exposing its root ConstraintLayout, a
 * FlashDealCountDownView, a RecyclerView and two TextViews. The inflate overloads build the tree
 * and pass it to bind, which can also bind a view inflated elsewhere. bind looks up the four
 * children in a fixed order and either returns an immutable holder or throws naming the first id
 * it could not find.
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
import com.bellavex.user.mvp.home.dashboard.view.deal.FlashDealCountDownView;

public final class ModelStoreFlashDealBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FlashDealCountDownView countDownViewFlashDeal;

  @NonNull
  public final RecyclerView recyclerViewDeals;

  @NonNull
  public final TextView textViewSeeAll;

  @NonNull
  public final TextView textViewTitle;

  private ModelStoreFlashDealBinding(@NonNull ConstraintLayout rootView,
      @NonNull FlashDealCountDownView countDownViewFlashDeal,
      @NonNull RecyclerView recyclerViewDeals, @NonNull TextView textViewSeeAll,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.countDownViewFlashDeal = countDownViewFlashDeal;
    this.recyclerViewDeals = recyclerViewDeals;
    this.textViewSeeAll = textViewSeeAll;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelStoreFlashDealBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelStoreFlashDealBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; the parent only supplies layout parameters, and attaching is
    // done by addView below, which fails when the parent is null.
    View root = inflater.inflate(R.layout.model_store_flash_deal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelStoreFlashDealBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countDownViewFlashDeal;
      // The found view is cast to FlashDealCountDownView on assignment, so a different view type
      // under this id throws ClassCastException rather than breaking out.
      FlashDealCountDownView countDownViewFlashDeal = ViewBindings.findChildViewById(rootView, id);
      if (countDownViewFlashDeal == null) {
        break missingId;
      }

      // This lookup runs only after the countdown view was found; if both are missing, only
      // countDownViewFlashDeal is named in the error.
      id = R.id.recyclerViewDeals;
      RecyclerView recyclerViewDeals = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewDeals == null) {
        break missingId;
      }

      id = R.id.textViewSeeAll;
      TextView textViewSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (textViewSeeAll == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The two TextViews share a type, so their order here must match the constructor's
      // parameters or the fields swap without a compile error.
      return new ModelStoreFlashDealBinding((ConstraintLayout) rootView, countDownViewFlashDeal,
          recyclerViewDeals, textViewSeeAll, textViewTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
