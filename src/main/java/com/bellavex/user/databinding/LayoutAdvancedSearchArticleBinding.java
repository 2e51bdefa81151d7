/*
 * Binds layout_advanced_search_article, rooted in a ConstraintLayout, to a CardView image holder,
 * two ImageViews and two TextViews, and exposes the root itself as the public field container. The
 * inflate overloads create the tree and pass it to bind. bind casts the root, resolves the five
 * child ids in order, and constructs the binding only when every one is present. A missing child
 * produces a NullPointerException naming its id.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutAdvancedSearchArticleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Holds the same object as rootView: bind casts the root into this field rather than searching
   * for a child, so it always equals getRoot().
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CardView containerImageAlbum;

  @NonNull
  public final ImageView imageViewArticle;

  @NonNull
  public final ImageView imageViewPlannedByHilda;

  @NonNull
  public final TextView textViewArticleDescription;

  @NonNull
  public final TextView textViewArticleTitle;

  private LayoutAdvancedSearchArticleBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout container, @NonNull CardView containerImageAlbum,
      @NonNull ImageView imageViewArticle, @NonNull ImageView imageViewPlannedByHilda,
      @NonNull TextView textViewArticleDescription, @NonNull TextView textViewArticleTitle) {
    this.rootView = rootView;
    this.container = container;
    this.containerImageAlbum = containerImageAlbum;
    this.imageViewArticle = imageViewArticle;
    this.imageViewPlannedByHilda = imageViewPlannedByHilda;
    this.textViewArticleDescription = textViewArticleDescription;
    this.textViewArticleTitle = textViewArticleTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAdvancedSearchArticleBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root carries no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAdvancedSearchArticleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView below does so when asked, which needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.layout_advanced_search_article, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAdvancedSearchArticleBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    // The labelled block lets any failed lookup jump straight to the error lines with id still
    // naming the view that was not found.
    missingId: {
      // A failed cast throws ClassCastException rather than breaking out of the block, so the
      // error lines are only reached after id has been assigned.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.containerImageAlbum;
      CardView containerImageAlbum = ViewBindings.findChildViewById(rootView, id);
      if (containerImageAlbum == null) {
        break missingId;
      }

      id = R.id.imageViewArticle;
      ImageView imageViewArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageViewArticle == null) {
        break missingId;
      }

      // If this lookup fails, containerImageAlbum and imageViewArticle have already been found,
      // the title and description are never tried, and the message names only this id.
      id = R.id.imageViewPlannedByHilda;
      ImageView imageViewPlannedByHilda = ViewBindings.findChildViewById(rootView, id);
      if (imageViewPlannedByHilda == null) {
        break missingId;
      }

      id = R.id.textViewArticleDescription;
      TextView textViewArticleDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticleDescription == null) {
        break missingId;
      }

      id = R.id.textViewArticleTitle;
      TextView textViewArticleTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewArticleTitle == null) {
        break missingId;
      }

      // rootView and container receive the same ConstraintLayout instance.
      return new LayoutAdvancedSearchArticleBinding((ConstraintLayout) rootView, container,
          containerImageAlbum, imageViewArticle, imageViewPlannedByHilda,
          textViewArticleDescription, textViewArticleTitle);
    }
    // getResourceName expands the saved id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
