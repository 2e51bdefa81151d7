/*
 * Binds the home story section layout, a RelativeLayout root, to five typed child fields: a title
 * container, a more image, a list and two texts. Either inflate overload loads the layout and
 * delegates to bind. bind looks up each child by ID in a fixed order inside a labelled block. It
 * returns a complete holder only if all five are found. Otherwise it throws a NullPointerException
 * naming the first missing ID.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutHomeStoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Unlike the container fields of the item bindings, this is a descendant found by ID, not the
   * root. getRoot and this field are different views.
   */
  @NonNull
  public final RelativeLayout containerTitle;

  /**
   * Typed here as ImageView, while the item layouts bind a view with the same ID as
   * RoundedImageView. Each binding resolves the ID only within its own root.
   */
  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private LayoutHomeStoryBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout containerTitle, @NonNull ImageView imageViewMore,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewDescription,
      @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.containerTitle = containerTitle;
    this.imageViewMore = imageViewMore;
    this.recyclerView = recyclerView;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeStoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is supplied. The caller must attach the returned root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeStoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation stays detached in every case. The addView below does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_home_story, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeStoryBinding bind(@NonNull View rootView) {
    int id;
    // Every null result breaks here with id still set to the ID just searched. The single throw
    // after the block therefore reports that exact child.
    missingId: {
      // Search order is title container, image, list, description, title. If several children are
      // missing, only the earliest is named.
      id = R.id.containerTitle;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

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

      // The RelativeLayout cast runs only after all five lookups succeed.
      return new LayoutHomeStoryBinding((RelativeLayout) rootView, containerTitle, imageViewMore,
          recyclerView, textViewDescription, textViewTitle);
    }
    // For example, if only the list is missing, the first two lookups succeed. The third breaks
    // out, and the message names the list's ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
