/*
 * Binds layout_advanced_search_album_item, rooted in a CardView, to two ImageViews and a count
 * TextView. inflate builds the tree and calls bind. bind looks up the three ids in order and
 * returns the binding only if each one is found; otherwise it throws a NullPointerException naming
 * the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutAdvancedSearchAlbumItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView imageViewVideoPlay;

  @NonNull
  public final ImageView imageViewWorkCover;

  @NonNull
  public final TextView textViewCount;

  private LayoutAdvancedSearchAlbumItemBinding(@NonNull CardView rootView,
      @NonNull ImageView imageViewVideoPlay, @NonNull ImageView imageViewWorkCover,
      @NonNull TextView textViewCount) {
    this.rootView = rootView;
    this.imageViewVideoPlay = imageViewVideoPlay;
    this.imageViewWorkCover = imageViewWorkCover;
    this.textViewCount = textViewCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the CardView root is returned detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the addView below attaches instead, which
    // requires a non-null parent when the flag is true.
    View root = inflater.inflate(R.layout.layout_advanced_search_album_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSearchAlbumItemBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // id is reassigned before each lookup so that, after a break, it names the view that failed.
    // If textViewCount is missing, both image views have already been found, yet the message names
    // only R.id.textViewCount.
    missingId: {
      id = R.id.imageViewVideoPlay;
      ImageView imageViewVideoPlay = ViewBindings.findChildViewById(rootView, id);
      if (imageViewVideoPlay == null) {
        break missingId;
      }

      id = R.id.imageViewWorkCover;
      ImageView imageViewWorkCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewWorkCover == null) {
        break missingId;
      }

      id = R.id.textViewCount;
      TextView textViewCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewCount == null) {
        break missingId;
      }

      // The cast to CardView comes after all lookups, so a root of another type fails with
      // ClassCastException here.
      return new LayoutAdvancedSearchAlbumItemBinding((CardView) rootView, imageViewVideoPlay,
          imageViewWorkCover, textViewCount);
    }
    // Resolves the numeric id to its package:type/entry name so the exception message identifies
    // the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
