/*
 * Binds model_advanced_search_empty, a ConstraintLayout holding a PrimaryButton, an ImageView and
 * two TextViews found by id. inflate creates the tree, and bind resolves the four children in
 * field order. If one is missing, bind throws with its resource name before any binding is made.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.button.PrimaryButton;

public final class ModelAdvancedSearchEmptyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Uses the custom PrimaryButton type, so the layout must declare btnChangeKeyword with that
   * class or a subclass, or the typed lookup in bind throws ClassCastException.
   */
  @NonNull
  public final PrimaryButton btnChangeKeyword;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView8;

  private ModelAdvancedSearchEmptyBinding(@NonNull ConstraintLayout rootView,
      @NonNull PrimaryButton btnChangeKeyword, @NonNull ImageView imageView,
      @NonNull TextView textView7, @NonNull TextView textView8) {
    this.rootView = rootView;
    this.btnChangeKeyword = btnChangeKeyword;
    this.imageView = imageView;
    this.textView7 = textView7;
    this.textView8 = textView8;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ModelAdvancedSearchEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ModelAdvancedSearchEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params for the root; attaching happens below through
    // addView.
    View root = inflater.inflate(R.layout.model_advanced_search_empty, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ModelAdvancedSearchEmptyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Ids here mix styles: image_view maps to the imageView field, while the other three ids
      // match their field names exactly.
      id = R.id.btnChangeKeyword;
      PrimaryButton btnChangeKeyword = ViewBindings.findChildViewById(rootView, id);
      if (btnChangeKeyword == null) {
        break missingId;
      }

      id = R.id.image_view;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView8;
      TextView textView8 = ViewBindings.findChildViewById(rootView, id);
      if (textView8 == null) {
        break missingId;
      }

      // Runs only after all four lookups succeed; the cast throws ClassCastException if the root
      // is not a ConstraintLayout.
      return new ModelAdvancedSearchEmptyBinding((ConstraintLayout) rootView, btnChangeKeyword,
          imageView, textView7, textView8);
    }
    // Example: a layout missing textView8 passes the first three lookups, and the message names
    // textView8 in package:id/textView8 form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
