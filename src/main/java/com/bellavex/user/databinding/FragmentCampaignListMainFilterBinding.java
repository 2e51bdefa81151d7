/*
 * Inflates or wraps the fragment_campaign_list_main_filter layout and exposes its
 * CoordinatorLayout root and nine required child views as final fields, among them a
 * ButtonPrimary, a LinearLayout and three TextViews. The inflate overloads inflate the layout and
 * hand the root to bind, which looks up each child by id and is the only caller of the private
 * constructor. So every instance holds all nine views, and a layout missing any of them fails with
 * an exception naming the first absent id.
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
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

public final class FragmentCampaignListMainFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as the app's ButtonPrimary widget. A view of another class under this id makes the
   * lookup in bind fail with ClassCastException rather than return null.
   */
  @NonNull
  public final ButtonPrimary btnApplyFilter;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llFilterCategory;

  @NonNull
  public final ConstraintLayout relativeLayout5;

  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textViewLabelFilter;

  @NonNull
  public final TextView tvCategory;

  @NonNull
  public final TextView tvCategoryLabel;

  private FragmentCampaignListMainFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonPrimary btnApplyFilter, @NonNull ImageView ivBack,
      @NonNull LinearLayout llFilterCategory, @NonNull ConstraintLayout relativeLayout5,
      @NonNull View separator1, @NonNull View separator2, @NonNull TextView textViewLabelFilter,
      @NonNull TextView tvCategory, @NonNull TextView tvCategoryLabel) {
    this.rootView = rootView;
    this.btnApplyFilter = btnApplyFilter;
    this.ivBack = ivBack;
    this.llFilterCategory = llFilterCategory;
    this.relativeLayout5 = relativeLayout5;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.textViewLabelFilter = textViewLabelFilter;
    this.tvCategory = tvCategory;
    this.tvCategoryLabel = tvCategoryLabel;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCampaignListMainFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and does not attach, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCampaignListMainFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, so the add happens by hand below. A true flag with a null
    // parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.fragment_campaign_list_main_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCampaignListMainFilterBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before every lookup, so after a break it still holds the failed id. The
    // nine checks run in field order; for example, if both separator2 and tvCategory are absent,
    // only separator2 is reported.
    missingId: {
      id = R.id.btnApplyFilter;
      ButtonPrimary btnApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyFilter == null) {
        break missingId;
      }

      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.llFilterCategory;
      LinearLayout llFilterCategory = ViewBindings.findChildViewById(rootView, id);
      if (llFilterCategory == null) {
        break missingId;
      }

      id = R.id.relativeLayout5;
      ConstraintLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
      if (relativeLayout5 == null) {
        break missingId;
      }

      id = R.id.separator1;
      View separator1 = ViewBindings.findChildViewById(rootView, id);
      if (separator1 == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textViewLabelFilter;
      TextView textViewLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFilter == null) {
        break missingId;
      }

      id = R.id.tvCategory;
      TextView tvCategory = ViewBindings.findChildViewById(rootView, id);
      if (tvCategory == null) {
        break missingId;
      }

      id = R.id.tvCategoryLabel;
      TextView tvCategoryLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryLabel == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded. The cast fails with ClassCastException if
      // the root is not a CoordinatorLayout.
      return new FragmentCampaignListMainFilterBinding((CoordinatorLayout) rootView, btnApplyFilter,
          ivBack, llFilterCategory, relativeLayout5, separator1, separator2, textViewLabelFilter,
          tvCategory, tvCategoryLabel);
    }
    // The failed id is turned into its full resource name, in the form package:id/name, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
