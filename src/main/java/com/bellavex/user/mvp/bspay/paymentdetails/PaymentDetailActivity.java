/*
 * Screen that shows one payment's details, looked up by a payment code read from the launching
 * intent. onCreate sets the layout, processes the activity's annotations, attaches itself to the
 * injected presenter and then tells the presenter the view exists. The presenter answers through
 * onLoadingPaymentDetails and then either showPaymentDetail or onLoadPaymentDetailsFailed, which
 * switch between the loading view and the details container. onDestroy notifies the presenter
 * before the activity itself is torn down.
 */
package com.bellavex.user.mvp.bspay.paymentdetails;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.hilda.utils.StringUtils;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.google.inject.Inject;

import org.joda.time.DateTimeZone;

import roboguice.inject.InjectView;

public class PaymentDetailActivity extends BaseActivity implements PaymentDetailsContract.View {

  @InjectView(R.id.payment_details_loading)
  View mLoading;

  @InjectView(R.id.payment_details_container)
  View mPaymentDetailsContainer;

  @InjectView(R.id.payment_details_amount)
  TextView mPaymentDetailsAmount;

  @InjectView(R.id.payment_details_method)
  TextView mPaymentDetailsMethod;

  @InjectView(R.id.payment_details_description)
  TextView mPaymentDetailsDescription;

  @InjectView(R.id.payment_details_paid_to)
  TextView mPaymentDetailsPaidTo;

  @InjectView(R.id.payment_details_payment_id)
  TextView mPaymentDetailsPaymentId;

  @InjectView(R.id.payment_details_date)
  TextView mPaymentDetailsDate;

  @InjectView(R.id.toolbar_title_text_view)
  TextView mToolbarTitle;

  @Inject
  PaymentDetailsContract.Presenter mPresenter;

  @Inject
  BellavexAnnotation mBellavexAnnotation;

  //=========================================================================
  // Lifecycle
  //=========================================================================

  public static final String PAYMENT_CODE_KEY = "paymentCode";

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_payment_details);

    // Runs after setContentView, so the layout's views already exist when the annotations are
    // processed.
    mBellavexAnnotation.process(this);
    mToolbarTitle.setText(R.string.payment_details_title);

    // The view must be attached before onViewCreated, because the presenter calls back into this
    // activity at once for the payment code and the loading state.
    initializePresenter();

    mPresenter.onViewCreated();
  }

  @Override
  protected void onDestroy() {
    // The presenter is told first so it can cancel the pending request while the activity is still
    // intact.
    mPresenter.onViewDestroyed();
    super.onDestroy();
  }

  //=========================================================================
  // MVP
  //=========================================================================

  @Override
  public void initializePresenter() {
    mPresenter.attachView(this);
  }

  @Override
  public void onLoadingPaymentDetails() {
    // While loading, the details container is removed from the layout and only the loading view
    // shows.
    mLoading.setVisibility(View.VISIBLE);
    mPaymentDetailsContainer.setVisibility(View.GONE);
  }

  @Override
  public void showPaymentDetail(PaymentSchedule paymentDetails) {
    // The amount reads as the currency, one space, then the amount as StringUtils.formatCurrency
    // renders it.
    mPaymentDetailsAmount.setText(String.format("%s %s",
        paymentDetails.getCurrency(),
        StringUtils.formatCurrency(paymentDetails.getAmount())));
    mPaymentDetailsMethod.setText(paymentDetails.getPaymentMethod());
    mPaymentDetailsDescription.setText(paymentDetails.getDescription());
    mPaymentDetailsPaidTo.setText(paymentDetails.getSender().getName());
    mPaymentDetailsPaymentId.setText(paymentDetails.getPaymentCode());
    // The paid date is shifted to the device's default time zone and shown as an unpadded day, a
    // short month name, a four-digit year, a dash, then 24-hour hours and minutes separated by a
    // dot.
    mPaymentDetailsDate.setText(paymentDetails.getDatePaid()
        .toDateTime(DateTimeZone.getDefault()).toString("d MMM yyyy - HH.mm"));
    // This success path and a failed load hide the loading view; while no result arrives, the
    // spinner stays visible.
    mLoading.setVisibility(View.GONE);
    mPaymentDetailsContainer.setVisibility(View.VISIBLE);
  }

  /**
   * The details stay hidden; the loading view goes and the server error alert shows.
   */
  @Override
  public void onLoadPaymentDetailsFailed() {
    mLoading.setVisibility(View.GONE);
    showServerErrorAlert();
  }

  @Override
  public String getPaymentCode() {
    // Returns null if the intent was started without this extra.
    return getIntent().getStringExtra(PAYMENT_CODE_KEY);
  }

  @OnClick(R.id.toolbar_back_button)
  public void onClickBackButton(View view) {
    // Calls the parent's onBackPressed directly.
    super.onBackPressed();
  }
}
