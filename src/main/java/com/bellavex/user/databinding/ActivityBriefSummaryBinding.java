/*
 * Wraps the view tree of the brief summary layout, whose root must be a RelativeLayout holding a
 * ListView with id listview_brief_summary. Both inflate overloads end in bind, and bind can also
 * be given an existing root directly. bind looks the list up once and throws if it is absent, so a
 * returned binding never holds a null field.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityBriefSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ListView listviewBriefSummary;

  private ActivityBriefSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull ListView listviewBriefSummary) {
    this.rootView = rootView;
    this.listviewBriefSummary = listviewBriefSummary;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBriefSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBriefSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the call returns the layout's own root rather than the
    // parent, while parent still supplies layout params. When attachToParent is true, parent must
    // be non-null, because it is added by hand before binding.
    View root = inflater.inflate(R.layout.activity_brief_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBriefSummaryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.listview_brief_summary;
      ListView listviewBriefSummary = ViewBindings.findChildViewById(rootView, id);
      if (listviewBriefSummary == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new ActivityBriefSummaryBinding((RelativeLayout) rootView, listviewBriefSummary);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
