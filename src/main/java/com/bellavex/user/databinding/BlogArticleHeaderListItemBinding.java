/*
 * Binds an article header row: a LinearLayout root holding four text views and a plain View,
 * hildaStampDivider. Inflation goes through inflate, which always routes its result into bind,
 * while bind alone is enough for a view already in hand. bind checks the five ids in turn and
 * returns a fully populated instance when all exist. Otherwise it reports the first missing id in
 * a NullPointerException, and nothing is partially bound.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class BlogArticleHeaderListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView blogDate;

  @NonNull
  public final TextView blogEditorialNote;

  @NonNull
  public final TextView blogTitle;

  @NonNull
  public final TextView blogViewCount;

  /**
   * Typed as View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View hildaStampDivider;

  /**
   * Private constructor: an instance exists only once bind has found all five children.
   */
  private BlogArticleHeaderListItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView blogDate, @NonNull TextView blogEditorialNote, @NonNull TextView blogTitle,
      @NonNull TextView blogViewCount, @NonNull View hildaStampDivider) {
    this.rootView = rootView;
    this.blogDate = blogDate;
    this.blogEditorialNote = blogEditorialNote;
    this.blogTitle = blogTitle;
    this.blogViewCount = blogViewCount;
    this.hildaStampDivider = hildaStampDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogArticleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and nothing attached; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogArticleHeaderListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so it returns the inflated root rather than
    // the parent, and bind receives the right view; attaching happens afterwards.
    View root = inflater.inflate(R.layout.blog_article_header_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogArticleHeaderListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // The order matters only for reporting: with blog_date and blog_editorial_note present but
    // blog_title absent, the message names blog_title even if later ids are also missing.
    missingId: {
      id = R.id.blog_date;
      TextView blogDate = ViewBindings.findChildViewById(rootView, id);
      if (blogDate == null) {
        break missingId;
      }

      id = R.id.blog_editorial_note;
      TextView blogEditorialNote = ViewBindings.findChildViewById(rootView, id);
      if (blogEditorialNote == null) {
        break missingId;
      }

      id = R.id.blog_title;
      TextView blogTitle = ViewBindings.findChildViewById(rootView, id);
      if (blogTitle == null) {
        break missingId;
      }

      id = R.id.blog_view_count;
      TextView blogViewCount = ViewBindings.findChildViewById(rootView, id);
      if (blogViewCount == null) {
        break missingId;
      }

      id = R.id.hilda_stamp_divider;
      View hildaStampDivider = ViewBindings.findChildViewById(rootView, id);
      if (hildaStampDivider == null) {
        break missingId;
      }

      return new BlogArticleHeaderListItemBinding((LinearLayout) rootView, blogDate,
          blogEditorialNote, blogTitle, blogViewCount, hildaStampDivider);
    }
    // Reached only by a break, with id holding the last id tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
