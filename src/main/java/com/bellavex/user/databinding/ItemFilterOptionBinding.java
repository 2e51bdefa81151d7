/*
 * Binds the item_filter_option layout, exposing its checkbox ImageView and its TextView as final
 * fields set once in the private constructor. Callers either use inflate, which builds the tree
 * and then calls bind, or call bind directly on a view already inflated from this layout. bind
 * finds both children, casts the root to RelativeLayout and throws if either child is absent, so a
 * returned instance never holds a null view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ItemFilterOptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterOptionCheckboxImageView;

  @NonNull
  public final TextView filterOptionTextview;

  private ItemFilterOptionBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterOptionCheckboxImageView,
      @NonNull TextView filterOptionTextview) {
    this.rootView = rootView;
    this.filterOptionCheckboxImageView = filterOptionCheckboxImageView;
    this.filterOptionTextview = filterOptionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and the caller
    // decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params; attaching happens separately so bind
    // always receives the inflated root rather than the parent that inflate would return with
    // attachToRoot true.
    View root = inflater.inflate(R.layout.item_filter_option, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterOptionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in field order and stop at the first absent view; a miss on the text view leaves
    // id equal to R.id.filter_option_textview even though the checkbox was already found, so the
    // message names the text view.
    missingId: {
      id = R.id.filter_option_checkbox_image_view;
      ImageView filterOptionCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionCheckboxImageView == null) {
        break missingId;
      }

      id = R.id.filter_option_textview;
      TextView filterOptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionTextview == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind is handed a view whose root is not a
      // RelativeLayout.
      return new ItemFilterOptionBinding((RelativeLayout) rootView, filterOptionCheckboxImageView,
          filterOptionTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
