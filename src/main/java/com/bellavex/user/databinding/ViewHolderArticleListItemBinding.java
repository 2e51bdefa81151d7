/*
 * Binds the article list item layout. bind looks up five required child views by id, one after
 * another, and hands them with the root to the private constructor. Both inflate overloads inflate
 * the layout and delegate to bind. Every public field is final and refers to a view inside the
 * root returned by getRoot.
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

public final class ViewHolderArticleListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView containerCover;

  @NonNull
  public final ImageView imageViewCover;

  @NonNull
  public final ImageView imageViewPlannedByHilda;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewName;

  private ViewHolderArticleListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView containerCover, @NonNull ImageView imageViewCover,
      @NonNull ImageView imageViewPlannedByHilda, @NonNull TextView textViewDescription,
      @NonNull TextView textViewName) {
    this.rootView = rootView;
    this.containerCover = containerCover;
    this.imageViewCover = imageViewCover;
    this.imageViewPlannedByHilda = imageViewPlannedByHilda;
    this.textViewDescription = textViewDescription;
    this.textViewName = textViewName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHolderArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewHolderArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params. Attaching through addView afterwards keeps the
    // return value the inflated root, and attachToParent true with a null parent ends in
    // NullPointerException.
    View root = inflater.inflate(R.layout.view_holder_article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewHolderArticleListItemBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Lookups run in field order and the first one that returns null breaks out, so only that id
    // reaches the message. A view missing further down is reported only once every earlier view is
    // present.
    missingId: {
      id = R.id.container_cover;
      CardView containerCover = ViewBindings.findChildViewById(rootView, id);
      if (containerCover == null) {
        break missingId;
      }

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

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewName;
      TextView textViewName = ViewBindings.findChildViewById(rootView, id);
      if (textViewName == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children are found, so a root of
      // another type fails with ClassCastException rather than the missing-view message.
      return new ViewHolderArticleListItemBinding((ConstraintLayout) rootView, containerCover,
          imageViewCover, imageViewPlannedByHilda, textViewDescription, textViewName);
    }
    // getResourceName turns the saved integer id back into its package:type/entry name for the
    // message. For example, the message ends in id/textViewDescription when that view is the first
    // one absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
