/*
 * Binds the brief_page layout, a ScrollView root holding one LinearLayout found by id. inflate
 * produces the tree and hands it to bind. bind returns a binding only when the LinearLayout is
 * present, and otherwise throws NullPointerException with its resource name.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class BriefPageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Apart from the root, this is the only view the binding exposes. bind fails unless a view with
   * this id is present.
   */
  @NonNull
  public final LinearLayout linearlayoutBriefFormpageOuter;

  private BriefPageBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout linearlayoutBriefFormpageOuter) {
    this.rootView = rootView;
    this.linearlayoutBriefFormpageOuter = linearlayoutBriefFormpageOuter;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BriefPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BriefPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the ScrollView as the returned view. A parent, if
    // given, supplies only layout params here.
    View root = inflater.inflate(R.layout.brief_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BriefPageBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      id = R.id.linearlayout_brief_formpage_outer;
      LinearLayout linearlayoutBriefFormpageOuter = ViewBindings.findChildViewById(rootView, id);
      if (linearlayoutBriefFormpageOuter == null) {
        break missingId;
      }

      // The root is cast to ScrollView only after the lookup succeeds, so a root of the wrong type
      // that holds the right child throws ClassCastException.
      return new BriefPageBinding((ScrollView) rootView, linearlayoutBriefFormpageOuter);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
