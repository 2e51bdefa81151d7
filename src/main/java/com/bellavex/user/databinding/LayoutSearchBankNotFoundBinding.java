/*
 * Wraps a layout that needs no child lookups and keeps only its root LinearLayout, both as
 * rootView and as the public container. Inflating and binding cannot fail on a missing id, only on
 * a null root or a root that is not a LinearLayout.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class LayoutSearchBankNotFoundBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  private LayoutSearchBankNotFoundBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container) {
    this.rootView = rootView;
    this.container = container;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBankNotFoundBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBankNotFoundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Manual attaching after inflation means attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_search_bank_not_found, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBankNotFoundBinding bind(@NonNull View rootView) {
    // Explicit guard that throws a NullPointerException naming rootView. With no children to find,
    // this method has no missing-id path.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    LinearLayout container = (LinearLayout) rootView;

    return new LayoutSearchBankNotFoundBinding((LinearLayout) rootView, container);
  }
}
