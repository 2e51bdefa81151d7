/*
 * Holds typed references to the children of the package-detail layout: a ConstraintLayout root
 * with two LinearLayout containers and a separator view. A caller either calls inflate, which
 * always ends in bind, or passes an already inflated root to bind directly. bind finds each child
 * once and then calls the private constructor, so later access to a child is a plain field read
 * with no tree search.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutDealDetailPackageDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout containerInstallmentMonths;

  @NonNull
  public final LinearLayout containerInstallmentPrices;

  @NonNull
  public final View separator;

  /**
   * The constructor is private, so the only way to get an instance is through bind, and bind has
   * already checked every argument for null.
   */
  private LayoutDealDetailPackageDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout containerInstallmentMonths,
      @NonNull LinearLayout containerInstallmentPrices, @NonNull View separator) {
    this.rootView = rootView;
    this.containerInstallmentMonths = containerInstallmentMonths;
    this.containerInstallmentPrices = containerInstallmentPrices;
    this.separator = separator;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealDetailPackageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent inflates the layout detached, without layout params from any parent,
    // and never attaches it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealDetailPackageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent is used only to build layout params and
    // the add is done by hand below. If attachToParent is true, parent must be non-null or addView
    // throws a NullPointerException.
    View root = inflater.inflate(R.layout.layout_deal_detail_package_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealDetailPackageDetailBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first one missing is reported by its resource name.
    int id;
    // Each failed lookup breaks out of this labeled block and skips the return. At that point id
    // still holds the id that was not found, and the code below reports it.
    missingId: {
      id = R.id.containerInstallmentMonths;
      LinearLayout containerInstallmentMonths = ViewBindings.findChildViewById(rootView, id);
      if (containerInstallmentMonths == null) {
        break missingId;
      }

      id = R.id.containerInstallmentPrices;
      LinearLayout containerInstallmentPrices = ViewBindings.findChildViewById(rootView, id);
      if (containerInstallmentPrices == null) {
        break missingId;
      }

      id = R.id.separator;
      View separator = ViewBindings.findChildViewById(rootView, id);
      if (separator == null) {
        break missingId;
      }

      // The cast expects the layout's root to be a ConstraintLayout; any other root type throws a
      // ClassCastException here.
      return new LayoutDealDetailPackageDetailBinding((ConstraintLayout) rootView,
          containerInstallmentMonths, containerInstallmentPrices, separator);
    }
    // getResourceName turns the numeric id into its full "package:type/entry" name, so the
    // exception names the view rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
