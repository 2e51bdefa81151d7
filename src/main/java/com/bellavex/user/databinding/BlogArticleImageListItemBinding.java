/*
 * Gives typed access to an article image entry: a RelativeLayout root with an image, an
 * add-inspiration button, and a title and content text pair inside a LinearLayout container. The
 * inflate overloads build the tree from blog_article_image_list_item and delegate to bind, which
 * accepts any view with this structure. bind looks up five children by id. It either returns a
 * binding whose fields are all non-null or throws a NullPointerException naming the first id it
 * could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class BlogArticleImageListItemBinding implements ViewBinding {
  /**
   * The root is private; callers get it through getRoot, typed as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageButton addInspirationButton;

  @NonNull
  public final TextView imageContent;

  @NonNull
  public final LinearLayout imageContentContainer;

  @NonNull
  public final TextView imageTitle;

  @NonNull
  public final ImageView imageView;

  /**
   * Reached only from bind after all five lookups succeed.
   */
  private BlogArticleImageListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageButton addInspirationButton, @NonNull TextView imageContent,
      @NonNull LinearLayout imageContentContainer, @NonNull TextView imageTitle,
      @NonNull ImageView imageView) {
    this.rootView = rootView;
    this.addInspirationButton = addInspirationButton;
    this.imageContent = imageContent;
    this.imageContentContainer = imageContentContainer;
    this.imageTitle = imageTitle;
    this.imageView = imageView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BlogArticleImageListItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent, so the root's layout_ attributes are not resolved and the view is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlogArticleImageListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater, so root stays the inflated item;
    // passing true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.blog_article_image_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BlogArticleImageListItemBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    // Example: if add_inspiration_button and image_content are found but image_content_container
    // is not, the break leaves id equal to R.id.image_content_container, and the exception names
    // that id.
    missingId: {
      id = R.id.add_inspiration_button;
      ImageButton addInspirationButton = ViewBindings.findChildViewById(rootView, id);
      if (addInspirationButton == null) {
        break missingId;
      }

      id = R.id.image_content;
      TextView imageContent = ViewBindings.findChildViewById(rootView, id);
      if (imageContent == null) {
        break missingId;
      }

      id = R.id.image_content_container;
      LinearLayout imageContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContentContainer == null) {
        break missingId;
      }

      id = R.id.image_title;
      TextView imageTitle = ViewBindings.findChildViewById(rootView, id);
      if (imageTitle == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // The cast fails with ClassCastException unless the root is a RelativeLayout.
      return new BlogArticleImageListItemBinding((RelativeLayout) rootView, addInspirationButton,
          imageContent, imageContentContainer, imageTitle, imageView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
