/*
 * Shows a consultancy fee with three bank choices as collapsible sections and sends the selected
 * bank to the presenter from the pay menu item. Opening a section collapses the other two and
 * records its bank in selectedBankName. Tapping an open section collapses it and clears the
 * selection. So at most one section is open, and the field holds that section's bank or null. The
 * fee comes from the launch intent as a Parcels-wrapped extra; on success the presenter's callback
 * opens the transfer success screen with the updated fee and finishes this one.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.StringDef;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.text.DecimalFormat;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

public class ConsultancyFeeBankTransferPaymentActivity extends BaseActivity
    implements ConsultancyFeeBankTransferContract.View {

  /**
   * Intent extra key for the Parcels-wrapped fee; the success screen reads its own constant with
   * the same string.
   */
  public static final String CONSULTANCY_FEE_EXTRA = "consultancy_fee";

  public static final String BCA = "BCA";
  public static final String MANDIRI = "Mandiri";
  public static final String BNI = "BNI";

  /**
   * Source-retained string set that restricts selectedBankName to the three bank constants, or
   * null, during lint checks.
   */
  @Retention(RetentionPolicy.SOURCE)
  @StringDef({ BCA, BNI, MANDIRI }) public @interface Bank {}

  @Inject Progress mProgressBarDialog;
  @Inject ConsultancyFeeBankTransferContract.Presenter mPresenter;
  @Inject BellavexAnnotation mBellavexAnnotation;
  @Inject Navigator mNavigator;
  @Inject Alert mAlert;

  @InjectView(R.id.toolbar) Toolbar mToolbar;
  @InjectView(R.id.consultancy_fee_total_price) TextView mTextViewTotalPrice;

  @InjectView(R.id.consultancy_fee_bca_arrow) ImageView mBCAArrow;
  @InjectView(R.id.consultancy_fee_bca_description) ViewGroup mBCADescriptionContainer;
  @InjectView(R.id.consultancy_fee_bca_description_text) TextView mBCADescriptionTextView;

  @InjectView(R.id.consultancy_fee_mandiri_arrow) ImageView mMandiriArrow;
  @InjectView(R.id.consultancy_fee_mandiri_description) ViewGroup mMandiriDescriptionContainer;
  @InjectView(R.id.consultancy_fee_mandiri_description_text) TextView mMandiriDescriptionTextView;

  @InjectView(R.id.consultancy_fee_bni_arrow) ImageView mBNIArrow;
  @InjectView(R.id.consultancy_fee_bni_description) ViewGroup mBNIDescriptionContainer;
  @InjectView(R.id.consultancy_fee_bni_description_text) TextView mBNIDescriptionTextView;

  @InjectView(R.id.text_view_toolbar_title) TextView mTextViewToolbarHeader;

  private ConsultancyFee mConsultancyFee;
  /**
   * Null until a section is opened, and reset to null when the open section is closed; the
   * presenter treats null as no bank selected.
   */
  private @Bank String selectedBankName;

  @Override protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_consultancy_fee_bank_transfer_payment);

    mBellavexAnnotation.process(this);
    // The presenter is attached before the menu or any section can be used, since every presenter
    // callback goes to the attached view.
    initializePresenter();
    setSupportActionBar(mToolbar);

    // setupView formats this fee, so it must be unwrapped first.
    mConsultancyFee = Parcels.unwrap(getIntent().getParcelableExtra(CONSULTANCY_FEE_EXTRA));
    setupView();
  }

  private void setupView() {
    mTextViewToolbarHeader.setText(R.string.title_bank_transfer_payment);
    // Currency plus the price grouped by thousands with no decimals, e.g. currency IDR and price
    // 1500000 give "IDR 1,500,000"; the grouping separator follows the default locale.
    String totalPrice = String.format("%s %s", mConsultancyFee.getCurrency(),
        new DecimalFormat("#,###").format(mConsultancyFee.getPrice()));
    mTextViewTotalPrice.setText(totalPrice);

    // The bank detail strings contain HTML markup, which Html.fromHtml turns into styled text.
    mBCADescriptionTextView.setText(
        Html.fromHtml(getString(R.string.consultancy_fee_bank_transfer_bca_detail)));
    mMandiriDescriptionTextView.setText(
        Html.fromHtml(getString(R.string.consultancy_fee_bank_transfer_mandiri_detail)));
    mBNIDescriptionTextView.setText(
        Html.fromHtml(getString(R.string.consultancy_fee_bank_transfer_bni_detail)));
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    getMenuInflater().inflate(R.menu.menu_pay, menu);
    return true;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    if (item.getItemId() == R.id.action_pay) {
      // Passes the current selection even when it is null; the presenter decides whether to show
      // the not-selected alert.
      mPresenter.onViewPayConsultancyFee(mConsultancyFee, selectedBankName);
      return true;
    }

    return super.onOptionsItemSelected(item);
  }

  @OnClick(R.id.layout_button_toolbar_left)
  public void onToolbarLeftButtonClick(View v) {
    super.onBackPressed();
  }

  @OnClick(R.id.consultancy_fee_bca_header)
  public void onClickBcaHeader(View v) {
    // Collapsing the other two sections first keeps at most one open; the visibility check then
    // toggles this section, so a second tap on an open header clears the selection.
    collapseMandiriInfo();
    collapseBNIInfo();
    if (mBCADescriptionContainer.getVisibility() == View.GONE) {
      selectedBankName = BCA;
      expandBCAInfo();
    } else {
      selectedBankName = null;
      collapseBCAInfo();
    }
  }

  @OnClick(R.id.consultancy_fee_mandiri_header)
  public void onClickMandiriHeader(View v) {
    // Same toggle as the first header: the other sections close, then this one either opens and is
    // selected or closes and clears the selection.
    collapseBCAInfo();
    collapseBNIInfo();
    if (mMandiriDescriptionContainer.getVisibility() == View.GONE) {
      selectedBankName = MANDIRI;
      expandMandiriInfo();
    } else {
      selectedBankName = null;
      collapseMandiriInfo();
    }
  }

  @OnClick(R.id.consultancy_fee_bni_header)
  public void onClickBNIHeader(View v) {
    // Same toggle again, with this bank recorded only when its section was closed before the tap.
    collapseBCAInfo();
    collapseMandiriInfo();
    if (mBNIDescriptionContainer.getVisibility() == View.GONE) {
      selectedBankName = BNI;
      expandBNIInfo();
    } else {
      selectedBankName = null;
      collapseBNIInfo();
    }
  }

  @OnClick(R.id.consultancy_fee_toc)
  public void onClickTermsCondition(View v) {
    String termsCondition = "https://www.wedding-portal.example/hilda_terms_conditions.html";
    mNavigator.toWebViewActivity(termsCondition, true);
  }

  /**
   * Each expand and collapse helper sets both the section visibility and its arrow icon, so the
   * arrow matches whether the details are shown.
   */
  private void expandBCAInfo() {
    mBCADescriptionContainer.setVisibility(View.VISIBLE);
    mBCAArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
  }

  private void collapseBCAInfo() {
    mBCADescriptionContainer.setVisibility(View.GONE);
    mBCAArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
  }

  private void expandMandiriInfo() {
    mMandiriDescriptionContainer.setVisibility(View.VISIBLE);
    mMandiriArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
  }

  private void collapseMandiriInfo() {
    mMandiriDescriptionContainer.setVisibility(View.GONE);
    mMandiriArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
  }

  private void expandBNIInfo() {
    mBNIDescriptionContainer.setVisibility(View.VISIBLE);
    mBNIArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_up));
  }

  private void collapseBNIInfo() {
    mBNIDescriptionContainer.setVisibility(View.GONE);
    mBNIArrow.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.ic_arrow_down));
  }

  @Override public void initializePresenter() {
    mPresenter.attachView(this);
  }

  @Override public void goToBankTransferSuccess(ConsultancyFee consultancyFee) {
    Intent intent = new Intent(this, ConsultancyFeeBankTransferSuccessActivity.class);
    intent.putExtra(CONSULTANCY_FEE_EXTRA, Parcels.wrap(consultancyFee));
    startActivity(intent);
    // Finishing keeps this payment form from staying under the success screen.
    finish();
  }

  @Override public void showBankAccountNotSelectedErrorAlert() {
    // The error is shown inside this layout's snackbar container.
    mAlert.error(this, R.id.containerSnackbar, getString(R.string.error_bank_not_selected));
  }

  @Override public void showPaymentErrorAlert() {
    mAlert.error(this, R.id.containerSnackbar, getString(R.string.error_payment_failed));
  }

  @Override public void showProgressDialog() {
    // The guards make show and hide repeatable, so extra calls from the presenter neither show the
    // dialog again nor dismiss it twice.
    if (!mProgressBarDialog.isShowing()) {
      mProgressBarDialog.show();
    }
  }

  @Override public void hideProgressDialog() {
    if (mProgressBarDialog.isShowing()) {
      mProgressBarDialog.dismiss();
    }
  }
}
