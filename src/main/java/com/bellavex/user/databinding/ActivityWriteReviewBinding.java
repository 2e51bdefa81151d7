/*
 * Keeps typed references to the form fields and vendor header views of the activity_write_review
 * layout, whose root is a RelativeLayout. The two inflate overloads build the tree and delegate to
 * bind. bind looks up twelve child ids in a fixed order and either feeds them to the private
 * constructor or throws on the first one absent. Because only bind calls the constructor, a
 * binding exists only when every lookup succeeded, so callers can read any public field without a
 * null check.
 */
package com.bellavex.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bellavex.user.R;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;

public final class ActivityWriteReviewBinding implements ViewBinding {
  /**
   * bind casts its argument to RelativeLayout, so a layout whose top view has another type fails
   * with a ClassCastException rather than the missing-view exception.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CheckBox activityWriteReviewAgreementCheckbox;

  /**
   * Two text fields are EditTextDisableEmoji while the review content is a plain EditText, so each
   * must have that class in the layout; the generic findChildViewById result is cast on
   * assignment, and a different view class would fail there with a ClassCastException.
   */
  @NonNull
  public final EditTextDisableEmoji activityWriteReviewCoupleNamesEditText;

  @NonNull
  public final RatingBar activityWriteReviewRatingbar;

  @NonNull
  public final EditText activityWriteReviewReviewContentEditText;

  @NonNull
  public final EditTextDisableEmoji activityWriteReviewReviewTitleEditText;

  @NonNull
  public final Spinner activityWriteReviewRolesSpinner;

  @NonNull
  public final TextView activityWriteReviewVendorCategoryTextView;

  @NonNull
  public final TextView activityWriteReviewVendorCityTextView;

  @NonNull
  public final ImageView activityWriteReviewVendorImageView;

  @NonNull
  public final TextView activityWriteReviewVendorNameTextView;

  /**
   * containerSnackbar and scrollView use plain ids, unlike the activity_write_review_ prefixed ids
   * above; bind looks them up by exactly these ids, so renaming either in the layout must be
   * matched in the R.id references here.
   */
  @NonNull
  public final CoordinatorLayout containerSnackbar;

  @NonNull
  public final ScrollView scrollView;

  private ActivityWriteReviewBinding(@NonNull RelativeLayout rootView,
      @NonNull CheckBox activityWriteReviewAgreementCheckbox,
      @NonNull EditTextDisableEmoji activityWriteReviewCoupleNamesEditText,
      @NonNull RatingBar activityWriteReviewRatingbar,
      @NonNull EditText activityWriteReviewReviewContentEditText,
      @NonNull EditTextDisableEmoji activityWriteReviewReviewTitleEditText,
      @NonNull Spinner activityWriteReviewRolesSpinner,
      @NonNull TextView activityWriteReviewVendorCategoryTextView,
      @NonNull TextView activityWriteReviewVendorCityTextView,
      @NonNull ImageView activityWriteReviewVendorImageView,
      @NonNull TextView activityWriteReviewVendorNameTextView,
      @NonNull CoordinatorLayout containerSnackbar, @NonNull ScrollView scrollView) {
    // Assigns without checks; the non-null contract is met by bind, the only caller.
    this.rootView = rootView;
    this.activityWriteReviewAgreementCheckbox = activityWriteReviewAgreementCheckbox;
    this.activityWriteReviewCoupleNamesEditText = activityWriteReviewCoupleNamesEditText;
    this.activityWriteReviewRatingbar = activityWriteReviewRatingbar;
    this.activityWriteReviewReviewContentEditText = activityWriteReviewReviewContentEditText;
    this.activityWriteReviewReviewTitleEditText = activityWriteReviewReviewTitleEditText;
    this.activityWriteReviewRolesSpinner = activityWriteReviewRolesSpinner;
    this.activityWriteReviewVendorCategoryTextView = activityWriteReviewVendorCategoryTextView;
    this.activityWriteReviewVendorCityTextView = activityWriteReviewVendorCityTextView;
    this.activityWriteReviewVendorImageView = activityWriteReviewVendorImageView;
    this.activityWriteReviewVendorNameTextView = activityWriteReviewVendorNameTextView;
    this.containerSnackbar = containerSnackbar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, leaving the root detached and its layout attributes
    // without a container to form LayoutParams from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWriteReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is fixed at false so inflate returns the layout's own root rather than
    // the parent; attachToParent is honoured by the explicit addView, which needs a non-null
    // parent when it is true.
    View root = inflater.inflate(R.layout.activity_write_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a missing view throws only after the tree has already been
    // added to the parent.
    return bind(root);
  }

  @NonNull
  public static ActivityWriteReviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Every lookup sets id first, so breaking out of this labeled block carries the id of the
    // first absent view in the order listed, and the ids after it are never checked.
    missingId: {
      id = R.id.activity_write_review_agreement_checkbox;
      CheckBox activityWriteReviewAgreementCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewAgreementCheckbox == null) {
        break missingId;
      }

      id = R.id.activity_write_review_couple_names_edit_text;
      EditTextDisableEmoji activityWriteReviewCoupleNamesEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewCoupleNamesEditText == null) {
        break missingId;
      }

      id = R.id.activity_write_review_ratingbar;
      RatingBar activityWriteReviewRatingbar = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewRatingbar == null) {
        break missingId;
      }

      id = R.id.activity_write_review_review_content_edit_text;
      EditText activityWriteReviewReviewContentEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewReviewContentEditText == null) {
        break missingId;
      }

      id = R.id.activity_write_review_review_title_edit_text;
      EditTextDisableEmoji activityWriteReviewReviewTitleEditText = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewReviewTitleEditText == null) {
        break missingId;
      }

      id = R.id.activity_write_review_roles_spinner;
      Spinner activityWriteReviewRolesSpinner = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewRolesSpinner == null) {
        break missingId;
      }

      id = R.id.activity_write_review_vendor_category_text_view;
      TextView activityWriteReviewVendorCategoryTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewVendorCategoryTextView == null) {
        break missingId;
      }

      id = R.id.activity_write_review_vendor_city_text_view;
      TextView activityWriteReviewVendorCityTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewVendorCityTextView == null) {
        break missingId;
      }

      id = R.id.activity_write_review_vendor_image_view;
      ImageView activityWriteReviewVendorImageView = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewVendorImageView == null) {
        break missingId;
      }

      id = R.id.activity_write_review_vendor_name_text_view;
      TextView activityWriteReviewVendorNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (activityWriteReviewVendorNameTextView == null) {
        break missingId;
      }

      id = R.id.containerSnackbar;
      CoordinatorLayout containerSnackbar = ViewBindings.findChildViewById(rootView, id);
      if (containerSnackbar == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Reached only after all twelve lookups succeeded.
      return new ActivityWriteReviewBinding((RelativeLayout) rootView,
          activityWriteReviewAgreementCheckbox, activityWriteReviewCoupleNamesEditText,
          activityWriteReviewRatingbar, activityWriteReviewReviewContentEditText,
          activityWriteReviewReviewTitleEditText, activityWriteReviewRolesSpinner,
          activityWriteReviewVendorCategoryTextView, activityWriteReviewVendorCityTextView,
          activityWriteReviewVendorImageView, activityWriteReviewVendorNameTextView,
          containerSnackbar, scrollView);
    }
    // getResourceName turns the int id into its package:type/entry name; for instance, a missing
    // scrollView gives a message ending with id/scrollView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
