/*
 * Holds typed references to the views of the fragment_wedding_package_search_filter layout: a
 * CoordinatorLayout root, a ButtonPrimary, five containers, two images, six plain separator views
 * and ten text views. Both inflate overloads end in bind, and bind is the only caller of the
 * private constructor, so every instance holds a non-null view in each field. bind resolves the
 * ids one after another in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException that names that id. Only when all 24 lookups succeed is the root cast to
 * CoordinatorLayout. Instances share no state, and their references never change after
 * construction.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonPrimary;
import com.bellavex.user.R;

/**
 * Each public field holds the view whose layout id has the same name, as the lookups in bind show,
 * for example buttonApplyFilter from R.id.buttonApplyFilter.
 */
public final class FragmentWeddingPackageSearchFilterBinding implements ViewBinding {
  /**
   * Private and reachable only through getRoot, which returns it already typed as
   * CoordinatorLayout so callers need no cast.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ButtonPrimary buttonApplyFilter;

  @NonNull
  public final RelativeLayout containerGuest;

  @NonNull
  public final LinearLayout containerIsFlexi;

  @NonNull
  public final RelativeLayout containerLocation;

  @NonNull
  public final RelativeLayout containerPriceRange;

  @NonNull
  public final RelativeLayout containerSort;

  @NonNull
  public final ImageView imageViewIsFlexiOnly;

  @NonNull
  public final ImageView ivBack;

  /**
   * The six separators are typed as plain View, so anything beyond View methods such as visibility
   * needs a cast.
   */
  @NonNull
  public final View separator1;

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
  public final TextView textViewGuest;

  @NonNull
  public final TextView textViewLabelFilter;

  @NonNull
  public final TextView textViewLabelFlexiOnly;

  @NonNull
  public final TextView textViewLabelGuest;

  @NonNull
  public final TextView textViewLabelLocation;

  @NonNull
  public final TextView textViewLabelPriceRange;

  @NonNull
  public final TextView textViewLabelSort;

  @NonNull
  public final TextView textViewLocation;

  @NonNull
  public final TextView textViewSort;

  /**
   * Private, so only bind can build an instance, and bind calls it only after each argument has
   * been checked for null; it does nothing but store the references.
   */
  private FragmentWeddingPackageSearchFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonPrimary buttonApplyFilter, @NonNull RelativeLayout containerGuest,
      @NonNull LinearLayout containerIsFlexi, @NonNull RelativeLayout containerLocation,
      @NonNull RelativeLayout containerPriceRange, @NonNull RelativeLayout containerSort,
      @NonNull ImageView imageViewIsFlexiOnly, @NonNull ImageView ivBack,
      @NonNull View separator1, @NonNull View separator3, @NonNull View separator4,
      @NonNull View separator5, @NonNull View separator6, @NonNull View separator7,
      @NonNull TextView textViewBudget, @NonNull TextView textViewGuest,
      @NonNull TextView textViewLabelFilter, @NonNull TextView textViewLabelFlexiOnly,
      @NonNull TextView textViewLabelGuest, @NonNull TextView textViewLabelLocation,
      @NonNull TextView textViewLabelPriceRange, @NonNull TextView textViewLabelSort,
      @NonNull TextView textViewLocation, @NonNull TextView textViewSort) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.containerGuest = containerGuest;
    this.containerIsFlexi = containerIsFlexi;
    this.containerLocation = containerLocation;
    this.containerPriceRange = containerPriceRange;
    this.containerSort = containerSort;
    this.imageViewIsFlexiOnly = imageViewIsFlexiOnly;
    this.ivBack = ivBack;
    this.separator1 = separator1;
    this.separator3 = separator3;
    this.separator4 = separator4;
    this.separator5 = separator5;
    this.separator6 = separator6;
    this.separator7 = separator7;
    this.textViewBudget = textViewBudget;
    this.textViewGuest = textViewGuest;
    this.textViewLabelFilter = textViewLabelFilter;
    this.textViewLabelFlexiOnly = textViewLabelFlexiOnly;
    this.textViewLabelGuest = textViewLabelGuest;
    this.textViewLabelLocation = textViewLabelLocation;
    this.textViewLabelPriceRange = textViewLabelPriceRange;
    this.textViewLabelSort = textViewLabelSort;
    this.textViewLocation = textViewLocation;
    this.textViewSort = textViewSort;
  }

  /**
   * Covariant override of ViewBinding.getRoot: it returns the very view that was passed to bind,
   * narrowed to CoordinatorLayout.
   */
  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a parent and stays detached
   * until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentWeddingPackageSearchFilterBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent goes to LayoutInflater.inflate with attachToRoot false, so the root's LayoutParams
   * are built from the parent without adding it; the add is done separately through addView. When
   * attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static FragmentWeddingPackageSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_wedding_package_search_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if an id is missing the exception is thrown with the root
    // already attached to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentWeddingPackageSearchFilterBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed.
    int id;
    // Every step assigns id before its lookup; a null result breaks out of this block, which skips
    // the constructor call and falls through to the throw. For example, if ivBack is absent, the
    // first seven lookups succeed, id is left at R.id.ivBack and the message names that id.
    missingId: {
      id = R.id.buttonApplyFilter;
      // findChildViewById takes its return type from the variable it is assigned to, so a view
      // that has this id but is not a ButtonPrimary fails here with ClassCastException instead of
      // the missing-id error.
      ButtonPrimary buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.containerGuest;
      RelativeLayout containerGuest = ViewBindings.findChildViewById(rootView, id);
      if (containerGuest == null) {
        break missingId;
      }

      id = R.id.containerIsFlexi;
      LinearLayout containerIsFlexi = ViewBindings.findChildViewById(rootView, id);
      if (containerIsFlexi == null) {
        break missingId;
      }

      id = R.id.containerLocation;
      RelativeLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
        break missingId;
      }

      id = R.id.containerPriceRange;
      RelativeLayout containerPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (containerPriceRange == null) {
        break missingId;
      }

      id = R.id.containerSort;
      RelativeLayout containerSort = ViewBindings.findChildViewById(rootView, id);
      if (containerSort == null) {
        break missingId;
      }

      id = R.id.imageViewIsFlexiOnly;
      ImageView imageViewIsFlexiOnly = ViewBindings.findChildViewById(rootView, id);
      if (imageViewIsFlexiOnly == null) {
        break missingId;
      }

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

      id = R.id.textViewGuest;
      TextView textViewGuest = ViewBindings.findChildViewById(rootView, id);
      if (textViewGuest == null) {
        break missingId;
      }

      id = R.id.textViewLabelFilter;
      TextView textViewLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFilter == null) {
        break missingId;
      }

      id = R.id.textViewLabelFlexiOnly;
      TextView textViewLabelFlexiOnly = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFlexiOnly == null) {
        break missingId;
      }

      id = R.id.textViewLabelGuest;
      TextView textViewLabelGuest = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelGuest == null) {
        break missingId;
      }

      id = R.id.textViewLabelLocation;
      TextView textViewLabelLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelLocation == null) {
        break missingId;
      }

      id = R.id.textViewLabelPriceRange;
      TextView textViewLabelPriceRange = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelPriceRange == null) {
        break missingId;
      }

      id = R.id.textViewLabelSort;
      TextView textViewLabelSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelSort == null) {
        break missingId;
      }

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      id = R.id.textViewSort;
      TextView textViewSort = ViewBindings.findChildViewById(rootView, id);
      if (textViewSort == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded; a root that is not a
      // CoordinatorLayout throws ClassCastException here rather than the missing-id
      // NullPointerException.
      return new FragmentWeddingPackageSearchFilterBinding((CoordinatorLayout) rootView,
          buttonApplyFilter, containerGuest, containerIsFlexi, containerLocation,
          containerPriceRange, containerSort, imageViewIsFlexiOnly, ivBack, separator1, separator3,
          separator4, separator5, separator6, separator7, textViewBudget, textViewGuest,
          textViewLabelFilter, textViewLabelFlexiOnly, textViewLabelGuest, textViewLabelLocation,
          textViewLabelPriceRange, textViewLabelSort, textViewLocation, textViewSort);
    }
    // getResourceName turns the numeric id back into its package:type/entry name so the message is
    // readable; it throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
