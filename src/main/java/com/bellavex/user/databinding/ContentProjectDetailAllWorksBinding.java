/*
 * Binds the content_project_detail_all_works layout: a LinearLayout root holding a work list, a
 * header label and a nested view-all button binding. inflate builds the view tree from the layout
 * and passes it to bind. bind resolves the three children in a fixed order and either returns the
 * binding or throws, naming the first id it failed to find.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;

public final class ContentProjectDetailAllWorksBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView allWorkList;

  @NonNull
  public final TextView otherProjectHeaderLabel;

  @NonNull
  public final ViewAllButtonLayoutBinding projectViewAllButton;

  private ContentProjectDetailAllWorksBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView allWorkList, @NonNull TextView otherProjectHeaderLabel,
      @NonNull ViewAllButtonLayoutBinding projectViewAllButton) {
    this.rootView = rootView;
    this.allWorkList = allWorkList;
    this.otherProjectHeaderLabel = otherProjectHeaderLabel;
    this.projectViewAllButton = projectViewAllButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProjectDetailAllWorksBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProjectDetailAllWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching keeps the parent's layout params. The addView
    // below then attaches only when requested, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.content_project_detail_all_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProjectDetailAllWorksBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out here with id set to the one that failed. If both the list and the
    // label are missing, the message names all_work_list because it is checked first.
    missingId: {
      id = R.id.all_work_list;
      RecyclerView allWorkList = ViewBindings.findChildViewById(rootView, id);
      if (allWorkList == null) {
        break missingId;
      }

      id = R.id.other_project_header_label;
      TextView otherProjectHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (otherProjectHeaderLabel == null) {
        break missingId;
      }

      id = R.id.project_view_all_button;
      View projectViewAllButton = ViewBindings.findChildViewById(rootView, id);
      if (projectViewAllButton == null) {
        break missingId;
      }
      ViewAllButtonLayoutBinding binding_projectViewAllButton = ViewAllButtonLayoutBinding.bind(projectViewAllButton);

      // The root is cast to LinearLayout only here, after all lookups succeed, so a wrong root
      // type surfaces as ClassCastException rather than as a missing-id error.
      return new ContentProjectDetailAllWorksBinding((LinearLayout) rootView, allWorkList,
          otherProjectHeaderLabel, binding_projectViewAllButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
