/*
 * Binds a project search result row: a RelativeLayout root with a pay badge ImageView, a
 * RoundedImageView cover, a price TextView and a FrameLayout. The inflate overloads inflate the
 * row, optionally attach it, and call bind. bind resolves the four children by id in order and
 * stops at the first missing one. The instance is built only when all four lookups succeed.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class LayoutSearchResultProjectItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageViewBellavexPay;

  /**
   * RoundedImageView comes from the makeramen library, so this field's type depends on that
   * library being on the classpath.
   */
  @NonNull
  public final RoundedImageView imageViewCover;

  @NonNull
  public final TextView textViewPricelist;

  @NonNull
  public final FrameLayout viewFlexiSchedule;

  /**
   * Receives the root and four distinct child views. There is no container field here, so the root
   * is reachable only through getRoot.
   */
  private LayoutSearchResultProjectItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageViewBellavexPay, @NonNull RoundedImageView imageViewCover,
      @NonNull TextView textViewPricelist, @NonNull FrameLayout viewFlexiSchedule) {
    this.rootView = rootView;
    this.imageViewBellavexPay = imageViewBellavexPay;
    this.imageViewCover = imageViewCover;
    this.textViewPricelist = textViewPricelist;
    this.viewFlexiSchedule = viewFlexiSchedule;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchResultProjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchResultProjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so this row's root is returned. A manual addView follows, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_result_project_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchResultProjectItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each lookup infers its type from the variable it is assigned to. If a view with this id
      // exists but is of another class, the assignment throws ClassCastException rather than
      // taking the missing-id path.
      id = R.id.imageViewBellavexPay;
      ImageView imageViewBellavexPay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBellavexPay == null) {
        break missingId;
      }

      id = R.id.imageViewCover;
      // The cover must be a RoundedImageView in the layout; a plain ImageView at imageViewCover
      // would fail the inferred cast.
      RoundedImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.textViewPricelist;
      TextView textViewPricelist = ViewBindings.findChildViewById(rootView, id);
      if (textViewPricelist == null) {
        break missingId;
      }

      id = R.id.viewFlexiSchedule;
      FrameLayout viewFlexiSchedule = ViewBindings.findChildViewById(rootView, id);
      if (viewFlexiSchedule == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after all four children are found, so a missing
      // child is reported before any root type mismatch.
      return new LayoutSearchResultProjectItemBinding((RelativeLayout) rootView,
          imageViewBellavexPay, imageViewCover, textViewPricelist, viewFlexiSchedule);
    }
    // For example, a missing viewFlexiSchedule produces "Missing required view with ID: " followed
    // by a name ending in id/viewFlexiSchedule.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
