/*
 * Wraps the promo code section layout and keeps direct references to its root ConstraintLayout,
 * one RecyclerView and two TextViews, so callers need not search the view tree again. Both inflate
 * overloads end in bind. bind resolves each child by id in a fixed order and stops at the first
 * missing one, naming it. All fields are final and are set once in the constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutPromoCodeSectionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it by casting the root, so it is the same object that getRoot
   * returns.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final RecyclerView rvPromoCodes;

  @NonNull
  public final TextView tvSectionTitle;

  @NonNull
  public final TextView tvSeeAll;

  private LayoutPromoCodeSectionBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull RecyclerView rvPromoCodes,
      @NonNull TextView tvSectionTitle, @NonNull TextView tvSeeAll) {
    this.rootView = rootView;
    this.container = container;
    this.rvPromoCodes = rvPromoCodes;
    this.tvSectionTitle = tvSectionTitle;
    this.tvSeeAll = tvSeeAll;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPromoCodeSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPromoCodeSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout's own root rather than the parent,
    // while the parent still supplies layout params. Because the view is added by hand afterwards,
    // attachToParent true requires a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.layout_promo_code_section, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPromoCodeSectionBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a null result leaves id naming the first
    // missing view. For example, if tvSectionTitle is absent, the exception message ends in the
    // resource name of R.id.tvSectionTitle.
    missingId: {
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.rvPromoCodes;
      RecyclerView rvPromoCodes = ViewBindings.findChildViewById(rootView, id);
      if (rvPromoCodes == null) {
        break missingId;
      }

      id = R.id.tvSectionTitle;
      TextView tvSectionTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionTitle == null) {
        break missingId;
      }

      id = R.id.tvSeeAll;
      TextView tvSeeAll = ViewBindings.findChildViewById(rootView, id);
      if (tvSeeAll == null) {
        break missingId;
      }

      return new LayoutPromoCodeSectionBinding((ConstraintLayout) rootView, container, rvPromoCodes,
          tvSectionTitle, tvSeeAll);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
