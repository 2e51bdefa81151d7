/*
 * Builds a typed holder for the phone-gallery layout, a LinearLayout root with one RecyclerView
 * exposed as galleryRecyclerview. inflate builds the view tree and passes its root to bind. bind
 * returns the holder or throws naming the missing id.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityPhoneGalleryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView galleryRecyclerview;

  private ActivityPhoneGalleryBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView galleryRecyclerview) {
    this.rootView = rootView;
    this.galleryRecyclerview = galleryRecyclerview;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPhoneGalleryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPhoneGalleryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // The parent only supplies layout params, and attaching is done by hand afterwards. So
    // attachToRoot true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_phone_gallery, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPhoneGalleryBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id in "id".
    int id;
    // With a single lookup, this block can break only for gallery_recyclerview. Any missing-view
    // message from this method therefore names that id.
    missingId: {
      id = R.id.gallery_recyclerview;
      RecyclerView galleryRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (galleryRecyclerview == null) {
        break missingId;
      }

      // The root must be a LinearLayout. Another root type fails here with a ClassCastException
      // once the RecyclerView has been found.
      return new ActivityPhoneGalleryBinding((LinearLayout) rootView, galleryRecyclerview);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
