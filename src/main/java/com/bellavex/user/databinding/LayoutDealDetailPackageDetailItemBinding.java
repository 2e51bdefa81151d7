/*
 * Wraps a layout whose root is a single TextView with no children to look up, so bind only checks
 * for null and casts the root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class LayoutDealDetailPackageDetailItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private LayoutDealDetailPackageDetailItemBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDealDetailPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDealDetailPackageDetailItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and attaches by hand below. A true attachToParent with a null parent
    // throws when addView runs.
    View root = inflater.inflate(R.layout.layout_deal_detail_package_detail_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDealDetailPackageDetailItemBinding bind(@NonNull View rootView) {
    // Casting null would succeed and leave the binding holding a null root, so the null check
    // fails fast with the parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TextView fails here with a ClassCastException.
    return new LayoutDealDetailPackageDetailItemBinding((TextView) rootView);
  }
}
