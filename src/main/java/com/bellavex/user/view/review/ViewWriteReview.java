/*
 * Holds the form for writing or editing a review of a vendor: the vendor header, star rating,
 * reviewer-role spinner, couple names, title, content and agreement checkbox. Getters read the
 * current inputs for the caller, allInputValid gates submission, and populateAllFieldValue fills
 * the form from an existing review. The role to preselect is kept in mSelectedRoleId, so
 * populateAllFieldValue must run before populateRolesSpinner for an existing review's role to be
 * selected.
 */
package com.bellavex.user.view.review;

import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.ReviewModel;
import com.bellavex.android.api.oldModel.ReviewerRoleModel;
import com.bellavex.android.inputvalidator.InputValidator;
import com.bellavex.android.inputvalidator.model.ValidatedInput;
import com.bellavex.android.media.transformation.Transformation;
import com.bellavex.user.R;
import com.bellavex.user.adapter.vendor.ReviewerRoleSpinnerAdapter;
import com.bellavex.user.ktx.extension.IntExtensionKt;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.uiCustom.EditTextDisableEmoji;
import com.bellavex.user.view.base.Presenter;
import com.bumptech.glide.Glide;
import com.google.inject.Inject;

import java.util.List;

import org.apache.commons.lang3.StringEscapeUtils;

import roboguice.inject.InjectView;

public class ViewWriteReview extends Presenter {

  /**
   * Id of the role to select in the spinner; it stays 0 until populateAllFieldValue sets it from a
   * review that has a role.
   */
  private long mSelectedRoleId;

  @InjectView(R.id.activity_write_review_vendor_image_view)
  private ImageView mVendorImageView;

  @InjectView(R.id.activity_write_review_vendor_name_text_view)
  private TextView mVendorNameTextView;

  @InjectView(R.id.activity_write_review_vendor_category_text_view)
  private TextView mVendorMainCategoryTextView;

  @InjectView(R.id.activity_write_review_vendor_city_text_view)
  private TextView mVendorMainCityTextView;

  @InjectView(R.id.activity_write_review_ratingbar)
  private RatingBar mRatingBar;

  @InjectView(R.id.activity_write_review_roles_spinner)
  private Spinner mRolesSpinner;

  @Inject
  private ReviewerRoleSpinnerAdapter mReviewerRoleSpinnerAdapter;

  @InjectView(R.id.activity_write_review_couple_names_edit_text)
  private EditText mCoupleNamesEditText;

  @InjectView(R.id.activity_write_review_review_title_edit_text)
  private EditTextDisableEmoji mReviewTitleEditText;

  @InjectView(R.id.activity_write_review_review_content_edit_text)
  private EditText mReviewContentEditText;

  @InjectView(R.id.activity_write_review_agreement_checkbox)
  private CheckBox mReviewAgreementCheckBox;

  @InjectView(R.id.toolbar)
  private BToolbar mToolbar;

  @Override
  protected void onViewLoaded() {
    setupToolbar();
  }

  public int getRating() {
    // The cast truncates, so a rating of 3.5 stars is returned as 3.
    return (int) mRatingBar.getRating();
  }

  public ReviewerRoleModel getReviewerRole() {
    // Returns the adapter item at the spinner's current position, so populateRolesSpinner must
    // already have filled the adapter.
    return mReviewerRoleSpinnerAdapter.getItem(mRolesSpinner.getSelectedItemPosition());
  }

  public String getCoupleName() {
    return mCoupleNamesEditText.getText().toString();
  }

  public String getTitle() {
    return mReviewTitleEditText.getText().toString();
  }

  public String getDescription() {
    // The content is trimmed and then Java-escaped, so a line break inside it is sent as a
    // backslash followed by n, and a double quote gains a leading backslash.
    return StringEscapeUtils.escapeJava(mReviewContentEditText.getText().toString().trim());
  }

  public BToolbar getToolbar() {
    return mToolbar;
  }

  private void setupToolbar() {
    mToolbar.setTitle(getActivity().getString(R.string.write_review_title));
    mToolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
  }

  public void populateRolesSpinner(List<ReviewerRoleModel> reviewerRoleModels) {
    mReviewerRoleSpinnerAdapter.setItems(reviewerRoleModels);
    mRolesSpinner.setAdapter(mReviewerRoleSpinnerAdapter);

    // Selects the first role whose id equals mSelectedRoleId; if none matches, the spinner keeps
    // its default selection.
    for (int i = 0; i < mReviewerRoleSpinnerAdapter.getCount(); i++) {
      if (mReviewerRoleSpinnerAdapter.getItem(i).getId() == mSelectedRoleId) {
        mRolesSpinner.setSelection(i);
        break;
      }
    }
  }

  public void populateVendorHeader(String vendorName, String cover) {
    mVendorNameTextView.setText(vendorName);
    loadVendorImage(cover);
  }

  public void populateVendorDetails(String vendorCategory, String city) {
    mVendorMainCategoryTextView.setText(vendorCategory);
    mVendorMainCityTextView.setText(city);
  }

  private void loadVendorImage(String cover) {
    // The image is a 35dp square converted to pixels, built into a transformed image URI with a
    // circular crop and a 3-unit border, and then loaded by Glide.
    int size = IntExtensionKt.dpToPx(35);
    String imageUrl = new Transformation.Image(cover)
        .width(size)
        .height(size)
        .circular()
        .border(3, "D5D5D5")
        .buildUri();
    Glide.with(getActivity())
        .load(imageUrl)
        .into(mVendorImageView);
  }

  private InputValidator getInputValidator() {
    return new InputValidator()
        .validate(mCoupleNamesEditText, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
        .validate(mReviewTitleEditText, ValidatedInput.Pattern.SHOULD_NOT_EMPTY)
        .validate(mReviewContentEditText, ValidatedInput.Pattern.SHOULD_NOT_EMPTY);
  }

  /**
   * Checks run in order and stop at the first failure: all three text fields non-empty, agreement
   * checked, and a rating above zero stars.
   */
  public boolean allInputValid() {
    if (!getInputValidator().isValid()) return false;
    if (!mReviewAgreementCheckBox.isChecked()) return false;
    if (!(mRatingBar.getRating() > 0)) return false;

    return true;
  }

  public boolean isDescriptionMoreThan50Char() {
    // Measures the raw, untrimmed text, so exactly 50 characters returns false and only 51 or more
    // return true.
    return mReviewContentEditText.getText().length() > 50;
  }

  public void populateAllFieldValue(ReviewModel reviewModel) {
    mRatingBar.setRating(reviewModel.getRating());
    mCoupleNamesEditText.setText(reviewModel.getCoupleNames());
    mReviewTitleEditText.setText(reviewModel.getTitle());
    mReviewContentEditText.setText(reviewModel.getDescription());
    // Ticking the agreement box means a loaded review passes that part of allInputValid without
    // the user ticking it again.
    mReviewAgreementCheckBox.setChecked(true);

    if (reviewModel.getReviewerRoleItem() != null) {
      mSelectedRoleId = reviewModel.getReviewerRoleItem().getData().getId();
    }
  }

  public void setTitle(String title) {
    mReviewTitleEditText.setText(title);
    // Moves the cursor to the end of the new title so typing continues after it.
    mReviewTitleEditText.setSelection(title.length());
  }
}
