/*
 * Binds the featured-blog list layout, a RelativeLayout root with one RecyclerView child. inflate
 * builds the tree from R.layout.activity_all_featured_blog, and bind returns an instance only when
 * featured_blog_list is found under the root.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * featuredBlogList is non-null in any instance, since the constructor runs only after its lookup
 * succeeds.
 */
public final class ActivityAllFeaturedBlogBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView featuredBlogList;

  private ActivityAllFeaturedBlogBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView featuredBlogList) {
    this.rootView = rootView;
    this.featuredBlogList = featuredBlogList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAllFeaturedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater never attaches; a non-null parent only shapes the layout parameters, and addView
   * attaches the root when asked.
   */
  @NonNull
  public static ActivityAllFeaturedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_all_featured_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAllFeaturedBlogBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      // This is the only required child, so a failure here is the only way this bind reports a
      // missing view.
      id = R.id.featured_blog_list;
      RecyclerView featuredBlogList = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogList == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails the cast with a ClassCastException instead of
      // the missing-view error.
      return new ActivityAllFeaturedBlogBinding((RelativeLayout) rootView, featuredBlogList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
