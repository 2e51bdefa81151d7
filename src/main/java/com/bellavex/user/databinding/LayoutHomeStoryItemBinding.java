/*
 * Binds one story item layout, a LinearLayout root, to typed fields: the root under a public name,
 * two image views and two text views. inflate loads the layout, optionally attaches it, and calls
 * bind. bind casts the root first and then looks up the four children in order inside a labelled
 * block. The first missing child breaks out to a NullPointerException that names its resource ID.
 * A returned holder always has every reference set.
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

public final class LayoutHomeStoryItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The root itself, cast once in bind. It is the same instance that getRoot returns.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewPlannedByHilda;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private LayoutHomeStoryItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout container, @NonNull ImageView imageViewCover,
      @NonNull ImageView imageViewPlannedByHilda, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.container = container;
    this.imageViewCover = imageViewCover;
    this.imageViewPlannedByHilda = imageViewPlannedByHilda;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent argument only affects the root's layout params. When attachToParent is true, the
    // attachment is the explicit addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_story_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStoryItemBinding bind(@NonNull View rootView) {
    // Cast before any lookup. A root that is not a LinearLayout fails with a ClassCastException
    // before any child is checked.
    LinearLayout container = (LinearLayout) rootView;

    int id;
    // Lookups run cover image, second image, description, title. Only the first missing one is
    // reported, because the block exits at the first null.
    missingId: {
      id = R.id.imageViewCover;
      ImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.imageViewPlannedByHilda;
      ImageView imageViewPlannedByHilda = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlannedByHilda == null) {
        break missingId;
      }

      // This ID and the title ID also appear in the story section binding. Each lookup searches
      // only within the root passed to this bind.
      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      return new LayoutHomeStoryItemBinding((LinearLayout) rootView, container, imageViewCover,
          imageViewPlannedByHilda, textViewDescription, textViewTitle);
    }
    // id holds the ID whose lookup returned null. It is turned into its full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
