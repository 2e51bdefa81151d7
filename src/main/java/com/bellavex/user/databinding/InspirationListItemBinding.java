/*
 * Gives typed access to the views of the inspiration_list_item resource: an image, a placeholder,
 * a play icon, a not-found warning, a check box image and a plus ImageButton, all under a
 * RelativeLayout root. The inflate overloads create the tree and always finish in bind. bind
 * resolves the six children by id, reuses the root itself as inspirationItemContainer, and builds
 * the binding only when nothing is missing. As a result, inspirationItemContainer and getRoot
 * refer to the same view.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class InspirationListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView imageNotFoundWarning;

  @NonNull
  public final ImageView inspirationCheckBox;

  @NonNull
  public final ImageView inspirationImage;

  @NonNull
  public final RelativeLayout inspirationItemContainer;

  @NonNull
  public final ImageView inspirationPlaceholder;

  @NonNull
  public final ImageView inspirationPlayIcon;

  @NonNull
  public final ImageButton inspirationPlusButton;

  private InspirationListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView imageNotFoundWarning, @NonNull ImageView inspirationCheckBox,
      @NonNull ImageView inspirationImage, @NonNull RelativeLayout inspirationItemContainer,
      @NonNull ImageView inspirationPlaceholder, @NonNull ImageView inspirationPlayIcon,
      @NonNull ImageButton inspirationPlusButton) {
    this.rootView = rootView;
    this.imageNotFoundWarning = imageNotFoundWarning;
    this.inspirationCheckBox = inspirationCheckBox;
    this.inspirationImage = inspirationImage;
    this.inspirationItemContainer = inspirationItemContainer;
    this.inspirationPlaceholder = inspirationPlaceholder;
    this.inspirationPlayIcon = inspirationPlayIcon;
    this.inspirationPlusButton = inspirationPlusButton;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating without a parent leaves the root without parent-derived LayoutParams. A list
    // adapter that needs them should call the three-argument overload with its parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the item root and not the parent, which is
    // what bind casts and searches.
    View root = inflater.inflate(R.layout.inspiration_list_item, parent, false);
    // A true flag requires a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.image_not_found_warning;
      ImageView imageNotFoundWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageNotFoundWarning == null) {
        break missingId;
      }

      id = R.id.inspiration_check_box;
      ImageView inspirationCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (inspirationCheckBox == null) {
        break missingId;
      }

      id = R.id.inspiration_image;
      ImageView inspirationImage = ViewBindings.findChildViewById(rootView, id);
      if (inspirationImage == null) {
        break missingId;
      }

      // The item container is the root itself, taken by cast. No id is set for it, so a wrong root
      // type throws ClassCastException instead of the missing-view exception.
      RelativeLayout inspirationItemContainer = (RelativeLayout) rootView;

      id = R.id.inspiration_placeholder;
      ImageView inspirationPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPlaceholder == null) {
        break missingId;
      }

      id = R.id.inspiration_play_icon;
      ImageView inspirationPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPlayIcon == null) {
        break missingId;
      }

      id = R.id.inspiration_plus_button;
      ImageButton inspirationPlusButton = ViewBindings.findChildViewById(rootView, id);
      if (inspirationPlusButton == null) {
        break missingId;
      }

      return new InspirationListItemBinding((RelativeLayout) rootView, imageNotFoundWarning,
          inspirationCheckBox, inspirationImage, inspirationItemContainer, inspirationPlaceholder,
          inspirationPlayIcon, inspirationPlusButton);
    }
    // id names the last lookup attempted, which is the one that failed. For example, if
    // inspiration_image is absent, the message names it, and inspiration_placeholder and the later
    // ids are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
