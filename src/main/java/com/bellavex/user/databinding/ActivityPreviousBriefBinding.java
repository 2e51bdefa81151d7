/*
 * Binds the activity_previous_brief layout, whose root is a LinearLayout, to seven typed views:
 * two buttons, two LinearLayout containers, a RelativeLayout summary container and two ListViews.
 * inflate produces the view tree and passes it to bind, which resolves the ids in the order the
 * fields are declared and either returns a complete binding or throws a NullPointerException
 * naming the first id it could not find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ActivityPreviousBriefBinding implements ViewBinding {
  /**
   * The LinearLayout cast in bind fixes the accepted root type; a layout whose root is any other
   * view type fails at that cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button buttonEdit;

  @NonNull
  public final Button buttonSubmit;

  @NonNull
  public final LinearLayout containerControlBrief;

  @NonNull
  public final LinearLayout containerPreviousBriefList;

  @NonNull
  public final RelativeLayout containerPreviousBriefSummary;

  @NonNull
  public final ListView listViewPreviousBrief;

  @NonNull
  public final ListView listViewPreviousBriefSummary;

  private ActivityPreviousBriefBinding(@NonNull LinearLayout rootView, @NonNull Button buttonEdit,
      @NonNull Button buttonSubmit, @NonNull LinearLayout containerControlBrief,
      @NonNull LinearLayout containerPreviousBriefList,
      @NonNull RelativeLayout containerPreviousBriefSummary,
      @NonNull ListView listViewPreviousBrief,
      @NonNull ListView listViewPreviousBriefSummary) {
    this.rootView = rootView;
    this.buttonEdit = buttonEdit;
    this.buttonSubmit = buttonSubmit;
    this.containerControlBrief = containerControlBrief;
    this.containerPreviousBriefList = containerPreviousBriefList;
    this.containerPreviousBriefSummary = containerPreviousBriefSummary;
    this.listViewPreviousBrief = listViewPreviousBrief;
    this.listViewPreviousBriefSummary = listViewPreviousBriefSummary;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPreviousBriefBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes are not turned into LayoutParams; use the
    // three-argument form when the destination container is known.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPreviousBriefBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so that LayoutParams still come from parent; passing true for
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.activity_previous_brief, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPreviousBriefBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so the error path below reports the id that was being searched
    // when the break happened.
    int id;
    missingId: {
      // findChildViewById returns null rather than throwing when an id is absent, and that null is
      // what sends control to the break.
      id = R.id.button_edit;
      Button buttonEdit = ViewBindings.findChildViewById(rootView, id);
      if (buttonEdit == null) {
        break missingId;
      }

      id = R.id.button_submit;
      Button buttonSubmit = ViewBindings.findChildViewById(rootView, id);
      if (buttonSubmit == null) {
        break missingId;
      }

      id = R.id.container_control_brief;
      LinearLayout containerControlBrief = ViewBindings.findChildViewById(rootView, id);
      if (containerControlBrief == null) {
        break missingId;
      }

      id = R.id.container_previous_brief_list;
      LinearLayout containerPreviousBriefList = ViewBindings.findChildViewById(rootView, id);
      if (containerPreviousBriefList == null) {
        break missingId;
      }

      // Only this container is a RelativeLayout; the variable's type must match the view in the
      // layout, or the assignment from findChildViewById fails with a ClassCastException.
      id = R.id.container_previous_brief_summary;
      RelativeLayout containerPreviousBriefSummary = ViewBindings.findChildViewById(rootView, id);
      if (containerPreviousBriefSummary == null) {
        break missingId;
      }

      id = R.id.list_view_previous_brief;
      ListView listViewPreviousBrief = ViewBindings.findChildViewById(rootView, id);
      if (listViewPreviousBrief == null) {
        break missingId;
      }

      id = R.id.list_view_previous_brief_summary;
      ListView listViewPreviousBriefSummary = ViewBindings.findChildViewById(rootView, id);
      if (listViewPreviousBriefSummary == null) {
        break missingId;
      }

      // Built only after all seven ids resolved, so none of the public fields can be null on a
      // returned instance.
      return new ActivityPreviousBriefBinding((LinearLayout) rootView, buttonEdit, buttonSubmit,
          containerControlBrief, containerPreviousBriefList, containerPreviousBriefSummary,
          listViewPreviousBrief, listViewPreviousBriefSummary);
    }
    // Reads the name from the root view's own Resources, so the message names the id under which
    // the lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
