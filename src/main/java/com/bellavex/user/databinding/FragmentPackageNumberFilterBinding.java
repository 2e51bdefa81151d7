/*
 * Binds the ten required child views of the fragment_package_number_filter layout, whose root is a
 * CoordinatorLayout, to public final fields so callers reach them without further lookups. Both
 * inflate overloads end in bind, which resolves each id in a fixed order and calls the private
 * constructor only once every view has been found. An instance never changes after construction
 * and holds the very views of the inflated tree, so it is only useful while that tree is in use.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.EditTextNumber;
import com.bellavex.user.R;
import com.jaygoo.widget.RangeSeekBar;

public final class FragmentPackageNumberFilterBinding implements ViewBinding {
  /**
   * Kept private and handed out through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final EditTextNumber maxPaxEditText;

  @NonNull
  public final TextView maxPaxLabel;

  @NonNull
  public final View middleDash;

  @NonNull
  public final EditTextNumber minPaxEditText;

  @NonNull
  public final TextView minPaxLabel;

  /**
   * bind assigns its generic lookup result to this RangeSeekBar type, so a different widget class
   * under this id fails there with ClassCastException rather than later.
   */
  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textViewApply;

  @NonNull
  public final TextView textViewLabelFilter;

  /**
   * Private, so instances come only from bind, after every lookup has succeeded.
   */
  private FragmentPackageNumberFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull EditTextNumber maxPaxEditText,
      @NonNull TextView maxPaxLabel, @NonNull View middleDash,
      @NonNull EditTextNumber minPaxEditText, @NonNull TextView minPaxLabel,
      @NonNull RangeSeekBar rangeSeekbar, @NonNull View separator2,
      @NonNull TextView textViewApply, @NonNull TextView textViewLabelFilter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.maxPaxEditText = maxPaxEditText;
    this.maxPaxLabel = maxPaxLabel;
    this.middleDash = middleDash;
    this.minPaxEditText = minPaxEditText;
    this.minPaxLabel = minPaxLabel;
    this.rangeSeekbar = rangeSeekbar;
    this.separator2 = separator2;
    this.textViewApply = textViewApply;
    this.textViewLabelFilter = textViewLabelFilter;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no parent layout params and is left detached for the
   * caller to add.
   */
  @NonNull
  public static FragmentPackageNumberFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPackageNumberFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, because that call returns the layout's
    // own root rather than the parent, and bind needs that root; parent still supplies layout
    // params.
    View root = inflater.inflate(R.layout.fragment_package_number_filter, parent, false);
    // parent is dereferenced here, so a caller passing attachToParent true must also pass a
    // non-null parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPackageNumberFilterBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // A break from this labeled block skips the return and lands on the throw, with id still
    // holding the last id tried; id is declared outside the block so it survives the jump.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.maxPaxEditText;
      EditTextNumber maxPaxEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxPaxEditText == null) {
        break missingId;
      }

      id = R.id.maxPaxLabel;
      TextView maxPaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxPaxLabel == null) {
        break missingId;
      }

      id = R.id.middleDash;
      View middleDash = ViewBindings.findChildViewById(rootView, id);
      if (middleDash == null) {
        break missingId;
      }

      id = R.id.minPaxEditText;
      EditTextNumber minPaxEditText = ViewBindings.findChildViewById(rootView, id);
      if (minPaxEditText == null) {
        break missingId;
      }

      id = R.id.minPaxLabel;
      TextView minPaxLabel = ViewBindings.findChildViewById(rootView, id);
      if (minPaxLabel == null) {
        break missingId;
      }

      id = R.id.rangeSeekbar;
      RangeSeekBar rangeSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (rangeSeekbar == null) {
        break missingId;
      }

      id = R.id.separator2;
      View separator2 = ViewBindings.findChildViewById(rootView, id);
      if (separator2 == null) {
        break missingId;
      }

      id = R.id.textViewApply;
      TextView textViewApply = ViewBindings.findChildViewById(rootView, id);
      if (textViewApply == null) {
        break missingId;
      }

      id = R.id.textViewLabelFilter;
      TextView textViewLabelFilter = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelFilter == null) {
        break missingId;
      }

      // The cast assumes the layout root is a CoordinatorLayout; any other root type throws
      // ClassCastException here even when all ten children exist.
      return new FragmentPackageNumberFilterBinding((CoordinatorLayout) rootView, ivBack,
          maxPaxEditText, maxPaxLabel, middleDash, minPaxEditText, minPaxLabel, rangeSeekbar,
          separator2, textViewApply, textViewLabelFilter);
    }
    // Turns the numeric id into its resource name in package:type/entry form, so a missing
    // middleDash gives a message ending in id/middleDash; if both minPaxLabel and separator2 are
    // absent, only minPaxLabel is reported because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
