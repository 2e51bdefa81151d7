/*
 * Binds the item_button_month layout, a ConstraintLayout root holding one TextView. inflate
 * creates the view and calls bind. bind checks the single child and either returns a binding whose
 * field is non-null or throws naming the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemButtonMonthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvMonthName;

  private ItemButtonMonthBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvMonthName) {
    this.rootView = rootView;
    this.tvMonthName = tvMonthName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemButtonMonthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemButtonMonthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind receives the layout's root rather than the parent. The
    // manual addView needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_button_month, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemButtonMonthBinding bind(@NonNull View rootView) {
    // The id is camelCase, so a missing view is reported with the entry name tvMonthName.
    int id = R.id.tvMonthName;
    TextView tvMonthName = ViewBindings.findChildViewById(rootView, id);
    if (tvMonthName == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The cast to ConstraintLayout happens only after the lookup succeeds. A root of another type
    // throws ClassCastException here, not the missing-view exception.
    return new ItemButtonMonthBinding((ConstraintLayout) rootView, tvMonthName);
  }
}
