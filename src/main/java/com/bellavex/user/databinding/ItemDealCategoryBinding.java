/*
 * Binds item_deal_category, a ConstraintLayout root with a background ImageView, a plain View and
 * a name TextView. Callers either inflate the layout or pass an existing view to bind. bind
 * resolves the three children in declaration order, each one required, and throws naming the first
 * that is absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemDealCategoryBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgImageView;

  /**
   * Declared as plain View, so the lookup accepts a view of any class that carries the
   * insideRoundedRect id.
   */
  @NonNull
  public final View insideRoundedRect;

  @NonNull
  public final TextView nameTextView;

  /**
   * Stores references only. bind guarantees that every argument is non-null before it calls this.
   */
  private ItemDealCategoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgImageView, @NonNull View insideRoundedRect,
      @NonNull TextView nameTextView) {
    this.rootView = rootView;
    this.bgImageView = bgImageView;
    this.insideRoundedRect = insideRoundedRect;
    this.nameTextView = nameTextView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDealCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDealCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false gives the root proper layout params while still
    // returning it, not the parent, for bind.
    View root = inflater.inflate(R.layout.item_deal_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDealCategoryBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which is reported below.
    int id;
    // Order matters for reporting. If bgImageView and nameTextView are both absent, the message
    // names bgImageView, because that check runs first and the block ends there.
    missingId: {
      id = R.id.bgImageView;
      // A view with this id but of a class other than ImageView fails with ClassCastException at
      // this assignment, not with the missing-view error. The same holds for nameTextView.
      ImageView bgImageView = ViewBindings.findChildViewById(rootView, id);
      if (bgImageView == null) {
        break missingId;
      }

      id = R.id.insideRoundedRect;
      View insideRoundedRect = ViewBindings.findChildViewById(rootView, id);
      if (insideRoundedRect == null) {
        break missingId;
      }

      id = R.id.nameTextView;
      TextView nameTextView = ViewBindings.findChildViewById(rootView, id);
      if (nameTextView == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, and a different top element in the layout fails
      // here.
      return new ItemDealCategoryBinding((ConstraintLayout) rootView, bgImageView, insideRoundedRect,
          nameTextView);
    }
    // id was last set before the failed lookup, so the reported name is that child's, such as one
    // ending in id/nameTextView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
