/*
 * Shows one voucher fetched by the id in the launching intent, and lets its bottom button act on
 * the voucher's status. onCreate hides the decorations, shows a progress dialog and starts
 * fetchData, which subscribes a fresh subscriber to HildaApi on the io scheduler and delivers
 * results on the main thread. onNext stores the voucher, binds it through showVoucher and, for
 * status 3, starts a one-second CountDownTimer; when that timer finishes it moves the voucher to
 * status 5 and redraws the ended state. The stored voucher and its status are what onResume, the
 * timer and onClickBottomButton all read. onDestroy unsubscribes the latest subscriber and cancels
 * the latest timer.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.oldModel.hilda.pojo.Voucher;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.hilda.ui.adapter.VoucherPagerAdapter;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.google.inject.Inject;

import fr.castorflex.android.verticalviewpager.VerticalViewPager;

import roboguice.inject.InjectResource;
import roboguice.inject.InjectView;

import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class VoucherDetailActivity extends HildaBaseActivity {

    @Inject
    BellavexAnnotation bellavexAnnotation;
    @Inject
    ChatStorage chatStorage;
    @Inject
    HildaApi hildaApi;

    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarHeaderTextView;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubHeaderTextView;
    @InjectView(R.id.voucher_viewPager)
    VerticalViewPager viewPager;
    @InjectView(R.id.voucher_info_above_button)
    RelativeLayout infoAboveButtonContainer;
    @InjectView(R.id.voucher_info_left_of_count_down)
    TextView leftOfCountDownTextView;
    @InjectView(R.id.voucher_count_down)
    TextView countDownTextView;
    @InjectView(R.id.voucher_button)
    Button voucherButton;
    @InjectView(R.id.voucher_flower_top_left)
    ImageView flowerTopLeftImageView;
    @InjectView(R.id.voucher_flower_top_right)
    ImageView flowerTopRightImageView;
    @InjectView(R.id.voucher_flower_bottom_right)
    ImageView flowerBottomRightImageView;
    @InjectView(R.id.voucher_flower_bottom_left)
    ImageView flowerBottomLeftImageView;
    @InjectView(R.id.voucher_status)
    ViewGroup voucherStatusContainer;
    @InjectView(R.id.voucher_status_text_1)
    TextView voucherStatus1TextView;
    @InjectView(R.id.voucher_status_text_2)
    TextView voucherStatus2TextView;
    @InjectView(R.id.voucher_footer)
    ViewGroup footerContainer;
    @Inject
    UserSession mUserSession;

    @InjectResource(R.string.hilda_transaction_awaiting_verification)
    String awaitingVerificationString;
    @InjectResource(R.string.activity_voucher_awaiting_verification_additional_info)
    String awaitingVerificationAdditionalInfoString;
    @InjectResource(R.string.purchased)
    String purchasedString;
    @InjectResource(R.string.refund_requested)
    String refundRequestedString;
    @InjectResource(R.string.refunded)
    String refundedString;
    @InjectResource(R.string.refund_rejected)
    String refundRejectedString;
    @InjectResource(R.string.refund_approved)
    String refundApprovedString;
    @InjectResource(R.string.confirm_payment)
    String confirmPaymentString;
    @InjectResource(R.string.failed_to_verify_transfer)
    String failedToVerifyTransferString;
    @InjectResource(R.string.offer_has_ended)
    String offerHasEndedString;
    @InjectResource(R.string.chat_with_hilda)
    String chatWithHildaString;
    @InjectResource(R.string.offer_will_end_in)
    String offerWillEndString;
    @InjectResource(R.string.purchase_voucher_for)
    String purchaseVoucherForString;

    /**
     * Null until the first onNext; the timer's onFinish mutates its status in place, so later
     * button clicks see the updated value.
     */
    private Voucher voucher;
    /**
     * Replaced on every fetchData call, so onDestroy only unsubscribes the most recent request.
     */
    private Subscriber<Item<Voucher>> subscriber;
    private CountDownTimer countDownTimer;
    /**
     * Set once and never reset, so a failed request is re-issued at most one time per activity
     * instance.
     */
    private boolean retried = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voucher_detail);
        // Runs after setContentView so the inflated layout exists when the activity is processed.
        bellavexAnnotation.process(this);
        setSupportActionBar(toolbar);

        // Keeps the flower images and footer hidden until showVoucher makes them visible after a
        // successful load.
        hideContent();

        // show progress dialog
        showProgressDialog();
        // fetch data from API
        fetchData();

        //disable button if anonymous chat
        if (!chatStorage.hasFullAccess()) {
            // Neither this nor showVoucher ever re-enables the button, so a button disabled here
            // stays disabled for the life of the activity.
            disableVoucherButton();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // The fetch is asynchronous, so on the first resume the voucher is still null and tracking
        // happens in onNext instead; later resumes track here.
        if (null != voucher) {
            postGoogleAnalyticScreenTracking();
        }
    }

    @Override
    protected void onDestroy() {
        if (null != subscriber) {
            subscriber.unsubscribe();
        }
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
        super.onDestroy();
    }

    /**
     * Reads voucher.getStatus() without a null check, which is why both callers only invoke it
     * once a voucher is loaded.
     */
    private void postGoogleAnalyticScreenTracking(){

        switch (voucher.getStatus()) {
            case 6:
                String PENDING_PAYMENT = getString(R.string.ga_screen_voucher_pending_payment);
                break;
            case 7:
                String AWAITING_VERIFICATION =
                        getString(R.string.ga_screen_voucher_awaiting_verification);
                break;
            case 8:
                String PAYMENT_VERIFIED =
                        getString(R.string.ga_screen_voucher_payment_verified);
                break;
            case 9:
                String REFUND_REQUESTED =
                        getString(R.string.ga_screen_voucher_refund_requested);
                break;
            case 10:
                String REFUNDED =
                        getString(R.string.ga_screen_voucher_refunded);
                break;
            case 11:
                String REFUND_REJECTED =
                        getString(R.string.ga_screen_voucher_refund_rejected);
                break;
            case 12:
                String REFUND_APPROVED =
                        getString(R.string.ga_screen_voucher_refund_approved);
                break;
            case 13:
                String PAYMENT_REJECTED =
                        getString(R.string.ga_screen_voucher_payment_rejected);
                break;
            default:
        }
    }

    @OnClick(R.id.toolbar_left_button)
    public void onToolbarLeftButtonClick(View view) {

        onBackPressed();
    }

    /**
     * fetch data from API
     */
    private void fetchData() {

        // initialize subscriber
        initializeSubscriber();

        // get voucher id from intent
        long voucherId = getIntent().getLongExtra("voucher_id", -1);

        //call API
        hildaApi.getVoucherDetails(chatStorage.getHildaToken(), voucherId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
    }

    private void initializeSubscriber() {

        // A new subscriber is built for each request, so the retry in onError subscribes a new
        // instance rather than the one that just terminated.
        subscriber = new Subscriber<Item<Voucher>>() {

            @Override
            public void onCompleted() {
                // hide progress dialog
                dismissProgressDialog();
            }

            @Override
            public void onError(Throwable e) {
                // re-fetch 1 time, if failed, finish the activity
                if (!retried) {
                    retried = true;
                    // Calls fetchData again, which reinitialises the subscriber; the progress
                    // dialog stays up across the retry because it is only dismissed on success,
                    // completion or the second failure.
                    fetchData();
                } else {
                    // hide progress dialog
                    dismissProgressDialog();
                    // finish the activity
                    finish();
                }
            }

            @Override
            public void onNext(Item<Voucher> voucherItem) {
                voucher = voucherItem.getData();
                // hide progress dialog
                dismissProgressDialog();
                // show the voucher detail
                showVoucher(voucher);
                postGoogleAnalyticScreenTracking();

                // if has status Offer Valid, start count down
                if (voucher.getStatus() == 3) {
                    startCountDown(voucher.getOfferPeriodInMilliseconds());
                }
            }
        };
    }

    private void startCountDown(long milliseconds) {

        // Counts down from the offer period with a tick interval of 1000 ms, so the displayed time
        // refreshes roughly once a second.
        countDownTimer = new CountDownTimer(milliseconds, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                setCountDown(millisUntilFinished);
            }

            @Override
            public void onFinish() {
                // Changing the status here makes onClickBottomButton take the goToHome branch
                // instead of opening the purchase screen.
                voucher.setStatus(5); // offer is Replaced

                // Writes 00:00:00 before hiding the countdown, then swaps in the ended text and
                // the chat label, the same views showVoucher sets for the ended statuses.
                setCountDown(0);
                countDownTextView.setVisibility(View.GONE);
                leftOfCountDownTextView.setText(offerHasEndedString);
                voucherButton.setText(chatWithHildaString);
            }
        }.start();
    }

    @OnClick(R.id.voucher_button)
    public void onClickBottomButton(View view) {

        // Status 3 opens payment-method selection with the voucher as an extra; statuses 2, 4, 5,
        // 13 and 14 go to home tab 0; status 6 opens bank-transfer confirmation; any other status
        // does nothing on click.
        if (voucher.getStatus() == 3) {
            //if has status OfferValid, go to purchase page
            Intent intent = new Intent(this, ChoosePaymentMethodActivity.class);
            intent.putExtra("voucher", voucher);
            startActivity(intent);
        } else if (voucher.getStatus() == 5
                || voucher.getStatus() == 13
                || voucher.getStatus() == 2
                || voucher.getStatus() == 4
                || voucher.getStatus() == 14) {
            // if has status OfferReplaced, OfferNoReply, PaymentRejected, PaymentExpired, OfferExpired, go to Chat Hilda page
            goToHome(0);
        } else if (voucher.getStatus() == 6) {
            // if has status PaymentIssued (payment pending), go to Bank Transfer Confirmation
            Intent intent = new Intent(this, BankTransferConfirmationActivity.class);
            intent.putExtra("voucher", voucher);
            startActivity(intent);
        }
    }

    /**
     * bind voucher data with the view
     */
    private void showVoucher(Voucher voucher) {
        // Fetched here because only the status 3 case uses it, to decide whether a guest may
        // purchase.
        BwcUserModel bwcUserModel = mUserSession.getBwcUser();
        // show voucher image and footer
        flowerTopLeftImageView.setVisibility(View.VISIBLE);
        flowerTopRightImageView.setVisibility(View.VISIBLE);
        flowerBottomRightImageView.setVisibility(View.VISIBLE);
        flowerBottomLeftImageView.setVisibility(View.VISIBLE);
        footerContainer.setVisibility(View.VISIBLE);

        // setup pager
        VoucherPagerAdapter pagerAdapter =
                new VoucherPagerAdapter(getSupportFragmentManager(), voucher);
        viewPager.setAdapter(pagerAdapter);

        // set voucher number & vendor name
        toolbarHeaderTextView.setText(voucher.getNumber());
        toolbarSubHeaderTextView.setText(voucher.getVendorName());
        // Hides the subtitle row when the vendor name leaves the view's text empty, so the title
        // is not followed by a blank line.
        toolbarSubHeaderTextView.setVisibility((TextUtils.isEmpty(toolbarSubHeaderTextView.getText()
                .toString())) ? View.GONE : View.VISIBLE);


        // Statuses with no case leave the container, button and status views as the layout or
        // earlier calls set them. Statuses 2, 4, 5, 13 and 14 show the info row and a chat button,
        // 3 shows the purchase button, 6 shows only the confirm-payment button, and 7 to 12 hide
        // the button and show the two-line status block instead.
        switch (voucher.getStatus()) {

            case 2:// Offer No Reply
            case 4:// Payment Expired
            case 5:// Offer Replaced
            case 14:// Offer Expired
                infoAboveButtonContainer.setVisibility(View.VISIBLE);
                voucherButton.setVisibility(View.VISIBLE);
                voucherStatusContainer.setVisibility(View.GONE);

                leftOfCountDownTextView.setText(offerHasEndedString);
                // countDownTextView is never made visible in this class, so the status 3 case
                // depends on its visibility in the layout.
                countDownTextView.setVisibility(View.GONE);
                voucherButton.setText(chatWithHildaString);
                break;

            case 3:// Offer Valid

                infoAboveButtonContainer.setVisibility(View.VISIBLE);
                voucherButton.setVisibility(View.VISIBLE);
                voucherStatusContainer.setVisibility(View.GONE);

                leftOfCountDownTextView.setText(offerWillEndString);
                // Joins the purchase label and the voucher's price string with a single space.
                voucherButton.setText(String.format("%s %s", purchaseVoucherForString, voucher.getPriceString()));
                //disable button if anonymouse guest user
                if(bwcUserModel.isGuest() && !bwcUserModel.isGuestWithFullAccess()) {
                    voucherButton.setEnabled(false);
                }
                break;

            case 6:// Issued

                infoAboveButtonContainer.setVisibility(View.GONE);
                voucherButton.setVisibility(View.VISIBLE);
                voucherButton.setText(confirmPaymentString);
                voucherStatusContainer.setVisibility(View.GONE);
                break;

            case 7:// Payment Verification

                infoAboveButtonContainer.setVisibility(View.GONE);
                voucherButton.setVisibility(View.GONE);
                voucherStatusContainer.setVisibility(View.VISIBLE);
                voucherStatus1TextView.setText(awaitingVerificationString);
                voucherStatus1TextView.setTextColor(getResources().getColor(R.color.pink));
                voucherStatus2TextView.setText(awaitingVerificationAdditionalInfoString);
                break;

            case 8:// Payment Verified

                infoAboveButtonContainer.setVisibility(View.GONE);
                voucherButton.setVisibility(View.GONE);
                voucherStatusContainer.setVisibility(View.VISIBLE);
                voucherStatus1TextView.setText(purchasedString);
                voucherStatus1TextView.setTextColor(getResources().getColor(R.color.pink));
                // Statuses 8 to 12 put the voucher's update time, in day, full month name and
                // four-digit year form, on the second status line.
                voucherStatus2TextView.setText(voucher.getUpdatedAtInFormat("dd MMMM yyyy"));
                break;

            case 9:// Refund Requested

                infoAboveButtonContainer.setVisibility(View.GONE);
                voucherButton.setVisibility(View.GONE);
                voucherStatusContainer.setVisibility(View.VISIBLE);
                voucherStatus1TextView.setText(refundRequestedString);
                voucherStatus1TextView.setTextColor(getResources().getColor(R.color.pink));
                voucherStatus2TextView.setText(voucher.getUpdatedAtInFormat("dd MMMM yyyy"));
                break;

            case 10:// Refunded

                infoAboveButtonContainer.setVisibility(View.GONE);
                voucherButton.setVisibility(View.GONE);
                voucherStatusContainer.setVisibility(View.VISIBLE);
                voucherStatus1TextView.setText(refundedString);
                voucherStatus1TextView.setTextColor(getResources().getColor(R.color.pink));
                voucherStatus2TextView.setText(voucher.getUpdatedAtInFormat("dd MMMM yyyy"));
                break;

            case 11:// Refund Rejected

                infoAboveButtonContainer.setVisibility(View.GONE);
                voucherButton.setVisibility(View.GONE);
                voucherStatusContainer.setVisibility(View.VISIBLE);
                voucherStatus1TextView.setText(refundRejectedString);
                // Refund rejected is the only status drawn in the red colour; statuses 7 to 12
                // otherwise use pink.
                voucherStatus1TextView.setTextColor(getResources().getColor(R.color.hilda_red));
                voucherStatus2TextView.setText(voucher.getUpdatedAtInFormat("dd MMMM yyyy"));
                break;

            case 12:// Refund Approved

                infoAboveButtonContainer.setVisibility(View.GONE);
                voucherButton.setVisibility(View.GONE);
                voucherStatusContainer.setVisibility(View.VISIBLE);
                voucherStatus1TextView.setText(refundApprovedString);
                voucherStatus1TextView.setTextColor(getResources().getColor(R.color.pink));
                voucherStatus2TextView.setText(voucher.getUpdatedAtInFormat("dd MMMM yyyy"));
                break;

            case 13:// Payment Rejected

                infoAboveButtonContainer.setVisibility(View.VISIBLE);
                voucherButton.setVisibility(View.VISIBLE);
                voucherStatusContainer.setVisibility(View.GONE);
                // Uses the same ended layout as statuses 2, 4, 5 and 14 but with the
                // failed-verification text in the info row.
                leftOfCountDownTextView.setText(failedToVerifyTransferString);
                countDownTextView.setVisibility(View.GONE);
                voucherButton.setText(chatWithHildaString);
                break;
        }
    }

    /**
     * reset the view visibility
     */
    private void hideContent() {
        flowerTopLeftImageView.setVisibility(View.GONE);
        flowerTopRightImageView.setVisibility(View.GONE);
        flowerBottomRightImageView.setVisibility(View.GONE);
        flowerBottomLeftImageView.setVisibility(View.GONE);
        footerContainer.setVisibility(View.GONE);
    }

    /**
     * Display in the countdown
     * Format: [hh:mm:ss]
     */
    private void setCountDown(long milliseconds) {
        // Whole seconds are split into hours, minutes and seconds. For example, 3725000 ms gives
        // 3725 s, 1 hour with 125 s left, then 2 minutes and 5 seconds, shown as 01:02:05. Hours
        // are not wrapped at 24, so 90000000 ms shows 25:00:00.
        long second = milliseconds / 1000;
        int hours = (int) (second / 3600);
        second = second % 3600;
        int minutes = (int) (second / 60);
        second = second % 60;

        countDownTextView.setText(String.format("%02d:%02d:%02d", hours, minutes, second));
    }

    /**
     * Disable Purchase voucher button
     * if no full access
     */
    private void disableVoucherButton() {
        // Greys the background and text as well as disabling the button, so the disabled state is
        // visible.
        voucherButton.setBackgroundColor(ContextCompat.getColor(this, R.color.hilda_light_grey2));
        voucherButton.setTextColor(ContextCompat.getColor(this, R.color.hilda_grey));
        voucherButton.setEnabled(false);
    }
}
