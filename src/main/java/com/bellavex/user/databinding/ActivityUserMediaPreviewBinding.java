/*
 * Binds the user-media-preview layout, a LinearLayout root with one ViewPager found by id. inflate
 * turns the layout resource into views and passes them to bind. bind throws when the pager is
 * absent and otherwise wraps root and pager.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;

public final class ActivityUserMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ViewPager libMediaMediaPreviewViewpager;

  private ActivityUserMediaPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull ViewPager libMediaMediaPreviewViewpager) {
    this.rootView = rootView;
    this.libMediaMediaPreviewViewpager = libMediaMediaPreviewViewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; a true attachToParent then needs it to be non-null
    // for addView.
    View root = inflater.inflate(R.layout.activity_user_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserMediaPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.lib_media_media_preview_viewpager;
      // The result is cast to ViewPager through the variable's type, so another view class with
      // this id throws ClassCastException. With a single lookup, this is the only id the error can
      // name.
      ViewPager libMediaMediaPreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (libMediaMediaPreviewViewpager == null) {
        break missingId;
      }

      // A root other than LinearLayout throws ClassCastException even though the pager was found.
      return new ActivityUserMediaPreviewBinding((LinearLayout) rootView,
          libMediaMediaPreviewViewpager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
