/*
 * Gives code typed access to the views of the fragment_search_filter layout: an apply button, two
 * check boxes, six row containers, a back icon, seven separators and nine text views, all under a
 * CoordinatorLayout root. inflate builds the tree and passes its root to bind, which resolves
 * every id in the same order as the fields and aborts on the first one absent. Only when all
 * lookups succeed does bind call the private constructor, so a live instance never has a null
 * field. The object keeps no other state and does no lookups after it is built.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.android.widget.CheckBox;
import com.bellavex.user.R;

/**
 * Binding for fragment_search_filter holding 26 required child views. CheckBox and ButtonPrimary
 * here are the com.bellavex.android.widget types, not the framework ones.
 */
public final class FragmentSearchFilterBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view passed into bind, which only casts and stores it.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * bind assigns its lookup to this ButtonPrimary type, so the layout must declare that class or a
   * subclass under buttonApplyFilter.
   */
  @NonNull
  public final ButtonPrimary buttonApplyFilter;

  /**
   * Both check boxes use the app widget type, so a layout declaring the framework CheckBox under
   * these ids would make bind throw ClassCastException.
   */
  @NonNull
  public final CheckBox checkBoxBellavexPay;

  @NonNull
  public final CheckBox checkBoxFlexiReschedule;

  /**
   * The six containers are typed RelativeLayout, so each layout entry must be a RelativeLayout or
   * a subclass of it.
   */
  @NonNull
  public final RelativeLayout containerBellavexPay;

  @NonNull
  public final RelativeLayout containerBudget;

  @NonNull
  public final RelativeLayout containerCategory;

  @NonNull
  public final RelativeLayout containerFlexiReschedule;

  @NonNull
  public final RelativeLayout containerLocation;

  @NonNull
  public final RelativeLayout containerSortBy;

  @NonNull
  public final ImageView ivBack;

  /**
   * Separators are plain View fields; bind only checks that each of the seven ids exists.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final View separator4;

  @NonNull
  public final View separator5;

  @NonNull
  public final View separator6;

  @NonNull
  public final View separator7;

  @NonNull
  public final TextView textViewBudget;

  @NonNull
  public final TextView textViewCategory;

  @NonNull
  public final TextView textViewLabelBudget;

  @NonNull
  public final TextView textViewLabelCategory;

  @NonNull
  public final TextView textViewLabelFilter;

  @NonNull
  public final TextView textViewLabelLocation;

  @NonNull
  public final TextView textViewLabelSortBy;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSortBy;

  /**
   * Argument order mirrors the field order and bind's lookup order; most parameters share a type
   * (seven Views, nine TextViews), so a swapped pair would still compile, which is why the three
   * lists must stay aligned when a view is added.
   */
  private FragmentSearchFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonPrimary buttonApplyFilter, @NonNull CheckBox checkBoxBellavexPay,
      @NonNull CheckBox checkBoxFlexiReschedule, @NonNull RelativeLayout containerBellavexPay,
      @NonNull RelativeLayout containerBudget, @NonNull RelativeLayout containerCategory,
      @NonNull RelativeLayout containerFlexiReschedule, @NonNull RelativeLayout containerLocation,
      @NonNull RelativeLayout containerSortBy, @NonNull ImageView ivBack,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull View separator4, @NonNull View separator5, @NonNull View separator6,
      @NonNull View separator7, @NonNull TextView textViewBudget, @NonNull TextView textViewCategory,
      @NonNull TextView textViewLabelBudget, @NonNull TextView textViewLabelCategory,
      @NonNull TextView textViewLabelFilter, @NonNull TextView textViewLabelLocation,
      @NonNull TextView textViewLabelSortBy, @NonNull TextView textViewLocation,
      @NonNull TextView textViewSortBy) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.checkBoxBellavexPay = checkBoxBellavexPay;
    this.checkBoxFlexiReschedule = checkBoxFlexiReschedule;
    this.containerBellavexPay = containerBellavexPay;
    this.containerBudget = containerBudget;
    this.containerCategory = containerCategory;
    this.containerFlexiReschedule = containerFlexiReschedule;
    this.containerLocation = containerLocation;
    this.containerSortBy = containerSortBy;
    this.ivBack = ivBack;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.textViewBudget = textViewBudget;
    this.textViewCategory = textViewCategory;
    this.textViewLabelBudget = textViewLabelBudget;
    this.textViewLabelCategory = textViewLabelCategory;
    this.textViewLabelFilter = textViewLabelFilter;
    this.textViewLabelLocation = textViewLabelLocation;
    this.textViewLabelSortBy = textViewLabelSortBy;
    this.textViewLocation = textViewLocation;
    this.textViewSortBy = textViewSortBy;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no parent layout params and stays detached.
   */
  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the fragment_search_filter root rather than
    // parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.fragment_search_filter, parent, false);
    // parent is dereferenced here, so a true attachToParent requires a non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // Each null lookup breaks out past the final return and lands at the throw, with id naming the
    // view that was not found.
    missingId: {
      id = R.id.buttonApplyFilter;
      ButtonPrimary buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      // The check box and its row container are separate lookups, and bind requires both, so a
      // layout with containerBellavexPay but no checkBoxBellavexPay still fails.
      id = R.id.checkBoxBellavexPay;
      CheckBox checkBoxBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxBellavexPay == null) {
        break missingId;
      }

      id = R.id.checkBoxFlexiReschedule;
      CheckBox checkBoxFlexiReschedule = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxFlexiReschedule == null) {
        break missingId;
      }

      id = R.id.containerBellavexPay;
      RelativeLayout containerBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (containerBellavexPay == null) {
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

      id = R.id.containerFlexiReschedule;
      RelativeLayout containerFlexiReschedule = ViewBindings.findChildViewById(rootView, id);
      if (containerFlexiReschedule == null) {
        break missingId;
      }

      id = R.id.containerLocation;
      RelativeLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.containerSortBy;
      RelativeLayout containerSortBy = ViewBindings.findChildViewById(rootView, id);
      if (containerSortBy == null) {
        break missingId;
      }

      // Order matters only for reporting: if ivBack and separator3 are both missing, the exception
      // names ivBack because it is checked first.
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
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

      id = R.id.separator3;
      View separator3 = ViewBindings.findChildViewById(rootView, id);
      if (separator3 == null) {
        break missingId;
      }

      id = R.id.separator4;
      View separator4 = ViewBindings.findChildViewById(rootView, id);
      if (separator4 == null) {
        break missingId;
      }

      id = R.id.separator5;
      View separator5 = ViewBindings.findChildViewById(rootView, id);
      if (separator5 == null) {
        break missingId;
      }

      id = R.id.separator6;
      View separator6 = ViewBindings.findChildViewById(rootView, id);
      if (separator6 == null) {
        break missingId;
      }

      id = R.id.separator7;
      View separator7 = ViewBindings.findChildViewById(rootView, id);
      if (separator7 == null) {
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

      id = R.id.textViewLabelBudget;
      TextView textViewLabelBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelBudget == null) {
        break missingId;
      }

      id = R.id.textViewLabelCategory;
      TextView textViewLabelCategory = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelCategory == null) {
        break missingId;
      }

      id = R.id.textViewLabelFilter;
      TextView textViewLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFilter == null) {
        break missingId;
      }

      id = R.id.textViewLabelLocation;
      TextView textViewLabelLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelLocation == null) {
        break missingId;
      }

      id = R.id.textViewLabelSortBy;
      TextView textViewLabelSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSortBy == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewSortBy;
      TextView textViewSortBy = ViewBindings.findChildViewById(rootView, id);
      if (textViewSortBy == null) {
        break missingId;
      }

      // The cast requires the inflated root element to be a CoordinatorLayout; another root type
      // throws ClassCastException here even when every child was found.
      return new FragmentSearchFilterBinding((CoordinatorLayout) rootView, buttonApplyFilter,
          checkBoxBellavexPay, checkBoxFlexiReschedule, containerBellavexPay, containerBudget,
          containerCategory, containerFlexiReschedule, containerLocation, containerSortBy, ivBack,
          separator1, separator2, separator3, separator4, separator5, separator6, separator7,
          textViewBudget, textViewCategory, textViewLabelBudget, textViewLabelCategory,
          textViewLabelFilter, textViewLabelLocation, textViewLabelSortBy, textViewLocation,
          textViewSortBy);
    }
    // id still holds the failed lookup's value; getResourceName turns it into a package:type/entry
    // string, e.g. one ending in id/textViewSortBy.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as NullPointerException, so a missing view surfaces like a null dereference, while a
    // view of the wrong class surfaces instead as ClassCastException during the lookups above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
