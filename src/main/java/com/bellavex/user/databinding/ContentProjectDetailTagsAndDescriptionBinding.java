/*
 * Binds the content_project_detail_tags_and_description layout. It is a CardView root with title,
 * subtitle, owner and vendor tag text views, an ExpandableTextView, and an expand/collapse button
 * with its text view. Callers use inflate to build the tree from the layout, or bind to wrap a
 * tree that already exists; both paths end in bind, which resolves the nine children one at a
 * time. The finished binding only hands out the references it found and holds no other state. A
 * missing child makes bind throw instead of returning a partial binding.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.ms.square.android.expandabletextview.ExpandableTextView;

public final class ContentProjectDetailTagsAndDescriptionBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView activityProjectDetailProjectByTextView;

  @NonNull
  public final TextView activityProjectDetailProjectOwnerTextView;

  @NonNull
  public final TextView activityProjectDetailProjectSubtitleTextView;

  @NonNull
  public final TextView activityProjectDetailProjectTitleTextView;

  /**
   * Typed as the library's ExpandableTextView, so the view under activity_project_detail_text_view
   * must be that class or a subclass, or bind fails with ClassCastException.
   */
  @NonNull
  public final ExpandableTextView activityProjectDetailTextView;

  @NonNull
  public final TextView activityProjectDetailVendorTagsTextView;

  @NonNull
  public final TextView activityProjectDetailVendorTagsTitleTextView;

  /**
   * Looked up from the CardView root like every other field, not from inside
   * activityProjectDetailTextView.
   */
  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  private ContentProjectDetailTagsAndDescriptionBinding(@NonNull CardView rootView,
      @NonNull TextView activityProjectDetailProjectByTextView,
      @NonNull TextView activityProjectDetailProjectOwnerTextView,
      @NonNull TextView activityProjectDetailProjectSubtitleTextView,
      @NonNull TextView activityProjectDetailProjectTitleTextView,
      @NonNull ExpandableTextView activityProjectDetailTextView,
      @NonNull TextView activityProjectDetailVendorTagsTextView,
      @NonNull TextView activityProjectDetailVendorTagsTitleTextView,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText) {
    this.rootView = rootView;
    this.activityProjectDetailProjectByTextView = activityProjectDetailProjectByTextView;
    this.activityProjectDetailProjectOwnerTextView = activityProjectDetailProjectOwnerTextView;
    this.activityProjectDetailProjectSubtitleTextView = activityProjectDetailProjectSubtitleTextView;
    this.activityProjectDetailProjectTitleTextView = activityProjectDetailProjectTitleTextView;
    this.activityProjectDetailTextView = activityProjectDetailTextView;
    this.activityProjectDetailVendorTagsTextView = activityProjectDetailVendorTagsTextView;
    this.activityProjectDetailVendorTagsTitleTextView = activityProjectDetailVendorTagsTitleTextView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentProjectDetailTagsAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentProjectDetailTagsAndDescriptionBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done separately, so the binding is
    // built the same way whether or not the view joins the parent.
    View root = inflater.inflate(R.layout.content_project_detail_tags_and_description, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentProjectDetailTagsAndDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order. On the first null, break leaves id at the failing id,
    // which the code after this block turns into the error message.
    missingId: {
      id = R.id.activity_project_detail_project_by_text_view;
      TextView activityProjectDetailProjectByTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectDetailProjectByTextView == null) {
        break missingId;
      }

      id = R.id.activity_project_detail_project_owner_text_view;
      TextView activityProjectDetailProjectOwnerTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectDetailProjectOwnerTextView == null) {
        break missingId;
      }

      id = R.id.activity_project_detail_project_subtitle_text_view;
      TextView activityProjectDetailProjectSubtitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectDetailProjectSubtitleTextView == null) {
        break missingId;
      }

      id = R.id.activity_project_detail_project_title_text_view;
      TextView activityProjectDetailProjectTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectDetailProjectTitleTextView == null) {
        break missingId;
      }

      id = R.id.activity_project_detail_text_view;
      // findChildViewById returns the view cast to the variable's type, so a view of another class
      // under this id throws ClassCastException instead of breaking out.
      ExpandableTextView activityProjectDetailTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectDetailTextView == null) {
        break missingId;
      }

      id = R.id.activity_project_detail_vendor_tags_text_view;
      TextView activityProjectDetailVendorTagsTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectDetailVendorTagsTextView == null) {
        break missingId;
      }

      id = R.id.activity_project_detail_vendor_tags_title_text_view;
      TextView activityProjectDetailVendorTagsTitleTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityProjectDetailVendorTagsTitleTextView == null) {
        break missingId;
      }

      id = R.id.expand_collapse;
      ImageButton expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      TextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // The CardView cast happens only after all nine lookups pass, so a root of another type
      // fails here rather than as a missing id.
      return new ContentProjectDetailTagsAndDescriptionBinding((CardView) rootView,
          activityProjectDetailProjectByTextView, activityProjectDetailProjectOwnerTextView,
          activityProjectDetailProjectSubtitleTextView, activityProjectDetailProjectTitleTextView,
          activityProjectDetailTextView, activityProjectDetailVendorTagsTextView,
          activityProjectDetailVendorTagsTitleTextView, expandCollapse, expandableText);
    }
    // A missing expand_collapse button, for example, produces a message ending in
    // id/expand_collapse, via getResourceName's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
