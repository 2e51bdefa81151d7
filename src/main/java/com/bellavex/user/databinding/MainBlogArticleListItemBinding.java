/*
 * Binds main_blog_article_list_item. Its RelativeLayout root has nine required children: a content
 * LinearLayout, an image container with its ImageView, a plain View divider, several TextViews and
 * a TextViewReadMoreEllipsize for the description. inflate creates the tree and delegates to bind.
 * bind looks up each child by id, stops at the first absent one and throws with its resource name,
 * so construction happens only once all nine are found. Callers read the public final fields
 * directly, and getRoot returns the root that was bound.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.TextViewReadMoreEllipsize;

public final class MainBlogArticleListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout blogContent;

  @NonNull
  public final RelativeLayout containerImage;

  @NonNull
  public final ImageView imageArticle;

  /**
   * Declared as plain View, so the layout may use any view class for this id without a cast
   * failure in bind.
   */
  @NonNull
  public final View mainArticleItemBottomDivider;

  @NonNull
  public final TextView textCategory;

  @NonNull
  public final TextView textDate;

  /**
   * Custom type: the layout must declare this id with TextViewReadMoreEllipsize or a subclass, or
   * the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final TextViewReadMoreEllipsize textDescription;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textTotalViews;

  /**
   * Arguments arrive in alphabetical field order, and four of them are TextView, so the call in
   * bind must keep this sequence or those fields would silently swap.
   */
  private MainBlogArticleListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout blogContent, @NonNull RelativeLayout containerImage,
      @NonNull ImageView imageArticle, @NonNull View mainArticleItemBottomDivider,
      @NonNull TextView textCategory, @NonNull TextView textDate,
      @NonNull TextViewReadMoreEllipsize textDescription, @NonNull TextView textTitle,
      @NonNull TextView textTotalViews) {
    this.rootView = rootView;
    this.blogContent = blogContent;
    this.containerImage = containerImage;
    this.imageArticle = imageArticle;
    this.mainArticleItemBottomDivider = mainArticleItemBottomDivider;
    this.textCategory = textCategory;
    this.textDate = textDate;
    this.textDescription = textDescription;
    this.textTitle = textTitle;
    this.textTotalViews = textTotalViews;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBlogArticleListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBlogArticleListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.main_blog_article_list_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBlogArticleListItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so the break leaves id naming the child that was not found.
    missingId: {
      id = R.id.blog_content;
      LinearLayout blogContent = ViewBindings.findChildViewById(rootView, id);
      if (blogContent == null) {
        break missingId;
      }

      id = R.id.container_image;
      RelativeLayout containerImage = ViewBindings.findChildViewById(rootView, id);
      if (containerImage == null) {
        break missingId;
      }

      id = R.id.image_article;
      ImageView imageArticle = ViewBindings.findChildViewById(rootView, id);
      if (imageArticle == null) {
        break missingId;
      }

      id = R.id.main_article_item_bottom_divider;
      // findChildViewById returns null when no descendant of the root carries this id, which leads
      // to the break and the exception below.
      View mainArticleItemBottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (mainArticleItemBottomDivider == null) {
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

      id = R.id.text_description;
      TextViewReadMoreEllipsize textDescription = ViewBindings.findChildViewById(rootView, id);
      if (textDescription == null) {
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

      // Reached only when all nine lookups succeed; the cast throws ClassCastException if the root
      // is not a RelativeLayout.
      return new MainBlogArticleListItemBinding((RelativeLayout) rootView, blogContent,
          containerImage, imageArticle, mainArticleItemBottomDivider, textCategory, textDate,
          textDescription, textTitle, textTotalViews);
    }
    // If text_date and text_title were both absent, the lookups stop at text_date, which comes
    // first, so only that name appears in the message, in package:id/text_date form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
