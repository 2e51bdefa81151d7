/*
 * Binds an item layout whose RelativeLayout root holds a divider View, a cover ImageView and three
 * TextViews for category, date and title. Inflation passes the detached root to bind, which
 * resolves the five children in a fixed order and constructs the binding only when every one is
 * found. Otherwise it converts the first failed id to its resource name and throws a
 * NullPointerException with it.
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

public final class FeatureBlogItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Exposed as a plain View with no more specific type, so only View methods apply.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final TextView featuredBlogCategory;

  @NonNull
  public final ImageView featuredBlogCover;

  @NonNull
  public final TextView featuredBlogDate;

  @NonNull
  public final TextView featuredBlogTitle;

  private FeatureBlogItemLayoutBinding(@NonNull RelativeLayout rootView, @NonNull View divider,
      @NonNull TextView featuredBlogCategory, @NonNull ImageView featuredBlogCover,
      @NonNull TextView featuredBlogDate, @NonNull TextView featuredBlogTitle) {
    this.rootView = rootView;
    this.divider = divider;
    this.featuredBlogCategory = featuredBlogCategory;
    this.featuredBlogCover = featuredBlogCover;
    this.featuredBlogDate = featuredBlogDate;
    this.featuredBlogTitle = featuredBlogTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureBlogItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching; the caller places the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureBlogItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives the root its layout params; leaving attaching to addView keeps the return
    // value as the layout root that bind casts.
    View root = inflater.inflate(R.layout.feature_blog_item_layout, parent, false);
    // The parent must be non-null when this is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureBlogItemLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      // id is updated before every lookup, so if featured_blog_date is missing, the break leaves
      // id at R.id.featured_blog_date and the message names it.
      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.featured_blog_category;
      TextView featuredBlogCategory = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogCategory == null) {
        break missingId;
      }

      id = R.id.featured_blog_cover;
      ImageView featuredBlogCover = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogCover == null) {
        break missingId;
      }

      id = R.id.featured_blog_date;
      TextView featuredBlogDate = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogDate == null) {
        break missingId;
      }

      id = R.id.featured_blog_title;
      TextView featuredBlogTitle = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogTitle == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws a ClassCastException.
      return new FeatureBlogItemLayoutBinding((RelativeLayout) rootView, divider,
          featuredBlogCategory, featuredBlogCover, featuredBlogDate, featuredBlogTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
