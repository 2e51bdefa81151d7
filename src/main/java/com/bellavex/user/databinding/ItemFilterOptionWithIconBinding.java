/*
 * Binds the item_filter_option_with_icon layout, giving typed access to a checkbox image, an icon
 * image and a label. inflate turns the XML into a view tree and passes its root to bind; bind
 * resolves the three children by id in a fixed order, casts the root to RelativeLayout and
 * constructs the binding only when every child was found. The fields are final and public, so
 * after construction callers read them directly with no further lookups.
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

public final class ItemFilterOptionWithIconBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView filterOptionCheckboxImageView;

  @NonNull
  public final ImageView filterOptionIconImageView;

  @NonNull
  public final TextView filterOptionTextview;

  /**
   * Private so instances come only from bind, after every view has been checked.
   */
  private ItemFilterOptionWithIconBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView filterOptionCheckboxImageView,
      @NonNull ImageView filterOptionIconImageView, @NonNull TextView filterOptionTextview) {
    this.rootView = rootView;
    this.filterOptionCheckboxImageView = filterOptionCheckboxImageView;
    this.filterOptionIconImageView = filterOptionIconImageView;
    this.filterOptionTextview = filterOptionTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFilterOptionWithIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFilterOptionWithIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so this call returns the layout root; attachToParent true requires
    // a non-null parent since addView is called on it.
    View root = inflater.inflate(R.layout.item_filter_option_with_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFilterOptionWithIconBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A child found by id but of another class fails with ClassCastException at the typed
    // assignment, because findChildViewById returns a generic type, rather than reaching the null
    // branch.
    missingId: {
      id = R.id.filter_option_checkbox_image_view;
      ImageView filterOptionCheckboxImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionCheckboxImageView == null) {
        break missingId;
      }

      // The two ImageViews share a type, so only their ids keep them apart; swapping these ids
      // would compile and bind without error.
      id = R.id.filter_option_icon_image_view;
      ImageView filterOptionIconImageView = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionIconImageView == null) {
        break missingId;
      }

      id = R.id.filter_option_textview;
      TextView filterOptionTextview = ViewBindings.findChildViewById(rootView, id);
      if (filterOptionTextview == null) {
        break missingId;
      }

      // Arguments are positional, and the two ImageViews could be swapped here without any compile
      // error, so the order must match the constructor's parameters.
      return new ItemFilterOptionWithIconBinding((RelativeLayout) rootView,
          filterOptionCheckboxImageView, filterOptionIconImageView, filterOptionTextview);
    }
    // For example, if only the icon is missing, the checkbox lookup succeeds, id then becomes
    // R.id.filter_option_icon_image_view, the break fires, and the message carries that id's
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
