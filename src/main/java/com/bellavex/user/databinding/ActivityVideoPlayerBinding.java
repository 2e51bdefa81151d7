package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

/**
 * The methods in this class inflate a layout, bind its views, and return a new view binding
 * containing references to the root view and to each view that has an ID.
 */
public final class ActivityVideoPlayerBinding implements ViewBinding {
  /**
   * The FrameLayout root of activity_video_player. Both child views are required.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ProgressBar videoProgressBar;

  @NonNull
  public final VideoView videoView;

  private ActivityVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull ProgressBar videoProgressBar, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.videoProgressBar = videoProgressBar;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the layout root is returned. If attachToParent is true,
    // parent must be non-null.
    View root = inflater.inflate(R.layout.activity_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so a break leaves it naming the first absent view.
    missingId: {
      id = R.id.video_progress_bar;
      ProgressBar videoProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (videoProgressBar == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a FrameLayout.
      return new ActivityVideoPlayerBinding((FrameLayout) rootView, videoProgressBar, videoView);
    }
    // Converts the ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
