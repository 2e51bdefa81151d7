/*
 * Binds review_list_item, a RelativeLayout whose children include text views, a rating bar, a
 * rounded image view, an AutoLinkTextView and a plain View, and exposes each as a public final
 * field. Both inflate overloads funnel into bind, which resolves the children one by one and
 * either returns a fully populated binding or throws naming the first id it could not find. One
 * field is the root itself rather than a child, taken by a cast partway through bind.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.views.customview.AutoLinkTextView;
import com.joooonho.SelectableRoundedImageView;

public final class ReviewListItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout nameAndRatingContainer;

  @NonNull
  public final View reviewItemDivider;

  @NonNull
  public final TextView reviewItemHildaLabel;

  @NonNull
  public final AutoLinkTextView reviewListContentTextview;

  @NonNull
  public final TextView reviewListDateTextview;

  @NonNull
  public final TextView reviewListInfoTextview;

  @NonNull
  public final TextView reviewListInjectLabel;

  @NonNull
  public final SelectableRoundedImageView reviewListItemAvatarImageview;

  /**
   * Same object as rootView: bind takes it from the root by cast, not by a child lookup.
   */
  @NonNull
  public final RelativeLayout reviewListItemContainer;

  @NonNull
  public final TextView reviewListNameTextview;

  @NonNull
  public final RatingBar reviewListRatingbar;

  @NonNull
  public final TextView reviewListRepliedTextview;

  private ReviewListItemBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout nameAndRatingContainer, @NonNull View reviewItemDivider,
      @NonNull TextView reviewItemHildaLabel, @NonNull AutoLinkTextView reviewListContentTextview,
      @NonNull TextView reviewListDateTextview, @NonNull TextView reviewListInfoTextview,
      @NonNull TextView reviewListInjectLabel,
      @NonNull SelectableRoundedImageView reviewListItemAvatarImageview,
      @NonNull RelativeLayout reviewListItemContainer, @NonNull TextView reviewListNameTextview,
      @NonNull RatingBar reviewListRatingbar, @NonNull TextView reviewListRepliedTextview) {
    this.rootView = rootView;
    this.nameAndRatingContainer = nameAndRatingContainer;
    this.reviewItemDivider = reviewItemDivider;
    this.reviewItemHildaLabel = reviewItemHildaLabel;
    this.reviewListContentTextview = reviewListContentTextview;
    this.reviewListDateTextview = reviewListDateTextview;
    this.reviewListInfoTextview = reviewListInfoTextview;
    this.reviewListInjectLabel = reviewListInjectLabel;
    this.reviewListItemAvatarImageview = reviewListItemAvatarImageview;
    this.reviewListItemContainer = reviewListItemContainer;
    this.reviewListNameTextview = reviewListNameTextview;
    this.reviewListRatingbar = reviewListRatingbar;
    this.reviewListRepliedTextview = reviewListRepliedTextview;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ReviewListItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params here because attachToRoot is false; when attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.review_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ReviewListItemBinding bind(@NonNull View rootView) {
    int id;
    // A null from any lookup breaks here with id set to that lookup's id, so later lookups are
    // skipped and only the first missing view is reported.
    missingId: {
      id = R.id.name_and_rating_container;
      RelativeLayout nameAndRatingContainer = ViewBindings.findChildViewById(rootView, id);
      if (nameAndRatingContainer == null) {
        break missingId;
      }

      id = R.id.review_item_divider;
      // Typed as plain View, so any view class under this id is accepted; the typed lookups around
      // it throw ClassCastException on a wrong class rather than breaking out.
      View reviewItemDivider = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemDivider == null) {
        break missingId;
      }

      id = R.id.review_item_hilda_label;
      TextView reviewItemHildaLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewItemHildaLabel == null) {
        break missingId;
      }

      id = R.id.review_list_content_textview;
      // The assignment casts to com.bellavex.views.customview.AutoLinkTextView, so the layout must
      // declare that class or a subclass for this id.
      AutoLinkTextView reviewListContentTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListContentTextview == null) {
        break missingId;
      }

      id = R.id.review_list_date_textview;
      TextView reviewListDateTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListDateTextview == null) {
        break missingId;
      }

      id = R.id.review_list_info_textview;
      TextView reviewListInfoTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListInfoTextview == null) {
        break missingId;
      }

      id = R.id.review_list_inject_label;
      TextView reviewListInjectLabel = ViewBindings.findChildViewById(rootView, id);
      if (reviewListInjectLabel == null) {
        break missingId;
      }

      id = R.id.review_list_item_avatar_imageview;
      SelectableRoundedImageView reviewListItemAvatarImageview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListItemAvatarImageview == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only inside the root's children and never matches
      // the root itself, so the container, which is the root, is taken by a direct cast instead
      // and needs no null check.
      RelativeLayout reviewListItemContainer = (RelativeLayout) rootView;

      id = R.id.review_list_name_textview;
      TextView reviewListNameTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListNameTextview == null) {
        break missingId;
      }

      id = R.id.review_list_ratingbar;
      RatingBar reviewListRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (reviewListRatingbar == null) {
        break missingId;
      }

      id = R.id.review_list_replied_textview;
      TextView reviewListRepliedTextview = ViewBindings.findChildViewById(rootView, id);
      if (reviewListRepliedTextview == null) {
        break missingId;
      }

      // rootView was already cast to RelativeLayout for the container field, so a root of another
      // ViewGroup type fails with ClassCastException there, after the first eight lookups but
      // before the name lookup, and never reaches this line.
      return new ReviewListItemBinding((RelativeLayout) rootView, nameAndRatingContainer,
          reviewItemDivider, reviewItemHildaLabel, reviewListContentTextview,
          reviewListDateTextview, reviewListInfoTextview, reviewListInjectLabel,
          reviewListItemAvatarImageview, reviewListItemContainer, reviewListNameTextview,
          reviewListRatingbar, reviewListRepliedTextview);
    }
    // getResourceName turns the numeric id into a package:type/entry string; it throws
    // Resources.NotFoundException if the id is unknown to the view's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
