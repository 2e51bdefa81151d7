/*
 * Binds a feed item layout, R.layout.all_instagram_feed_item, whose LinearLayout root holds a
 * square image and a play icon. inflate creates the tree and passes its root to bind. bind looks
 * up both children by id, in order, and builds the instance only when both exist; otherwise it
 * throws, naming the first missing id.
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
import com.bellavex.user.uiCustom.SquareImageView;

public final class AllInstagramFeedItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Held as the project's own SquareImageView type, so its methods are reachable without a cast.
   */
  @NonNull
  public final SquareImageView workImage;

  @NonNull
  public final ImageView workPlayIcon;

  private AllInstagramFeedItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView workImage, @NonNull ImageView workPlayIcon) {
    this.rootView = rootView;
    this.workImage = workImage;
    this.workPlayIcon = workPlayIcon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllInstagramFeedItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllInstagramFeedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so parent only supplies layout params. Attaching,
    // which needs a non-null parent, is done explicitly on the next line.
    View root = inflater.inflate(R.layout.all_instagram_feed_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllInstagramFeedItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.work_image;
      SquareImageView workImage = ViewBindings.findChildViewById(rootView, id);
      if (workImage == null) {
        break missingId;
      }

      id = R.id.work_play_icon;
      ImageView workPlayIcon = ViewBindings.findChildViewById(rootView, id);
      if (workPlayIcon == null) {
        break missingId;
      }

      return new AllInstagramFeedItemBinding((LinearLayout) rootView, workImage, workPlayIcon);
    }
    // Reached only through a break, when id still holds the lookup that returned null: for example
    // R.id.work_play_icon if the image exists but the icon does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
