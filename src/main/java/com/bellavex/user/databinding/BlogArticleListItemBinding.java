/*
 * Binds an article list item: a RelativeLayout root that contains a nested RelativeLayout, an
 * image and four text views for category, date, title and view total. Both inflate methods build
 * the layout and then pass the root to bind, which callers can also use directly on a view they
 * inflated. bind resolves all six ids once and keeps them in final fields. At the first missing id
 * it throws a NullPointerException carrying that id's resource name.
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

public final class BlogArticleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A nested RelativeLayout, not the root; the root stays private behind getRoot.
   */
  @NonNull
  public final RelativeLayout blogContent;

  @NonNull
  public final ImageView imageArticle;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textDate;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalViews;

  /**
   * Private; bind is the only caller and passes only views it has found.
   */
  private BlogArticleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout blogContent, @NonNull ImageView imageArticle,
      @NonNull TextView textCategory, @NonNull TextView textDate, @NonNull TextView textTitle,
      @NonNull TextView textTotalViews) {
    this.rootView = rootView;
    this.blogContent = blogContent;
    this.imageArticle = imageArticle;
    this.textCategory = textCategory;
    this.textDate = textDate;
    this.textTitle = textTitle;
    this.textTotalViews = textTotalViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item is left detached and its root layout_ attributes go unused.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; when attachToParent is true the parent must be non-null for the
    // addView below.
    View root = inflater.inflate(R.layout.blog_article_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogArticleListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Six lookups in a fixed order: if the first three ids resolve but text_date does not, id is
    // R.id.text_date at the break and that name goes into the message.
    missingId: {
      id = R.id.blog_content;
      RelativeLayout blogContent = ViewBindings.findChildViewById(rootView, id);
      if (blogContent == null) {
        break missingId;
      }

      id = R.id.image_article;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.text_category;
      TextView textCategory = ViewBindings.findChildViewById(rootView, id);
      if (textCategory == null) {
        break missingId;
      }

      id = R.id.text_date;
      TextView textDate = ViewBindings.findChildViewById(rootView, id);
      if (textDate == null) {
        break missingId;
      }

      id = R.id.text_title;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.text_total_views;
      TextView textTotalViews = ViewBindings.findChildViewById(rootView, id);
      if (textTotalViews == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root.
      return new BlogArticleListItemBinding((RelativeLayout) rootView, blogContent, imageArticle,
          textCategory, textDate, textTitle, textTotalViews);
    }
    // getResourceName gives the package:type/entry form, for example ending in id/text_date.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
