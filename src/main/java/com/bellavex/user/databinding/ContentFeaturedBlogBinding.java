/*
 * Binds the content_featured_blog layout. Its root LinearLayout is exposed both as the private
 * root and as featuredBlogContainer, along with a list, a header label and a nested view-all
 * button binding. The inflate overloads turn the layout resource into a view and hand it to bind.
 * bind checks each required child in a fixed order and either builds the binding or throws, naming
 * the first missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ContentFeaturedBlogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout featuredBlogContainer;

  @NonNull
  public final RecyclerView featuredBlogList;

  /**
   * Holds the result of ViewAllButtonLayoutBinding.bind on the view found under
   * featured_blog_view_all_button, not the raw view.
   */
  @NonNull
  public final ViewAllButtonLayoutBinding featuredBlogViewAllButton;

  @NonNull
  public final TextView otherProjectHeaderLabel;

  private ContentFeaturedBlogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout featuredBlogContainer, @NonNull RecyclerView featuredBlogList,
      @NonNull ViewAllButtonLayoutBinding featuredBlogViewAllButton,
      @NonNull TextView otherProjectHeaderLabel) {
    this.rootView = rootView;
    this.featuredBlogContainer = featuredBlogContainer;
    this.featuredBlogList = featuredBlogList;
    this.featuredBlogViewAllButton = featuredBlogViewAllButton;
    this.otherProjectHeaderLabel = otherProjectHeaderLabel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentFeaturedBlogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentFeaturedBlogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout params and attaching happens below, so attachToParent
    // true needs a non-null parent.
    View root = inflater.inflate(R.layout.content_featured_blog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentFeaturedBlogBinding bind(@NonNull View rootView) {
    // The root itself serves as featuredBlogContainer, so a root that is not a LinearLayout throws
    // ClassCastException here, before any lookup runs.
    LinearLayout featuredBlogContainer = (LinearLayout) rootView;
    int id;
    // Each failed lookup breaks out of this block with id still holding the id just tried, so the
    // thrown message names the first missing view in this order.
    missingId: {
      id = R.id.featured_blog_list;
      RecyclerView featuredBlogList = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogList == null) {
        break missingId;
      }

      id = R.id.featured_blog_view_all_button;
      View featuredBlogViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (featuredBlogViewAllButton == null) {
        break missingId;
      }
      ViewAllButtonLayoutBinding binding_featuredBlogViewAllButton = ViewAllButtonLayoutBinding.bind(featuredBlogViewAllButton);

      id = R.id.other_project_header_label;
      TextView otherProjectHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherProjectHeaderLabel == null) {
        break missingId;
      }

      return new ContentFeaturedBlogBinding((LinearLayout) rootView, featuredBlogContainer,
          featuredBlogList, binding_featuredBlogViewAllButton, otherProjectHeaderLabel);
    }
    // getResourceName gives the package:type/entry form, so a missing list yields a message ending
    // in id/featured_blog_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
