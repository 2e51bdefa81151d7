/*
 * Holds typed references to the views of the content_vendor_detail_info layout, whose root is a
 * LinearLayout. Callers either inflate the layout through one of the two inflate methods or pass
 * an already inflated tree to bind. Both paths end in bind, which checks that each of the six
 * required children is present and only then builds the immutable instance. A missing child stops
 * binding with a NullPointerException naming the first absent id, so the layout file and this
 * class must keep the same ids and view types.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.ExpandableTextView;

public final class ContentVendorDetailInfoBinding implements ViewBinding {
  /**
   * The same object that bind received; getRoot hands it back typed as the LinearLayout it was
   * cast to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View activityVendorDetailInfoDivider;

  @NonNull
  public final TextView activityVendorDetailInfoExcerptTextView;

  @NonNull
  public final TextView activityVendorDetailInfoHeaderTextView;

  /**
   * Typed as the custom ExpandableTextView, so the view with this id in the layout must be of that
   * class or the assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final ExpandableTextView activityVendorDetailInfoTextView;

  @NonNull
  public final ImageButton expandCollapse;

  @NonNull
  public final TextView expandableText;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private ContentVendorDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull View activityVendorDetailInfoDivider,
      @NonNull TextView activityVendorDetailInfoExcerptTextView,
      @NonNull TextView activityVendorDetailInfoHeaderTextView,
      @NonNull ExpandableTextView activityVendorDetailInfoTextView,
      @NonNull ImageButton expandCollapse, @NonNull TextView expandableText) {
    this.rootView = rootView;
    this.activityVendorDetailInfoDivider = activityVendorDetailInfoDivider;
    this.activityVendorDetailInfoExcerptTextView = activityVendorDetailInfoExcerptTextView;
    this.activityVendorDetailInfoHeaderTextView = activityVendorDetailInfoHeaderTextView;
    this.activityVendorDetailInfoTextView = activityVendorDetailInfoTextView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentVendorDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to the three-argument form with no parent, so the root's XML layout params are
    // not applied and the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentVendorDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the root gets layout params made for it, but false stops the
    // inflater from attaching; attaching is done by the next step instead.
    View root = inflater.inflate(R.layout.content_vendor_detail_info, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentVendorDetailInfoBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step writes its id into id before searching, so on a break the variable holds the first
    // id not found. For example, if the divider is present but the excerpt is absent, the block
    // exits with id equal to R.id.activity_vendor_detail_info_excerpt_text_view.
    missingId: {
      id = R.id.activity_vendor_detail_info_divider;
      View activityVendorDetailInfoDivider = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorDetailInfoDivider == null) {
        break missingId;
      }

      id = R.id.activity_vendor_detail_info_excerpt_text_view;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and its generic result is cast to TextView, so a view of another class under this
      // id throws a ClassCastException.
      TextView activityVendorDetailInfoExcerptTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorDetailInfoExcerptTextView == null) {
        break missingId;
      }

      id = R.id.activity_vendor_detail_info_header_text_view;
      TextView activityVendorDetailInfoHeaderTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorDetailInfoHeaderTextView == null) {
        break missingId;
      }

      id = R.id.activity_vendor_detail_info_text_view;
      ExpandableTextView activityVendorDetailInfoTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityVendorDetailInfoTextView == null) {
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

      // Reached only when all six lookups returned non-null; the cast requires rootView to be a
      // LinearLayout.
      return new ContentVendorDetailInfoBinding((LinearLayout) rootView,
          activityVendorDetailInfoDivider, activityVendorDetailInfoExcerptTextView,
          activityVendorDetailInfoHeaderTextView, activityVendorDetailInfoTextView, expandCollapse,
          expandableText);
    }
    // Gives the full resource name for the message, such as
    // "com.bellavex.user:id/expand_collapse".
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown only after the name lookup, so the message carries the readable resource name rather
    // than the raw integer id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
