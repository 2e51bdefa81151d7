/*
 * Binds a card with a CardView root that holds one AdapterLinearLayout. inflate builds the card
 * and passes it to bind. bind checks the single id directly, without a labeled block, and throws a
 * NullPointerException with the resource name if it is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.AdapterLinearLayout;

public final class BlogDetailOtherArticlesContainerItemBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AdapterLinearLayout otherArticlesAdapterlinear;

  private BlogDetailOtherArticlesContainerItemBinding(@NonNull CardView rootView,
      @NonNull AdapterLinearLayout otherArticlesAdapterlinear) {
    this.rootView = rootView;
    this.otherArticlesAdapterlinear = otherArticlesAdapterlinear;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the card is left detached.
   */
  @NonNull
  public static BlogDetailOtherArticlesContainerItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogDetailOtherArticlesContainerItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView, so the inflater returns the card itself; attachToParent true
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.blog_detail_other_articles_container_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogDetailOtherArticlesContainerItemBinding bind(@NonNull View rootView) {
    // With only one child, the lookup and its failure path sit inline.
    int id = R.id.other_articles_adapterlinear;
    AdapterLinearLayout otherArticlesAdapterlinear = ViewBindings.findChildViewById(rootView, id);
    if (otherArticlesAdapterlinear == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if rootView is not a CardView.
    return new BlogDetailOtherArticlesContainerItemBinding((CardView) rootView,
        otherArticlesAdapterlinear);
  }
}
