/*
 * Binds model_advanced_search_header, a ConstraintLayout root holding a result count TextView and
 * a title TextView. inflate creates the tree and calls bind, which looks both up by id. bind
 * builds the binding when both exist and otherwise throws, naming the first absent one.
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

public final class ModelAdvancedSearchHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView textViewResultCount;

  @NonNull
  public final TextView textViewTitle;

  /**
   * Both children are TextView, so swapping the first two arguments would compile; bind passes the
   * result count first to match this order.
   */
  private ModelAdvancedSearchHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView textViewResultCount, @NonNull TextView textViewTitle) {
    this.rootView = rootView;
    this.textViewResultCount = textViewResultCount;
    this.textViewTitle = textViewTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAdvancedSearchHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAdvancedSearchHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching is done afterwards by
    // addView.
    View root = inflater.inflate(R.layout.model_advanced_search_header, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAdvancedSearchHeaderBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup writes its id first, so at the break id names the missing child.
    missingId: {
      id = R.id.textViewResultCount;
      TextView textViewResultCount = ViewBindings.findChildViewById(rootView, id);
      if (textViewResultCount == null) {
        break missingId;
      }

      id = R.id.textViewTitle;
      TextView textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // Runs only after both lookups succeed; the cast throws ClassCastException if the root is
      // not a ConstraintLayout.
      return new ModelAdvancedSearchHeaderBinding((ConstraintLayout) rootView, textViewResultCount,
          textViewTitle);
    }
    // If only textViewTitle is missing, textViewResultCount is found, id then holds
    // R.id.textViewTitle, and the message ends in package:id/textViewTitle form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
