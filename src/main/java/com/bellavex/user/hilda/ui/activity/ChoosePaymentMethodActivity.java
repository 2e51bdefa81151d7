/*
 * Displays a summary of the voucher passed under "voucher" and lets the user pick credit card or
 * bank transfer. Each option starts its payment screen with the same voucher under the same key,
 * which BankTransferPaymentActivity reads in onCreate. This screen is not finished when an option
 * is picked, so backing out of either payment screen returns here.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.StringUtils;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

public class ChoosePaymentMethodActivity extends HildaBaseActivity {

  @Inject BellavexAnnotation bellavexAnnotation;

  @InjectView(R.id.text_view_toolbar_title) TextView toolbarHeader;
  @InjectView(R.id.text_view_toolbar_sub_title) TextView toolbarSubheader;
  @InjectResource(R.string.choose_payment_method_toolbar_title) String toolbarTitle;

  @InjectView(R.id.linear_credit_card) LinearLayout linearCreditCard;
  @InjectView(R.id.linear_bank_transfer) LinearLayout linearBankTransfer;

  @InjectView(R.id.tv_vendor_name) TextView tvVendorName;
  @InjectView(R.id.tv_title) TextView tvTitle;
  @InjectView(R.id.tv_value) TextView tvValue;
  @InjectView(R.id.tv_price) TextView tvPrice;
  @InjectView(R.id.tv_valid_until) TextView tvValidUntil;
  @InjectView(R.id.tv_minimum_booking_value) TextView tvMinimumBookingValue;

  private Voucher voucher;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_choose_payment_method);
    bellavexAnnotation.process(this);

    // A missing voucher extra makes the following lines throw, so callers must supply it.
    voucher = getIntent().getParcelableExtra("voucher");

    toolbarHeader.setText(toolbarTitle);
    toolbarSubheader.setText(voucher.getNumber());
    toolbarSubheader.setVisibility(TextUtils.isEmpty(toolbarSubheader.getText().toString()) ? View.GONE : View.VISIBLE);

    tvVendorName.setText(voucher.getVendorName());
    // The title is shown with each word capitalized by StringUtils, while value, price and minimum
    // booking come preformatted from the voucher.
    tvTitle.setText(StringUtils.capitalizeFirstLetterOfEachWords(voucher.getTitle()));
    tvValue.setText(voucher.getValueString());
    tvPrice.setText(voucher.getPriceString());
    // The valid-until date and the minimum booking value are filled into format strings from
    // resources.
    tvValidUntil.setText(getString(R.string.choose_payment_method_valid_until, voucher.getValidUntil()));
    tvMinimumBookingValue.setText(getString(R.string.choose_payment_method_min_booking_value, voucher.getMinimumBookingString()));

  }

  @OnClick(R.id.toolbar_btn_left) public void onToolbarLeftButtonClick(View v) {
    onBackPressed();
  }

  /**
   * Both options forward the unchanged voucher; only the target activity differs.
   */
  @OnClick(R.id.linear_credit_card) public void goToCreditCard() {
    Intent intent = new Intent(this, CreditCardPaymentActivity.class);
    intent.putExtra("voucher", voucher);
    startActivity(intent);
  }

  @OnClick(R.id.linear_bank_transfer) public void goToBankTransfer() {
    Intent intent = new Intent(this, BankTransferPaymentActivity.class);
    intent.putExtra("voucher", voucher);
    startActivity(intent);
  }
}
