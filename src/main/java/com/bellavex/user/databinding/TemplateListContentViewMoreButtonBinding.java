/*
 * Binds the view more button layout, a RelativeLayout root containing a ProgressBar and a
 * TextViewSubHeader from the app's custom views. The flow is inflate the layout, optionally attach
 * it, then resolve each required child by id in bind and fail with a descriptive
 * NullPointerException if one is absent.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.template.textView.TextViewSubHeader;

public final class TemplateListContentViewMoreButtonBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ProgressBar viewMoreProgressBar;

  @NonNull
  public final TextViewSubHeader viewMoreText;

  private TemplateListContentViewMoreButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ProgressBar viewMoreProgressBar, @NonNull TextViewSubHeader viewMoreText) {
    this.rootView = rootView;
    this.viewMoreProgressBar = viewMoreProgressBar;
    this.viewMoreText = viewMoreText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TemplateListContentViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the three-argument overload with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TemplateListContentViewMoreButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.template_list_content_view_more_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TemplateListContentViewMoreButtonBinding bind(@NonNull View rootView) {
    // On a missing child view, id holds the id that was not found.
    int id;
    missingId: {
      // The progress bar is checked first, so a layout missing both children reports
      // viewMoreProgressBar.
      id = R.id.viewMoreProgressBar;
      ProgressBar viewMoreProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreProgressBar == null) {
        break missingId;
      }

      id = R.id.viewMoreText;
      // findChildViewById is generic in its return type, so the result is assigned as
      // TextViewSubHeader without an explicit cast; a view of another type under this id would
      // throw ClassCastException at this line.
      TextViewSubHeader viewMoreText = ViewBindings.findChildViewById(rootView, id);
      if (viewMoreText == null) {
        break missingId;
      }

      return new TemplateListContentViewMoreButtonBinding((RelativeLayout) rootView,
          viewMoreProgressBar, viewMoreText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
