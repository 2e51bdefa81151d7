/*
 * Wraps the blog screen layout and gives typed references to its two radio buttons, the radio
 * group, the list, the refresh layout and the empty-result text. It also exposes the root a second
 * time as the snackbar host. Both inflate overloads end in bind, which either returns a binding
 * with every reference set or throws, so a caller never gets a partial binding. All fields are
 * final and set only by the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class FragmentBlogBinding implements ViewBinding {
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final RadioButton allArticlesRadio;

  @NonNull
  public final RadioGroup articleSwitchContainer;

  @NonNull
  public final RadioButton realWeddingRadio;

  @NonNull
  public final RecyclerView recyclerBlog;

  /**
   * The same object as rootView under a second name. bind takes it from the root itself, not from
   * an id lookup.
   */
  @NonNull
  public final CoordinatorLayout snackbarBlogView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshBlog;

  @NonNull
  public final TextView textNoResult;

  private FragmentBlogBinding(@NonNull CoordinatorLayout rootView,
      @NonNull RadioButton allArticlesRadio, @NonNull RadioGroup articleSwitchContainer,
      @NonNull RadioButton realWeddingRadio, @NonNull RecyclerView recyclerBlog,
      @NonNull CoordinatorLayout snackbarBlogView,
      @NonNull SwipeRefreshLayout swipeRefreshBlog, @NonNull TextView textNoResult) {
    this.rootView = rootView;
    this.allArticlesRadio = allArticlesRadio;
    this.articleSwitchContainer = articleSwitchContainer;
    this.realWeddingRadio = realWeddingRadio;
    this.recyclerBlog = recyclerBlog;
    this.snackbarBlogView = snackbarBlogView;
    this.swipeRefreshBlog = swipeRefreshBlog;
    this.textNoResult = textNoResult;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the layout's root params are not resolved against any container, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the parent only supplies layout params and attaching
    // is done separately below. When attachToParent is true, parent must be non-null, because
    // addView is called on it.
    View root = inflater.inflate(R.layout.fragment_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlogBinding bind(@NonNull View rootView) {
    // Each lookup sets id first so that a missing view can be named in the exception.
    int id;
    // Each break leaves this block with id still set to the lookup that failed. The block itself
    // always ends in a return.
    missingId: {
      id = R.id.all_articles_radio;
      RadioButton allArticlesRadio = ViewBindings.findChildViewById(rootView, id);
      if (allArticlesRadio == null) {
        break missingId;
      }

      id = R.id.article_switch_container;
      RadioGroup articleSwitchContainer = ViewBindings.findChildViewById(rootView, id);
      if (articleSwitchContainer == null) {
        break missingId;
      }

      id = R.id.real_wedding_radio;
      RadioButton realWeddingRadio = ViewBindings.findChildViewById(rootView, id);
      if (realWeddingRadio == null) {
        break missingId;
      }

      id = R.id.recycler_blog;
      RecyclerView recyclerBlog = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBlog == null) {
        break missingId;
      }

      // No lookup is made here, so this step cannot trigger the missing-id path. It fails only
      // with ClassCastException if the root is not a CoordinatorLayout.
      CoordinatorLayout snackbarBlogView = (CoordinatorLayout) rootView;

      id = R.id.swipeRefreshBlog;
      SwipeRefreshLayout swipeRefreshBlog = ViewBindings.findChildViewById(rootView, id);
      if (swipeRefreshBlog == null) {
        break missingId;
      }

      id = R.id.text_no_result;
      TextView textNoResult = ViewBindings.findChildViewById(rootView, id);
      if (textNoResult == null) {
        break missingId;
      }

      return new FragmentBlogBinding((CoordinatorLayout) rootView, allArticlesRadio,
          articleSwitchContainer, realWeddingRadio, recyclerBlog, snackbarBlogView,
          swipeRefreshBlog, textNoResult);
    }
    // Example: if recycler_blog is absent, id still holds R.id.recycler_blog, and getResourceName
    // turns it into a package:id/entry name for the message. Lookups stop at the first absence, so
    // only that one id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
