/*
 * Shows one consultancy fee: its price, the included services, a time-left or expiry note, and one
 * action button whose label and destination depend on the fee's status. The activity is the
 * passive view. onCreate reads the fee id from the intent and hands it to the injected presenter.
 * onStart asks the presenter to load, while onStop and onDestroy stop and detach it. The presenter
 * calls back into the display and navigation methods, and every button click is passed to the
 * presenter, which decides what happens.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.detail;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.CountryModel;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.invoice.ConsultancyFeeInvoiceActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferConfirmationActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultansyFeePaymentMethodActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.receipt.ConsultancyFeeReceiptActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import org.joda.time.Duration;
import org.parceler.Parcels;

import roboguice.RoboGuice;
import roboguice.inject.InjectView;

public class ConsultancyFeeDetailActivity extends BaseActivity implements ConsultancyFeeDetailContract.View {

    /**
     * Number label shown before the last service row; displayServices sets it to "6. " when the
     * extra row is visible and "5. " when it is hidden.
     */
    @InjectView(R.id.sixth_service_number)
    TextView mSixthServiceNumber;

    @InjectView(R.id.fifth_service_name)
    TextView mFifthServiceName;

    @InjectView(R.id.fifth_service_description)
    TextView mFifthServiceDescription;

    @InjectView(R.id.fifth_service_container)
    View mFifthServiceContainer;

    @Inject
    UserSession mUserSession;

    /**
     * Long extra holding the fee id; when it is missing, getDataFromIntent falls back to -1, and
     * the presenter then skips loading.
     */
    public static final String ID_EXTRA_KEY = "id";
    /**
     * Boolean extra that only affects toChat: when true, the chat action goes back instead of
     * opening a new screen.
     */
    public static final String FROM_CHAT_KEY = "from_chat";

    @InjectView(R.id.toolbar_title_text_view)
    TextView toolbarTitleTextView;

    @InjectView(R.id.button)
    TextView actionButton;

    @InjectView(R.id.consultancy_fee_details_card_currency)
    TextView currencyTextView;

    @InjectView(R.id.consultancy_fee_details_card_price)
    TextView priceTextView;

    @InjectView(R.id.additional_info)
    TextView additionalInfoTextView;

    @SuppressWarnings({"UnusedDeclaration"})
    @Inject
    private Navigator mNavigator;

    @Inject
    BellavexAnnotation mBellavexAnnotation;

    @Inject
    ConsultancyFeeDetailContract.Presenter mPresenter;

    @Inject
    private Progress mProgressBarDialog;

    /**
     * Read once in onCreate and passed to the presenter before the first onStart.
     */
    private long mId;
    private boolean mFromChat;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set before injection so the @InjectView fields have views to resolve.
        setContentView(R.layout.activity_consultancy_fee_detail);

        // mBellavexAnnotation is itself an injected field, so member injection has to come before
        // process is called on it.
        RoboGuice.getInjector(this).injectMembers(this);
        mBellavexAnnotation.process(this);

        initToolbar();

        getDataFromIntent();

        // The view and the id are both handed over here, before onStart, so onViewDisplayed finds
        // them in place.
        mPresenter.attach(this);
        mPresenter.setConsultancyFeeId(mId);
    }

    private void getDataFromIntent() {
        mId = getIntent().getLongExtra(ID_EXTRA_KEY, -1);
        mFromChat = getIntent().getBooleanExtra(FROM_CHAT_KEY, false);
    }

    @Override
    protected void onStart() {
        super.onStart();

        // Runs on every return to the foreground; the presenter itself decides whether a reload is
        // needed.
        mPresenter.onViewDisplayed();
    }

    @Override
    protected void onStop() {
        // The presenter is stopped before super.onStop so a pending load is unsubscribed and its
        // progress dialog dismissed while the activity is still running.
        mPresenter.onViewHidden();

        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Clears the presenter's view reference so it stops calling into this destroyed activity.
        mPresenter.detach();

        super.onDestroy();
    }

    private void initToolbar() {
        toolbarTitleTextView.setText(getString(R.string.consultancy_fee_details_toolbar_title));
    }

    @Override
    public void displayServices() {
        // When the country is null, the else branch runs. Any ISO code other than "id" (case
        // ignored) shows the extra service row, while "ID" gives "5. " and hides the row.
        CountryModel user = mUserSession.getUser().getCountryOfOrigin();
        if (user != null && !user.getIso().equalsIgnoreCase("id")) {
            mSixthServiceNumber.setText("6. ");
            mFifthServiceName.setText(getString(R.string.hilda_landing_page_services_name_fifth_sg));
            mFifthServiceDescription.setText(getString(R.string.hilda_landing_page_services_description_fifth_sg));
            mFifthServiceContainer.setVisibility(View.VISIBLE);
        } else {
            mSixthServiceNumber.setText("5. ");
            mFifthServiceContainer.setVisibility(View.GONE);

        }
    }

    @OnClick(R.id.button)
    public void onClickButton(View view) {
        mPresenter.onViewClickActionButton();
    }

    @Override
    public void displayPrice(String currency, double price) {
        // The currency is upper-cased and the price is rounded to whole units with grouping; in an
        // English default locale, 1500000.0 shows as "1,500,000".
        currencyTextView.setText(currency.toUpperCase());
        priceTextView.setText(String.format("%,.0f", price));
    }

    @Override
    public void toPayConsultancyFee(ConsultancyFee consultancyFee) {
        // Each navigation method wraps the fee with Parceler under the same extra key
        // "consultancy_fee", so the target screens read it back with that key.
        Intent intent = new Intent(this, ConsultansyFeePaymentMethodActivity.class);
        intent.putExtra("consultancy_fee", Parcels.wrap(consultancyFee));
        startActivity(intent);
    }

    @Override
    public void toConfirmPayment(ConsultancyFee consultancyFee) {
        Intent intent = new Intent(this, ConsultancyFeeBankTransferConfirmationActivity.class);
        intent.putExtra("consultancy_fee",
                Parcels.wrap(consultancyFee));
        startActivity(intent);
    }

    @Override
    public void toViewReceipt(ConsultancyFee consultancyFee) {
        Intent intent = new Intent(this, ConsultancyFeeReceiptActivity.class);
        intent.putExtra("consultancy_fee", Parcels.wrap(consultancyFee));
        startActivity(intent);
    }

    @Override
    public void toViewInvoice(ConsultancyFee consultancyFee) {
        Intent intent = new Intent(this, ConsultancyFeeInvoiceActivity.class);
        intent.putExtra("consultancy_fee", Parcels.wrap(consultancyFee));
        startActivity(intent);
    }

    @Override
    public void setButtonAsViewReceipt() {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(getString(R.string.consultancy_fee_details_button_receipt_label));
    }

    @Override
    public void setButtonAsConfirmNow() {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(getString(R.string.consultancy_fee_details_button_confirm_label));
    }

    @Override
    public void setButtonAsPayNow() {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(getString(R.string.consultancy_fee_details_button_pay_label));
    }

    @Override
    public void setButtonAsViewInvoice() {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(getString(R.string.consultancy_fee_details_button_invoice_label));
    }

    @Override
    public void setButtonAsChatNow() {
        actionButton.setVisibility(View.VISIBLE);
        actionButton.setText(getString(R.string.consultancy_fee_details_button_chat_label));
    }

    @Override
    public void showDurationLeft(Duration duration) {
        additionalInfoTextView.setVisibility(View.VISIBLE);

        // Only the largest non-zero unit is shown, truncated. For example, 1 day 5 hours gives
        // one-day-left, 90 minutes gives one-hour-left and 3 hours 59 minutes gives "3" hours.
        if (duration.getStandardDays() > 0) {
            long days = duration.getStandardDays();
            if (days > 1) {
                additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_days_left, days));
            } else {
                additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_one_day_left));
            }
        } else if (duration.getStandardHours() > 0) {
            long hours = duration.getStandardHours();
            if (hours > 1) {
                additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_hours_left, hours));
            } else {
                additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_one_hour_left));
            }
        } else if (duration.getStandardMinutes() > 0) {
            long minutes = duration.getStandardMinutes();
            if (minutes > 1) {
                additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_minutes_left, minutes));
            } else {
                additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_one_minute_left));
            }
        } else if (duration.getStandardSeconds() > 0) {
            additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_seconds_left));
        }
    }

    @Override
    public void showExpiredInfo() {
        additionalInfoTextView.setVisibility(View.VISIBLE);
        additionalInfoTextView.setText(getString(R.string.consultancy_fee_details_offer_is_expired));
    }

    @Override
    public void hideAdditionalInfo() {
        additionalInfoTextView.setVisibility(View.GONE);
    }

    @Override
    public void toChat() {
        // When this screen was opened from the chat, going back returns to the chat. Otherwise the
        // home screen is started with destination 0.
        if (mFromChat) {
            onBackPressed();
        } else {
            startActivity(new HildaHomeActivityNavigator().destinationFragment(0).build(this));
        }
    }

    @Override
    public void showProgressBar() {
        mProgressBarDialog.show();
    }

    @Override
    public void hideProgressBar() {
        // The isShowing check makes repeated hides (after a load result and again in onStop) do
        // nothing.
        if (mProgressBarDialog.isShowing()) {
            mProgressBarDialog.dismiss();
        }
    }

    /**
     * The layout has no snackbar container, so the connection error shows as a Toast, as on the
     * Hilda screens without one.
     */
    @Override
    public void showLoadError() {
        Toast.makeText(this, getString(R.string.error_connection), Toast.LENGTH_LONG).show();
    }

    @OnClick(R.id.back_button)
    public void onClickBackButton(View view) {
        onBackPressed();
    }
}
