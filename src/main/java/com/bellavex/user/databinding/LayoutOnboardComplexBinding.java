/*
 * Wraps an inflated layout_onboard_complex tree, a LinearLayout holding one image and two text
 * views, so callers reach those three views through typed fields. inflate produces the root and
 * hands it to bind. bind finds each child by id and calls the private constructor only when all
 * three exist, throwing otherwise.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class LayoutOnboardComplexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imageViewOnboardImage;

  @NonNull
  public final TextView textViewOnboardDescription;

  @NonNull
  public final TextView textViewOnboardTitle;

  /**
   * Only bind calls this, after confirming each view is non-null.
   */
  private LayoutOnboardComplexBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imageViewOnboardImage,
      @NonNull TextView textViewOnboardDescription,
      @NonNull TextView textViewOnboardTitle) {
    this.rootView = rootView;
    this.imageViewOnboardImage = imageViewOnboardImage;
    this.textViewOnboardDescription = textViewOnboardDescription;
    this.textViewOnboardTitle = textViewOnboardTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOnboardComplexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOnboardComplexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; addView does so afterward, so a true attachToParent
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_onboard_complex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOnboardComplexBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The image is checked first, then the description, then the title. If the image exists but
    // the description does not, id is left as R.id.textViewOnboardDescription and the title lookup
    // is skipped.
    missingId: {
      id = R.id.imageViewOnboardImage;
      ImageView imageViewOnboardImage = ViewBindings.findChildViewById(rootView, id);
      if (imageViewOnboardImage == null) {
        break missingId;
      }

      id = R.id.textViewOnboardDescription;
      TextView textViewOnboardDescription = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnboardDescription == null) {
        break missingId;
      }

      id = R.id.textViewOnboardTitle;
      TextView textViewOnboardTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewOnboardTitle == null) {
        break missingId;
      }

      // A root that is not a LinearLayout passes every child lookup and then fails with
      // ClassCastException at this cast.
      return new LayoutOnboardComplexBinding((LinearLayout) rootView, imageViewOnboardImage,
          textViewOnboardDescription, textViewOnboardTitle);
    }
    // getResourceName converts the integer id left by the break into the view's resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
