/*
 * Binds model_advanced_search_general, a ConstraintLayout root with a CircleImageView cover and a
 * title TextView found by id. inflate creates the tree and hands it to bind. bind resolves both
 * children and throws with the first missing id's resource name; otherwise it builds the binding
 * through the private constructor.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ModelAdvancedSearchGeneralBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as CircleImageView, so the layout's imageViewCover must be that class or a subclass, or
   * the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final CircleImageView imageViewCover;

  @NonNull
  public final TextView textViewTitle;

  private ModelAdvancedSearchGeneralBinding(@NonNull ConstraintLayout rootView,
      @NonNull CircleImageView imageViewCover, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.imageViewCover = imageViewCover;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAdvancedSearchGeneralBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAdvancedSearchGeneralBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done separately and needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.model_advanced_search_general, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAdvancedSearchGeneralBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // id is assigned before each lookup, so after a break it holds the id that was not found.
    missingId: {
      id = R.id.imageViewCover;
      CircleImageView imageViewCover = ViewBindings.findChildViewById(rootView, id);
      if (imageViewCover == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ModelAdvancedSearchGeneralBinding((ConstraintLayout) rootView, imageViewCover,
          textViewTitle);
    }
    // Example: with imageViewCover absent, the first lookup breaks at once, textViewTitle is never
    // looked up, and the message names imageViewCover.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
