/*
 * Binds a ConstraintLayout-rooted layout that holds a ButtonGhostNoBorder, a LinearLayout and a
 * constraint Group, found by id under the root. Callers either use an inflate overload or call
 * bind on a view they inflated themselves. bind checks the three ids in a fixed order and throws
 * on the first one that is absent, so no field of a returned binding is null.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.android.widget.ButtonGhostNoBorder;
import com.bellavex.user.R;

public final class LayoutDealPackageIncludesViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ButtonGhostNoBorder buttonDealPackageIncludesSeeDetail;

  /**
   * Same object as the root view, because bind fills it by casting rootView rather than by an id
   * lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout containerDealPackageIncludes;

  /**
   * A ConstraintLayout Group only references other views by id, so a visibility set on it applies
   * to the views it references.
   */
  @NonNull
  public final Group groupDealPackage;

  private LayoutDealPackageIncludesViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ButtonGhostNoBorder buttonDealPackageIncludesSeeDetail,
      @NonNull ConstraintLayout container, @NonNull LinearLayout containerDealPackageIncludes,
      @NonNull Group groupDealPackage) {
    this.rootView = rootView;
    this.buttonDealPackageIncludesSeeDetail = buttonDealPackageIncludesSeeDetail;
    this.container = container;
    this.containerDealPackageIncludes = containerDealPackageIncludes;
    this.groupDealPackage = groupDealPackage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealPackageIncludesViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealPackageIncludesViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching the root while still letting a non-null
    // parent give it layout params, and attachment, if asked for, happens on the next line.
    View root = inflater.inflate(R.layout.layout_deal_package_includes_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealPackageIncludesViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.buttonDealPackageIncludesSeeDetail;
      ButtonGhostNoBorder buttonDealPackageIncludesSeeDetail = ViewBindings.findChildViewById(rootView, id);
      if (buttonDealPackageIncludesSeeDetail == null) {
        break missingId;
      }

      // The root doubles as container, so this cast throws ClassCastException for a view that is
      // not a ConstraintLayout before the other two ids are checked.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerDealPackageIncludes;
      LinearLayout containerDealPackageIncludes = ViewBindings.findChildViewById(rootView, id);
      if (containerDealPackageIncludes == null) {
        break missingId;
      }

      id = R.id.groupDealPackage;
      Group groupDealPackage = ViewBindings.findChildViewById(rootView, id);
      if (groupDealPackage == null) {
        break missingId;
      }

      return new LayoutDealPackageIncludesViewBinding((ConstraintLayout) rootView,
          buttonDealPackageIncludesSeeDetail, container, containerDealPackageIncludes,
          groupDealPackage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
