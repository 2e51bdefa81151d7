/*
 * Wraps a layout whose root is itself a RecyclerView with no bound children, so bind does no id
 * lookups and only checks and casts the given view. Both inflate overloads inflate the layout
 * detached, attach it if asked, and pass the root to bind.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.bellavex.user.R;

public final class EpoxymodelDealSectionButtonsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  private EpoxymodelDealSectionButtonsBinding(@NonNull RecyclerView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static EpoxymodelDealSectionButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EpoxymodelDealSectionButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.epoxymodel_deal_section_buttons, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EpoxymodelDealSectionButtonsBinding bind(@NonNull View rootView) {
    // A null view is the only failure reported here by name; a root that is not a RecyclerView
    // fails at the cast below with a ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new EpoxymodelDealSectionButtonsBinding((RecyclerView) rootView);
  }
}
