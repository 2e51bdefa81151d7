/*
 * Builds a typed handle over the activity_media_preview layout: a RelativeLayout root holding a
 * download image, a ViewPager and a footer RelativeLayout. Both inflate overloads lead into bind,
 * which finds the three ids in order and throws naming the first one that is absent. A returned
 * instance therefore always holds all three views.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.user.R;

public final class ActivityMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonDownload;

  @NonNull
  public final ViewPager comBellavexChatMediaPreviewViewpager;

  @NonNull
  public final RelativeLayout footerContainer;

  /**
   * Stores references only; bind has already checked each one before this runs.
   */
  private ActivityMediaPreviewBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonDownload,
      @NonNull ViewPager comBellavexChatMediaPreviewViewpager,
      @NonNull RelativeLayout footerContainer) {
    this.rootView = rootView;
    this.buttonDownload = buttonDownload;
    this.comBellavexChatMediaPreviewViewpager = comBellavexChatMediaPreviewViewpager;
    this.footerContainer = footerContainer;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view the layout root, while a non-null
    // parent still supplies its layout params. Attaching is done by hand just after.
    View root = inflater.inflate(R.layout.activity_media_preview, parent, false);
    // attachToParent true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMediaPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.button_download;
      // The generic lookup result is cast to ImageView on assignment, so a view of another type
      // under this id throws ClassCastException rather than breaking out.
      ImageView buttonDownload = ViewBindings.findChildViewById(rootView, id);
      if (buttonDownload == null) {
        break missingId;
      }

      id = R.id.com_bellavex_chat__media_preview_viewpager;
      ViewPager comBellavexChatMediaPreviewViewpager = ViewBindings.findChildViewById(rootView, id);
      if (comBellavexChatMediaPreviewViewpager == null) {
        break missingId;
      }

      id = R.id.footer_container;
      RelativeLayout footerContainer = ViewBindings.findChildViewById(rootView, id);
      if (footerContainer == null) {
        break missingId;
      }

      // The root must itself be a RelativeLayout, or this cast throws even when all three children
      // were found.
      return new ActivityMediaPreviewBinding((RelativeLayout) rootView, buttonDownload,
          comBellavexChatMediaPreviewViewpager, footerContainer);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
