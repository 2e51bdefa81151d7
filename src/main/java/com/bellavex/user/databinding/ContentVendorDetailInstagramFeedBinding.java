/*
 * Binds the content_vendor_detail_instagram_feed layout: a LinearLayout root holding a
 * RecyclerView and a Button, each found by id. inflate creates the tree and passes it to bind, and
 * bind can also be called on a tree inflated elsewhere. A missing child ends in a
 * NullPointerException naming its id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ContentVendorDetailInstagramFeedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the same object as rootView, since bind assigns the one cast root to both.
   */
  @NonNull
  public final LinearLayout vendorDetailInstagramFeedContainer;

  @NonNull
  public final RecyclerView vendorDetailInstagramFeedRecyclerView;

  @NonNull
  public final Button vendorDetailInstagramFeedViewAll;

  private ContentVendorDetailInstagramFeedBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout vendorDetailInstagramFeedContainer,
      @NonNull RecyclerView vendorDetailInstagramFeedRecyclerView,
      @NonNull Button vendorDetailInstagramFeedViewAll) {
    this.rootView = rootView;
    this.vendorDetailInstagramFeedContainer = vendorDetailInstagramFeedContainer;
    this.vendorDetailInstagramFeedRecyclerView = vendorDetailInstagramFeedRecyclerView;
    this.vendorDetailInstagramFeedViewAll = vendorDetailInstagramFeedViewAll;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailInstagramFeedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailInstagramFeedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params. Attaching is left to the next step, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.content_vendor_detail_instagram_feed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailInstagramFeedBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout fails with a
      // ClassCastException before a missing child can be reported.
      LinearLayout vendorDetailInstagramFeedContainer = (LinearLayout) rootView;

      id = R.id.vendor_detail_instagram_feed_recycler_view;
      // Searches below the root only. If the view with this id is not a RecyclerView, the
      // assignment throws a ClassCastException.
      RecyclerView vendorDetailInstagramFeedRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailInstagramFeedRecyclerView == null) {
        break missingId;
      }

      id = R.id.vendor_detail_instagram_feed_view_all;
      Button vendorDetailInstagramFeedViewAll = ViewBindings.findChildViewById(rootView, id);
      if (vendorDetailInstagramFeedViewAll == null) {
        break missingId;
      }

      return new ContentVendorDetailInstagramFeedBinding((LinearLayout) rootView,
          vendorDetailInstagramFeedContainer, vendorDetailInstagramFeedRecyclerView,
          vendorDetailInstagramFeedViewAll);
    }
    // id holds whichever lookup failed first. If both children are absent it is the RecyclerView
    // id; it is the Button id only when the RecyclerView was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
