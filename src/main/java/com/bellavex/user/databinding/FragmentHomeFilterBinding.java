/*
 * Binds the home filter screen layout to typed fields. Its CoordinatorLayout root holds a back
 * arrow, a filter title, budget and location containers with their label and value texts, three
 * separators and an apply button. inflate creates the tree and passes it to bind, which checks
 * twelve ids in declaration order and throws on the first one that is absent. Nothing here reads
 * or writes filter values.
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
import com.bellavex.user.R;

public final class FragmentHomeFilterBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Typed as ButtonPrimary from com.bellavex.android.widget, not the PrimaryButton used by the
   * guest list binding. The view at buttonApplyFilter must be this class, or bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ButtonPrimary buttonApplyFilter;

  /**
   * The budget and location rows are each exposed as a container plus separate label and value
   * TextViews, so a click on a row and an update to its text go through different fields.
   */
  @NonNull
  public final RelativeLayout containerBudget;

  @NonNull
  public final RelativeLayout containerLocation;

  @NonNull
  public final ImageView ivBack;

  /**
   * The separators are typed as plain View, so the layout may use any view class for them without
   * breaking bind.
   */
  @NonNull
  public final View separator1;

  @NonNull
  public final View separator2;

  @NonNull
  public final View separator3;

  @NonNull
  public final TextView textViewBudget;

  @NonNull
  public final TextView textViewLabelBudget;

  @NonNull
  public final TextView textViewLabelFilter;

  @NonNull
  public final TextView textViewLabelLocation;

  @NonNull
  public final TextView textViewLocation;

  /**
   * The arguments follow field order, and many of them share the TextView or View type, so bind
   * must pass them in exactly this order; a swap of two same-typed arguments would still compile.
   */
  private FragmentHomeFilterBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ButtonPrimary buttonApplyFilter, @NonNull RelativeLayout containerBudget,
      @NonNull RelativeLayout containerLocation, @NonNull ImageView ivBack,
      @NonNull View separator1, @NonNull View separator2, @NonNull View separator3,
      @NonNull TextView textViewBudget, @NonNull TextView textViewLabelBudget,
      @NonNull TextView textViewLabelFilter, @NonNull TextView textViewLabelLocation,
      @NonNull TextView textViewLocation) {
    this.rootView = rootView;
    this.buttonApplyFilter = buttonApplyFilter;
    this.containerBudget = containerBudget;
    this.containerLocation = containerLocation;
    this.ivBack = ivBack;
    this.separator1 = separator1;
    this.separator2 = separator2;
    this.separator3 = separator3;
    this.textViewBudget = textViewBudget;
    this.textViewLabelBudget = textViewLabelBudget;
    this.textViewLabelFilter = textViewLabelFilter;
    this.textViewLabelLocation = textViewLabelLocation;
    this.textViewLocation = textViewLocation;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches the root, so it is added once, here; attachToParent true with a
   * null parent throws at addView.
   */
  @NonNull
  public static FragmentHomeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_home_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeFilterBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Containers and the back arrow are checked before the separators and texts. For example, if
    // separator2 is missing, the error names separator2, and separator3 and the five TextViews are
    // never checked.
    missingId: {
      id = R.id.buttonApplyFilter;
      ButtonPrimary buttonApplyFilter = ViewBindings.findChildViewById(rootView, id);
      if (buttonApplyFilter == null) {
        break missingId;
      }

      id = R.id.containerBudget;
      RelativeLayout containerBudget = ViewBindings.findChildViewById(rootView, id);
      if (containerBudget == null) {
        break missingId;
      }

      id = R.id.containerLocation;
      RelativeLayout containerLocation = ViewBindings.findChildViewById(rootView, id);
      if (containerLocation == null) {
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

      // The value and label texts are checked one by one, so each missing text is reported by its
      // own id name, not as a group.
      id = R.id.textViewBudget;
      TextView textViewBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewBudget == null) {
        break missingId;
      }

      id = R.id.textViewLabelBudget;
      TextView textViewLabelBudget = ViewBindings.findChildViewById(rootView, id);
      if (textViewLabelBudget == null) {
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

      id = R.id.textViewLocation;
      TextView textViewLocation = ViewBindings.findChildViewById(rootView, id);
      if (textViewLocation == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a CoordinatorLayout, even when all twelve
      // children were found.
      return new FragmentHomeFilterBinding((CoordinatorLayout) rootView, buttonApplyFilter,
          containerBudget, containerLocation, ivBack, separator1, separator2, separator3,
          textViewBudget, textViewLabelBudget, textViewLabelFilter, textViewLabelLocation,
          textViewLocation);
    }
    // getResourceName gives the full package:type/entry form, so a missing textViewLocation
    // produces a message ending in id/textViewLocation.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
