/*
 * Gives typed access to the child views of the image_cover_with_three_button_layout resource,
 * whose root is a RelativeLayout. Both inflate overloads end in bind. bind looks up each child by
 * id and hands the results to the private constructor. A binding exists only if every lookup
 * succeeded, so all its public fields are non-null. The root is also stored as coverContainer, so
 * that field and getRoot return the same object.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.tutorial.TutorialView;

public final class ImageCoverWithThreeButtonLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TutorialView addInspirationTutorial;

  @NonNull
  public final ImageButton coverAddInspirationButton;

  @NonNull
  public final RelativeLayout coverContainer;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView coverPlaceholder;

  @NonNull
  public final ImageView coverPlayButton;

  @NonNull
  public final ImageView imageNotFoundWarning;

  private ImageCoverWithThreeButtonLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TutorialView addInspirationTutorial,
      @NonNull ImageButton coverAddInspirationButton, @NonNull RelativeLayout coverContainer,
      @NonNull ImageView coverImage, @NonNull ImageView coverPlaceholder,
      @NonNull ImageView coverPlayButton, @NonNull ImageView imageNotFoundWarning) {
    this.rootView = rootView;
    this.addInspirationTutorial = addInspirationTutorial;
    this.coverAddInspirationButton = coverAddInspirationButton;
    this.coverContainer = coverContainer;
    this.coverImage = coverImage;
    this.coverPlaceholder = coverPlaceholder;
    this.coverPlayButton = coverPlayButton;
    this.imageNotFoundWarning = imageNotFoundWarning;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ImageCoverWithThreeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the XML root's layout attributes are not turned into LayoutParams, so
    // whoever adds the view later must supply them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ImageCoverWithThreeButtonLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater builds LayoutParams of the parent's type.
    // attachToRoot stays false so the returned view is the inflated root, which bind expects; with
    // true the inflater would return the parent instead.
    View root = inflater.inflate(R.layout.image_cover_with_three_button_layout, parent, false);
    // When attachToParent is true the parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ImageCoverWithThreeButtonLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.add_inspiration_tutorial;
      TutorialView addInspirationTutorial = ViewBindings.findChildViewById(rootView, id);
      if (addInspirationTutorial == null) {
        break missingId;
      }

      id = R.id.cover_add_inspiration_button;
      ImageButton coverAddInspirationButton = ViewBindings.findChildViewById(rootView, id);
      if (coverAddInspirationButton == null) {
        break missingId;
      }

      // The container is the root itself. It is taken by cast, not looked up among the children,
      // so no id is recorded for it. A root that is not a RelativeLayout throws ClassCastException
      // here, after the first two lookups have already passed.
      RelativeLayout coverContainer = (RelativeLayout) rootView;

      id = R.id.cover_image;
      ImageView coverImage = ViewBindings.findChildViewById(rootView, id);
      if (coverImage == null) {
        break missingId;
      }

      id = R.id.cover_placeholder;
      ImageView coverPlaceholder = ViewBindings.findChildViewById(rootView, id);
      if (coverPlaceholder == null) {
        break missingId;
      }

      id = R.id.cover_play_button;
      ImageView coverPlayButton = ViewBindings.findChildViewById(rootView, id);
      if (coverPlayButton == null) {
        break missingId;
      }

      id = R.id.image_not_found_warning;
      ImageView imageNotFoundWarning = ViewBindings.findChildViewById(rootView, id);
      if (imageNotFoundWarning == null) {
        break missingId;
      }

      return new ImageCoverWithThreeButtonLayoutBinding((RelativeLayout) rootView,
          addInspirationTutorial, coverAddInspirationButton, coverContainer, coverImage,
          coverPlaceholder, coverPlayButton, imageNotFoundWarning);
    }
    // id still holds the lookup that failed. For example, if the tutorial view exists but
    // cover_add_inspiration_button does not, the break comes right after id was set to that
    // button's id, so that name is reported and the later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
