/*
 * Gives typed access to the views of hilda_testimonial_item: a LinearLayout root with a
 * SquareSelectableImageView and two TextViews, content and name. inflate builds the tree from the
 * resource and passes it to bind. bind looks up the three children in a fixed order, and the
 * resulting object only hands out the references it resolved.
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
import com.bellavex.user.uiCustom.SquareSelectableImageView;

public final class HildaTestimonialItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SquareSelectableImageView testimonialAvatar;

  @NonNull
  public final TextView testimonialContent;

  @NonNull
  public final TextView testimonialName;

  private HildaTestimonialItemBinding(@NonNull LinearLayout rootView,
      @NonNull SquareSelectableImageView testimonialAvatar,
      @NonNull TextView testimonialContent, @NonNull TextView testimonialName) {
    this.rootView = rootView;
    this.testimonialAvatar = testimonialAvatar;
    this.testimonialContent = testimonialContent;
    this.testimonialName = testimonialName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HildaTestimonialItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HildaTestimonialItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not handed to the inflater, which keeps the returned view as the item
    // root. The manual addView then needs parent to be non-null.
    View root = inflater.inflate(R.layout.hilda_testimonial_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HildaTestimonialItemBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets every failed lookup jump to one throw. At that point id still holds
    // the id of the failed lookup, for example testimonial_content when the avatar is found but
    // the content is not.
    missingId: {
      id = R.id.testimonial_avatar;
      SquareSelectableImageView testimonialAvatar = ViewBindings.findChildViewById(rootView, id);
      if (testimonialAvatar == null) {
        break missingId;
      }

      id = R.id.testimonial_content;
      TextView testimonialContent = ViewBindings.findChildViewById(rootView, id);
      if (testimonialContent == null) {
        break missingId;
      }

      id = R.id.testimonial_name;
      TextView testimonialName = ViewBindings.findChildViewById(rootView, id);
      if (testimonialName == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new HildaTestimonialItemBinding((LinearLayout) rootView, testimonialAvatar,
          testimonialContent, testimonialName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
