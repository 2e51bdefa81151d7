/*
 * Binds search_vendor_layout, a LinearLayout root holding twelve required child views: six
 * TextViews, two CheckBoxes of the com.bellavex.android.widget class, three RelativeLayouts and
 * one LinearLayout, each exposed as a public final field. Both inflate overloads end in bind,
 * which finds each child by id in field order and returns a binding only when all twelve are
 * present, otherwise throwing with the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.CheckBox;
import com.bellavex.user.R;

public final class SearchVendorLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Declared as TextView, so the layout may use TextView or any subclass such as Button under this
   * id.
   */
  @NonNull
  public final TextView buttonSearch;

  /**
   * This is com.bellavex.android.widget.CheckBox, not android.widget.CheckBox, so the layout must
   * use that class or a subclass for both checkbox ids.
   */
  @NonNull
  public final CheckBox checkBoxBellavexPay;

  @NonNull
  public final CheckBox checkBoxFlexiReschedule;

  @NonNull
  public final RelativeLayout containerBudget;

  @NonNull
  public final RelativeLayout containerCategory;

  @NonNull
  public final RelativeLayout containerCountry;

  /**
   * A LinearLayout child distinct from the root; the child lookups in bind never return the root
   * itself.
   */
  @NonNull
  public final LinearLayout searchFilterContainer;

  @NonNull
  public final TextView textViewBellavexPay;

  @NonNull
  public final TextView textViewBudget;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewCountry;

  @NonNull
  public final TextView textViewFlexiReschedule;

  private SearchVendorLayoutBinding(@NonNull LinearLayout rootView, @NonNull TextView buttonSearch,
      @NonNull CheckBox checkBoxBellavexPay, @NonNull CheckBox checkBoxFlexiReschedule,
      @NonNull RelativeLayout containerBudget, @NonNull RelativeLayout containerCategory,
      @NonNull RelativeLayout containerCountry, @NonNull LinearLayout searchFilterContainer,
      @NonNull TextView textViewBellavexPay, @NonNull TextView textViewBudget,
      @NonNull TextView textViewCategory, @NonNull TextView textViewCountry,
      @NonNull TextView textViewFlexiReschedule) {
    this.rootView = rootView;
    this.buttonSearch = buttonSearch;
    this.checkBoxBellavexPay = checkBoxBellavexPay;
    this.checkBoxFlexiReschedule = checkBoxFlexiReschedule;
    this.containerBudget = containerBudget;
    this.containerCategory = containerCategory;
    this.containerCountry = containerCountry;
    this.searchFilterContainer = searchFilterContainer;
    this.textViewBellavexPay = textViewBellavexPay;
    this.textViewBudget = textViewBudget;
    this.textViewCategory = textViewCategory;
    this.textViewCountry = textViewCountry;
    this.textViewFlexiReschedule = textViewFlexiReschedule;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchVendorLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchVendorLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-derived layout params without
    // attaching it; attachToParent true then adds it, and a null parent at that point throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_vendor_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchVendorLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view, with each break leaving id at
    // the failed lookup's id; a layout lacking containerCategory passes the first four lookups,
    // breaks on the fifth, and reports a name ending in id/containerCategory.
    missingId: {
      id = R.id.buttonSearch;
      TextView buttonSearch = ViewBindings.findChildViewById(rootView, id);
      if (buttonSearch == null) {
        break missingId;
      }

      id = R.id.checkBoxBellavexPay;
      // The result is cast to com.bellavex.android.widget.CheckBox on assignment, so a view of
      // any other class under this id throws ClassCastException instead of breaking out.
      CheckBox checkBoxBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBellavexPay == null) {
        break missingId;
      }

      id = R.id.checkBoxFlexiReschedule;
      CheckBox checkBoxFlexiReschedule = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlexiReschedule == null) {
        break missingId;
      }

      id = R.id.containerBudget;
      RelativeLayout containerBudget = ViewBindings.findChildViewById(rootView, id);
      if (containerBudget == null) {
        break missingId;
      }

      id = R.id.containerCategory;
      RelativeLayout containerCategory = ViewBindings.findChildViewById(rootView, id);
      if (containerCategory == null) {
        break missingId;
      }

      id = R.id.containerCountry;
      RelativeLayout containerCountry = ViewBindings.findChildViewById(rootView, id);
      if (containerCountry == null) {
        break missingId;
      }

      // The id here is search_filter_container in snake_case while the other ids in this method
      // are camelCase; the lookup must match the layout's id exactly.
      id = R.id.search_filter_container;
      LinearLayout searchFilterContainer = ViewBindings.findChildViewById(rootView, id);
      if (searchFilterContainer == null) {
        break missingId;
      }

      id = R.id.textViewBellavexPay;
      TextView textViewBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (textViewBellavexPay == null) {
        break missingId;
      }

      id = R.id.textViewBudget;
      TextView textViewBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewBudget == null) {
        break missingId;
      }

      id = R.id.textViewCategory;
      TextView textViewCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategory == null) {
        break missingId;
      }

      id = R.id.textViewCountry;
      TextView textViewCountry = ViewBindings.findChildViewById(rootView, id);
      if (textViewCountry == null) {
        break missingId;
      }

      id = R.id.textViewFlexiReschedule;
      TextView textViewFlexiReschedule = ViewBindings.findChildViewById(rootView, id);
      if (textViewFlexiReschedule == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all lookups succeed, so a root of
      // another ViewGroup type fails with ClassCastException even when every child is present.
      return new SearchVendorLayoutBinding((LinearLayout) rootView, buttonSearch,
          checkBoxBellavexPay, checkBoxFlexiReschedule, containerBudget, containerCategory,
          containerCountry, searchFilterContainer, textViewBellavexPay, textViewBudget,
          textViewCategory, textViewCountry, textViewFlexiReschedule);
    }
    // getResourceName gives the full package:type/entry name and throws
    // Resources.NotFoundException for an id unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
