/*
 * Gives typed access to the views of the inspiration_detail_item_layout resource under a
 * RelativeLayout root. The views are text fields for description, detail, owner and board, and
 * vendor tag, plus a CardView, a LinearLayout, a separator View and a rounded avatar image.
 * inflate creates the view tree and delegates to bind. bind resolves ten children by id, stops at
 * the first one that is absent, and reports its resource name in a NullPointerException. Only a
 * fully resolved set reaches the private constructor, so every public field is non-null.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.joooonho.SelectableRoundedImageView;

public final class InspirationDetailItemLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView inspirationBoardDescription;

  @NonNull
  public final CardView inspirationCoverContainer;

  @NonNull
  public final TextView inspirationDetail;

  @NonNull
  public final LinearLayout inspirationInfoContainer;

  /**
   * The separator is typed as plain View, so any widget with this id satisfies the lookup without
   * a cast failure.
   */
  @NonNull
  public final View inspirationInfoSeparator;

  @NonNull
  public final TextView inspirationOwnerAndBoard;

  /**
   * This is a library image view class, not a platform one. The view with this id must be an
   * instance of it, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SelectableRoundedImageView inspirationOwnerAvatar;

  @NonNull
  public final TextView inspirationVendorTag;

  @NonNull
  public final TextView inspirationVendorTagHeader;

  @NonNull
  public final TextView savedFromLabel;

  private InspirationDetailItemLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView inspirationBoardDescription,
      @NonNull CardView inspirationCoverContainer, @NonNull TextView inspirationDetail,
      @NonNull LinearLayout inspirationInfoContainer,
      @NonNull View inspirationInfoSeparator, @NonNull TextView inspirationOwnerAndBoard,
      @NonNull SelectableRoundedImageView inspirationOwnerAvatar,
      @NonNull TextView inspirationVendorTag, @NonNull TextView inspirationVendorTagHeader,
      @NonNull TextView savedFromLabel) {
    this.rootView = rootView;
    this.inspirationBoardDescription = inspirationBoardDescription;
    this.inspirationCoverContainer = inspirationCoverContainer;
    this.inspirationDetail = inspirationDetail;
    this.inspirationInfoContainer = inspirationInfoContainer;
    this.inspirationInfoSeparator = inspirationInfoSeparator;
    this.inspirationOwnerAndBoard = inspirationOwnerAndBoard;
    this.inspirationOwnerAvatar = inspirationOwnerAvatar;
    this.inspirationVendorTag = inspirationVendorTag;
    this.inspirationVendorTagHeader = inspirationVendorTagHeader;
    this.savedFromLabel = savedFromLabel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InspirationDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static InspirationDetailItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the root LayoutParams matching the parent's
    // type. It also keeps the returned view as the layout root that bind expects.
    View root = inflater.inflate(R.layout.inspiration_detail_item_layout, parent, false);
    // Attachment is done here by addView instead of by the inflater, and it needs a non-null
    // parent whenever the flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InspirationDetailItemLayoutBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported after the block.
    int id;
    // Labelled block: any break skips the constructor call and falls through to the error path,
    // with id naming the view that was not found.
    missingId: {
      id = R.id.inspiration_board_description;
      TextView inspirationBoardDescription = ViewBindings.findChildViewById(rootView, id);
      if (inspirationBoardDescription == null) {
        break missingId;
      }

      id = R.id.inspiration_cover_container;
      CardView inspirationCoverContainer = ViewBindings.findChildViewById(rootView, id);
      if (inspirationCoverContainer == null) {
        break missingId;
      }

      id = R.id.inspiration_detail;
      TextView inspirationDetail = ViewBindings.findChildViewById(rootView, id);
      if (inspirationDetail == null) {
        break missingId;
      }

      id = R.id.inspiration_info_container;
      LinearLayout inspirationInfoContainer = ViewBindings.findChildViewById(rootView, id);
      if (inspirationInfoContainer == null) {
        break missingId;
      }

      id = R.id.inspiration_info_separator;
      View inspirationInfoSeparator = ViewBindings.findChildViewById(rootView, id);
      if (inspirationInfoSeparator == null) {
        break missingId;
      }

      id = R.id.inspiration_owner_and_board;
      TextView inspirationOwnerAndBoard = ViewBindings.findChildViewById(rootView, id);
      if (inspirationOwnerAndBoard == null) {
        break missingId;
      }

      // The result type is inferred from the variable, so a view of another class with this id
      // fails with ClassCastException here rather than through the missing-view path.
      id = R.id.inspiration_owner_avatar;
      SelectableRoundedImageView inspirationOwnerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (inspirationOwnerAvatar == null) {
        break missingId;
      }

      id = R.id.inspiration_vendor_tag;
      TextView inspirationVendorTag = ViewBindings.findChildViewById(rootView, id);
      if (inspirationVendorTag == null) {
        break missingId;
      }

      id = R.id.inspiration_vendor_tag_header;
      TextView inspirationVendorTagHeader = ViewBindings.findChildViewById(rootView, id);
      if (inspirationVendorTagHeader == null) {
        break missingId;
      }

      id = R.id.saved_from_label;
      TextView savedFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (savedFromLabel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every child has been found. A root of
      // another type therefore throws ClassCastException only when all ten lookups succeed.
      return new InspirationDetailItemLayoutBinding((RelativeLayout) rootView,
          inspirationBoardDescription, inspirationCoverContainer, inspirationDetail,
          inspirationInfoContainer, inspirationInfoSeparator, inspirationOwnerAndBoard,
          inspirationOwnerAvatar, inspirationVendorTag, inspirationVendorTagHeader, savedFromLabel);
    }
    // The name comes back in package:type/entry form, for example
    // com.bellavex.user:id/saved_from_label.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
