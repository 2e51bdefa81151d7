/*
 * Wraps an inflated other_work_image_item layout and exposes its four ImageView children as final
 * fields. inflate creates the views and passes the root to bind. bind looks up each child by id in
 * turn and throws NullPointerException naming the first absent one, instead of returning a partly
 * filled binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class OtherWorkImageItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageNotFoundWarning;

  @NonNull
  public final ImageView placeholder;

  @NonNull
  public final ImageView workImage;

  @NonNull
  public final ImageView workPlayIcon;

  private OtherWorkImageItemBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageNotFoundWarning, @NonNull ImageView placeholder,
      @NonNull ImageView workImage, @NonNull ImageView workPlayIcon) {
    this.rootView = rootView;
    this.imageNotFoundWarning = imageNotFoundWarning;
    this.placeholder = placeholder;
    this.workImage = workImage;
    this.workPlayIcon = workPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OtherWorkImageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static OtherWorkImageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the parent only supplies layout params, and
    // addView below does the attaching when asked.
    View root = inflater.inflate(R.layout.other_work_image_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static OtherWorkImageItemBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    missingId: {
      // The order matters only for the error: if image_not_found_warning is present but
      // placeholder and work_image are both missing, the thrown message names placeholder.
      id = R.id.image_not_found_warning;
      ImageView imageNotFoundWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageNotFoundWarning == null) {
        break missingId;
      }

      id = R.id.placeholder;
      ImageView placeholder = ViewBindings.findChildViewById(rootView, id);
      if (placeholder == null) {
        break missingId;
      }

      id = R.id.work_image;
      ImageView workImage = ViewBindings.findChildViewById(rootView, id);
      if (workImage == null) {
        break missingId;
      }

      id = R.id.work_play_icon;
      ImageView workPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (workPlayIcon == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, which upholds the @NonNull on every
      // field.
      return new OtherWorkImageItemBinding((LinearLayout) rootView, imageNotFoundWarning,
          placeholder, workImage, workPlayIcon);
    }
    // id still holds the value set just before the failed lookup, because each step assigns id
    // before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
