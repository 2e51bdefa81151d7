/*
 * Binds the budget filter layout, with all views under a CoordinatorLayout root. These are a back
 * icon, minimum and maximum number fields with their labels, a RangeSeekBar, an apply text, a
 * title text, a dash and a separator. bind looks up ten ids in a fixed order and builds the
 * binding only when all are present. Views are handed out exactly as found: this class reads and
 * sets no values, so nothing here keeps the seek bar and the two number fields in step.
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

public final class FragmentBudgetFilterBinding implements ViewBinding {
  /**
   * Root of the layout. getRoot returns it as a CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final ImageView ivBack;

  /**
   * Typed as EditTextNumber, so the view under maxBudgetEditText must be that class. Any other
   * class throws ClassCastException in bind.
   */
  @NonNull
  public final EditTextNumber maxBudgetEditText;

  @NonNull
  public final TextView maxBudgetLabel;

  /**
   * Plain View: any view class under this id satisfies bind. Only absence fails.
   */
  @NonNull
  public final View middleDash;

  @NonNull
  public final EditTextNumber minBudgetEditText;

  @NonNull
  public final TextView minBudgetLabel;

  /**
   * The lookup's assignment casts to RangeSeekBar, so a different class under rangeSeekbar throws
   * ClassCastException rather than the missing-id message.
   */
  @NonNull
  public final RangeSeekBar rangeSeekbar;

  @NonNull
  public final View separator2;

  @NonNull
  public final TextView textViewApply;

  @NonNull
  public final TextView textViewLabelFilter;

  private FragmentBudgetFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView ivBack, @NonNull EditTextNumber maxBudgetEditText,
      @NonNull TextView maxBudgetLabel, @NonNull View middleDash,
      @NonNull EditTextNumber minBudgetEditText, @NonNull TextView minBudgetLabel,
      @NonNull RangeSeekBar rangeSeekbar, @NonNull View separator2,
      @NonNull TextView textViewApply, @NonNull TextView textViewLabelFilter) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.maxBudgetEditText = maxBudgetEditText;
    this.maxBudgetLabel = maxBudgetLabel;
    this.middleDash = middleDash;
    this.minBudgetEditText = minBudgetEditText;
    this.minBudgetLabel = minBudgetLabel;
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

  @NonNull
  public static FragmentBudgetFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no attaching and no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBudgetFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. When attachToParent is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.fragment_budget_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBudgetFilterBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Ten lookups run in the order below, and the first null breaks out with id naming it.
    missingId: {
      id = R.id.ivBack;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.maxBudgetEditText;
      EditTextNumber maxBudgetEditText = ViewBindings.findChildViewById(rootView, id);
      if (maxBudgetEditText == null) {
        break missingId;
      }

      id = R.id.maxBudgetLabel;
      TextView maxBudgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (maxBudgetLabel == null) {
        break missingId;
      }

      id = R.id.middleDash;
      View middleDash = ViewBindings.findChildViewById(rootView, id);
      if (middleDash == null) {
        break missingId;
      }

      id = R.id.minBudgetEditText;
      EditTextNumber minBudgetEditText = ViewBindings.findChildViewById(rootView, id);
      if (minBudgetEditText == null) {
        break missingId;
      }

      id = R.id.minBudgetLabel;
      TextView minBudgetLabel = ViewBindings.findChildViewById(rootView, id);
      if (minBudgetLabel == null) {
        break missingId;
      }

      id = R.id.rangeSeekbar;
      // Example: if both minBudgetEditText and rangeSeekbar are absent, the break happens at the
      // fifth lookup. Only minBudgetEditText is reported, and the seek bar's absence surfaces only
      // once that view exists.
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

      // The root cast throws ClassCastException unless the supplied root is a CoordinatorLayout.
      return new FragmentBudgetFilterBinding((CoordinatorLayout) rootView, ivBack, maxBudgetEditText,
          maxBudgetLabel, middleDash, minBudgetEditText, minBudgetLabel, rangeSeekbar, separator2,
          textViewApply, textViewLabelFilter);
    }
    // Reached only through a break. The message gives the package:id/entry resource name for the
    // failed id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
