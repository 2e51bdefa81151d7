/*
 * Gives typed access to eleven views inside a layout rooted in a CoordinatorLayout: one ImageView,
 * one RelativeLayout, four LinearLayouts, four TextViews and one RadioGroup. Construction always
 * runs from inflate to bind to the private constructor. bind is the only place that checks the
 * views exist, so every public field is non-null once an instance exists. None of the eleven
 * fields refers to the root; the root is reached only through getRoot.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentHomeVendorBottomSheetBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final RelativeLayout buttonChangeLocation;

  @NonNull
  public final LinearLayout buttonEditWeddingDetails;

  @NonNull
  public final LinearLayout buttonHideCategory;

  @NonNull
  public final LinearLayout buttonManageCategories;

  @NonNull
  public final TextView changeLocationCityName;

  @NonNull
  public final TextView changeLocationLabel;

  @NonNull
  public final LinearLayout hideCategoryLayout;

  /**
   * Only the group itself is bound. No child of it gets a field here, so individual choices must
   * be reached through this RadioGroup.
   */
  @NonNull
  public final RadioGroup radioGroupBudget;

  @NonNull
  public final TextView textViewChangeBudget;

  @NonNull
  public final TextView textViewHideCategory;

  /**
   * This constructor is private and only bind calls it, after confirming that every argument is
   * non-null.
   */
  private FragmentHomeVendorBottomSheetBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView arrow, @NonNull RelativeLayout buttonChangeLocation,
      @NonNull LinearLayout buttonEditWeddingDetails, @NonNull LinearLayout buttonHideCategory,
      @NonNull LinearLayout buttonManageCategories, @NonNull TextView changeLocationCityName,
      @NonNull TextView changeLocationLabel, @NonNull LinearLayout hideCategoryLayout,
      @NonNull RadioGroup radioGroupBudget, @NonNull TextView textViewChangeBudget,
      @NonNull TextView textViewHideCategory) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buttonChangeLocation = buttonChangeLocation;
    this.buttonEditWeddingDetails = buttonEditWeddingDetails;
    this.buttonHideCategory = buttonHideCategory;
    this.buttonManageCategories = buttonManageCategories;
    this.changeLocationCityName = changeLocationCityName;
    this.changeLocationLabel = changeLocationLabel;
    this.hideCategoryLayout = hideCategoryLayout;
    this.radioGroupBudget = radioGroupBudget;
    this.textViewChangeBudget = textViewChangeBudget;
    this.textViewHideCategory = textViewHideCategory;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeVendorBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false yields a detached root with no layout params from a
    // container. The caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeVendorBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching builds the layout params. The single addView
    // below then attaches the view when asked, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home_vendor_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeVendorBottomSheetBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // The checks run from arrow through textViewHideCategory. If buttonHideCategory and
      // textViewHideCategory are both absent, the exception names buttonHideCategory, since the
      // block is left at the first null.
      id = R.id.arrow;
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buttonChangeLocation;
      // The generic lookup is cast to RelativeLayout on assignment. A view with this id but a
      // different class throws ClassCastException rather than the missing-view message.
      RelativeLayout buttonChangeLocation = ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeLocation == null) {
        break missingId;
      }

      id = R.id.buttonEditWeddingDetails;
      LinearLayout buttonEditWeddingDetails = ViewBindings.findChildViewById(rootView, id);
      if (buttonEditWeddingDetails == null) {
        break missingId;
      }

      id = R.id.buttonHideCategory;
      LinearLayout buttonHideCategory = ViewBindings.findChildViewById(rootView, id);
      if (buttonHideCategory == null) {
        break missingId;
      }

      id = R.id.buttonManageCategories;
      LinearLayout buttonManageCategories = ViewBindings.findChildViewById(rootView, id);
      if (buttonManageCategories == null) {
        break missingId;
      }

      id = R.id.changeLocationCityName;
      TextView changeLocationCityName = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationCityName == null) {
        break missingId;
      }

      id = R.id.changeLocationLabel;
      TextView changeLocationLabel = ViewBindings.findChildViewById(rootView, id);
      if (changeLocationLabel == null) {
        break missingId;
      }

      id = R.id.hideCategoryLayout;
      LinearLayout hideCategoryLayout = ViewBindings.findChildViewById(rootView, id);
      if (hideCategoryLayout == null) {
        break missingId;
      }

      id = R.id.radioGroupBudget;
      RadioGroup radioGroupBudget = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupBudget == null) {
        break missingId;
      }

      id = R.id.textViewChangeBudget;
      TextView textViewChangeBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewChangeBudget == null) {
        break missingId;
      }

      id = R.id.textViewHideCategory;
      // This is the last lookup. When it succeeds, all eleven views are known to be non-null, so
      // the constructor below cannot receive a null.
      TextView textViewHideCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewHideCategory == null) {
        break missingId;
      }

      // The root is cast only after all eleven lookups pass. A wrong root type is therefore
      // discovered only when every child is present.
      return new FragmentHomeVendorBottomSheetBinding((CoordinatorLayout) rootView, arrow,
          buttonChangeLocation, buttonEditWeddingDetails, buttonHideCategory, buttonManageCategories,
          changeLocationCityName, changeLocationLabel, hideCategoryLayout, radioGroupBudget,
          textViewChangeBudget, textViewHideCategory);
    }
    // Here id still holds the failed lookup's id. For example, a missing arrow gives the message
    // Missing required view with ID: com.bellavex.user:id/arrow.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
