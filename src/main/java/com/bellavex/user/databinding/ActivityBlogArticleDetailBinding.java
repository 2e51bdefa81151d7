/*
 * Binds the blog-article-detail layout, whose root must be a RelativeLayout, to a RecyclerView, a
 * snackbar host and two included layouts, a toolbar and a loading view. Each included layout is
 * wrapped in its own binding class. Inflation always passes through bind, which checks the four
 * ids in order and builds each nested binding right after its root view is found.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityBlogArticleDetailBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RecyclerView blogArticleContainer;

  @NonNull
  public final CoordinatorLayout containerSnackbar;

  /**
   * This is the nested binding built from the view under containerToolbar, so the toolbar's
   * children are reached through it.
   */
  @NonNull
  public final ToolbarHomeDashboardBinding containerToolbar;

  @NonNull
  public final LoadingBellavexBinding loading;

  private ActivityBlogArticleDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull RecyclerView blogArticleContainer, @NonNull CoordinatorLayout containerSnackbar,
      @NonNull ToolbarHomeDashboardBinding containerToolbar,
      @NonNull LoadingBellavexBinding loading) {
    this.rootView = rootView;
    this.blogArticleContainer = blogArticleContainer;
    this.containerSnackbar = containerSnackbar;
    this.containerToolbar = containerToolbar;
    this.loading = loading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBlogArticleDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBlogArticleDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_blog_article_detail, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBlogArticleDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    missingId: {
      id = R.id.blog_article_container;
      RecyclerView blogArticleContainer = ViewBindings.findChildViewById(rootView, id);
      if (blogArticleContainer == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.containerToolbar;
      View containerToolbar = ViewBindings.findChildViewById(rootView, id);
      if (containerToolbar == null) {
        break missingId;
      }
      // It is built before loading is looked up, so an error raised inside the toolbar's own bind
      // appears ahead of any missing-loading error.
      ToolbarHomeDashboardBinding binding_containerToolbar = ToolbarHomeDashboardBinding.bind(containerToolbar);

      id = R.id.loading;
      View loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }
      LoadingBellavexBinding binding_loading = LoadingBellavexBinding.bind(loading);

      // The RelativeLayout cast is applied only after all four lookups and both nested binds
      // succeed.
      return new ActivityBlogArticleDetailBinding((RelativeLayout) rootView, blogArticleContainer,
          containerSnackbar, binding_containerToolbar, binding_loading);
    }
    // Worked case: if loading is absent, the toolbar binding already exists but is dropped, and
    // the message ends in id/loading.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
