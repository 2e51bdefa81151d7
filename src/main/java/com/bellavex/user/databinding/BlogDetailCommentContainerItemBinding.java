/*
 * Binds a comment section card: a CardView root with an AdapterLinearLayout, a LinearLayout
 * container, and a view that is wrapped in its own ViewAllButtonLayoutBinding. inflate builds the
 * card and forwards to bind, which resolves the three ids in order. If one is absent, bind fails
 * with a NullPointerException naming the first missing id. The third view is bound after it is
 * found, so callers reach it through viewAllContainer's binding rather than as a raw View.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.AdapterLinearLayout;

public final class BlogDetailCommentContainerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdapterLinearLayout blogCommentAdapterlinear;

  @NonNull
  public final LinearLayout blogDetailNoCommentContainer;

  /**
   * Holds a binding, not a View; the underlying view is reached through that binding.
   */
  @NonNull
  public final ViewAllButtonLayoutBinding viewAllContainer;

  /**
   * Called only from bind, with every part already resolved.
   */
  private BlogDetailCommentContainerItemBinding(@NonNull CardView rootView,
      @NonNull AdapterLinearLayout blogCommentAdapterlinear,
      @NonNull LinearLayout blogDetailNoCommentContainer,
      @NonNull ViewAllButtonLayoutBinding viewAllContainer) {
    this.rootView = rootView;
    this.blogCommentAdapterlinear = blogCommentAdapterlinear;
    this.blogDetailNoCommentContainer = blogDetailNoCommentContainer;
    this.viewAllContainer = viewAllContainer;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogDetailCommentContainerItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailCommentContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attachment is explicit below and needs a non-null
    // parent when requested.
    View root = inflater.inflate(R.layout.blog_detail_comment_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailCommentContainerItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.blog_comment_adapterlinear;
      AdapterLinearLayout blogCommentAdapterlinear = ViewBindings.findChildViewById(rootView, id);
      if (blogCommentAdapterlinear == null) {
        break missingId;
      }

      id = R.id.blog_detail_no_comment_container;
      LinearLayout blogDetailNoCommentContainer = ViewBindings.findChildViewById(rootView, id);
      if (blogDetailNoCommentContainer == null) {
        break missingId;
      }

      // Found as a plain View first, then handed to ViewAllButtonLayoutBinding.bind.
      id = R.id.view_all_container;
      View viewAllContainer = ViewBindings.findChildViewById(rootView, id);
      if (viewAllContainer == null) {
        break missingId;
      }
      // No exception is caught here, so anything this nested bind throws propagates out of this
      // method.
      ViewAllButtonLayoutBinding binding_viewAllContainer = ViewAllButtonLayoutBinding.bind(viewAllContainer);

      // The root must be a CardView for this cast.
      return new BlogDetailCommentContainerItemBinding((CardView) rootView,
          blogCommentAdapterlinear, blogDetailNoCommentContainer, binding_viewAllContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
