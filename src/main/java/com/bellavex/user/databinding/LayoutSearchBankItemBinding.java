/*
 * Binds a bank search row: a LinearLayout root with a name TextView and a tick ImageView. The
 * inflate overloads produce the row view, optionally attach it to a parent, and hand it to bind.
 * bind resolves both children by id and throws, naming the first id it cannot find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutSearchBankItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout container;

  /**
   * Typed as TextView, so callers get only TextView members through this field.
   */
  @NonNull
  public final TextView editTextName;

  @NonNull
  public final ImageView imageViewTick;

  private LayoutSearchBankItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull TextView editTextName,
      @NonNull ImageView imageViewTick) {
    this.rootView = rootView;
    this.container = container;
    this.editTextName = editTextName;
    this.imageViewTick = imageViewTick;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchBankItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchBankItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the row's own root. The manual addView that
    // follows requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_search_bank_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchBankItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Casts the root before the lookups, so a non-LinearLayout root fails here with a
      // ClassCastException.
      LinearLayout container = (LinearLayout) rootView;

      id = R.id.edit_text_name;
      TextView editTextName = ViewBindings.findChildViewById(rootView, id);
      if (editTextName == null) {
        break missingId;
      }

      id = R.id.image_view_tick;
      ImageView imageViewTick = ViewBindings.findChildViewById(rootView, id);
      if (imageViewTick == null) {
        break missingId;
      }

      // Reached only when both edit_text_name and image_view_tick were found.
      return new LayoutSearchBankItemBinding((LinearLayout) rootView, container, editTextName,
          imageViewTick);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
