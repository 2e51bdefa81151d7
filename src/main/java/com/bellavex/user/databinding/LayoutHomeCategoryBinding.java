/*
 * Binds the home category layout, a FrameLayout root with eight required children: two linear
 * containers, a relative title container, an image, a RecyclerView and three text views. Both
 * inflate overloads pass the new tree to bind, which finds each child by id in a fixed order. It
 * stops with an exception naming the first one missing. Only when all eight are found does the
 * private constructor store them, so every public field of a returned binding is set.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutHomeCategoryBinding implements ViewBinding {
  /**
   * Typed as FrameLayout because bind casts the root to that class; getRoot returns this same
   * reference.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout containerEmpty;

  @NonNull
  public final RelativeLayout containerTitle;

  @NonNull
  public final ImageView imageViewMore;

  @NonNull
  public final LinearLayout loading;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView textViewCategoryEmptyDescription;

  @NonNull
  public final TextView textViewDescription;

  @NonNull
  public final TextView textViewTitle;

  private LayoutHomeCategoryBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout containerEmpty, @NonNull RelativeLayout containerTitle,
      @NonNull ImageView imageViewMore, @NonNull LinearLayout loading,
      @NonNull RecyclerView recyclerView, @NonNull TextView textViewCategoryEmptyDescription,
      @NonNull TextView textViewDescription, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.containerEmpty = containerEmpty;
    this.containerTitle = containerTitle;
    this.imageViewMore = imageViewMore;
    this.loading = loading;
    this.recyclerView = recyclerView;
    this.textViewCategoryEmptyDescription = textViewCategoryEmptyDescription;
    this.textViewDescription = textViewDescription;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is created without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false. Attaching happens through addView only when attachToParent is
    // true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_home_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeCategoryBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be named in the exception.
    int id;
    // Eight lookups run in the order below, and the first null ends the block. For example, if
    // loading is the only missing view, containerEmpty, containerTitle and imageViewMore are found
    // first. The search then stops, recyclerView and the three text views are never looked up, and
    // the message names loading.
    missingId: {
      id = R.id.containerEmpty;
      LinearLayout containerEmpty = ViewBindings.findChildViewById(rootView, id);
      if (containerEmpty == null) {
        break missingId;
      }

      id = R.id.containerTitle;
      RelativeLayout containerTitle = ViewBindings.findChildViewById(rootView, id);
      if (containerTitle == null) {
        break missingId;
      }

      id = R.id.imageViewMore;
      ImageView imageViewMore = ViewBindings.findChildViewById(rootView, id);
      if (imageViewMore == null) {
        break missingId;
      }

      id = R.id.loading;
      // loading is declared as a LinearLayout. A view with this id of another class fails with
      // ClassCastException, not with the missing-view exception.
      LinearLayout loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The result is cast to RecyclerView, so the view with this id must be one, or a subclass of
      // it.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.textViewCategoryEmptyDescription;
      TextView textViewCategoryEmptyDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewCategoryEmptyDescription == null) {
        break missingId;
      }

      id = R.id.textViewDescription;
      TextView textViewDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewDescription == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // All eight children are present here. The root must be a FrameLayout for this cast to
      // succeed.
      return new LayoutHomeCategoryBinding((FrameLayout) rootView, containerEmpty, containerTitle,
          imageViewMore, loading, recyclerView, textViewCategoryEmptyDescription,
          textViewDescription, textViewTitle);
    }
    // id still holds the failed id, because each lookup assigns it just before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
