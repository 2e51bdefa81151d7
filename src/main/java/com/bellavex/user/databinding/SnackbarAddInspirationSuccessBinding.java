/*
 * Binds the snackbar_add_inspiration_success layout: a LinearLayout root holding one
 * SquareImageView and one TextView. inflate builds the tree, attaches it to a parent if asked, and
 * passes the root to bind. bind looks up both views in order and throws naming the first one that
 * is missing.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.SquareImageView;

public final class SnackbarAddInspirationSuccessBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareImageView snackbarAddInspirationImageview;

  @NonNull
  public final TextView snackbarAddInspirationTextview;

  private SnackbarAddInspirationSuccessBinding(@NonNull LinearLayout rootView,
      @NonNull SquareImageView snackbarAddInspirationImageview,
      @NonNull TextView snackbarAddInspirationTextview) {
    this.rootView = rootView;
    this.snackbarAddInspirationImageview = snackbarAddInspirationImageview;
    this.snackbarAddInspirationTextview = snackbarAddInspirationTextview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SnackbarAddInspirationSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout params are not generated from any parent, and the view
    // comes back detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SnackbarAddInspirationSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false, so the returned view is always the layout's LinearLayout
    // root, which bind then casts.
    View root = inflater.inflate(R.layout.snackbar_add_inspiration_success, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SnackbarAddInspirationSuccessBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing.
    int id;
    // id tracks the current lookup, so a break leaves it on the missing view. If the image view is
    // absent, the text view is never checked.
    missingId: {
      id = R.id.snackbar_add_inspiration_imageview;
      SquareImageView snackbarAddInspirationImageview = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAddInspirationImageview == null) {
        break missingId;
      }

      id = R.id.snackbar_add_inspiration_textview;
      TextView snackbarAddInspirationTextview = ViewBindings.findChildViewById(rootView, id);
      if (snackbarAddInspirationTextview == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the view passed to bind has another type,
      // even when both children were found.
      return new SnackbarAddInspirationSuccessBinding((LinearLayout) rootView,
          snackbarAddInspirationImageview, snackbarAddInspirationTextview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
