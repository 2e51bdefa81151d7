/*
 * Drives the detail view from the fee's status string. onViewDisplayed fetches the fee on the IO
 * scheduler and then delivers it on the main scheduler. It then sets the price, services, button
 * and additional info. The fetched fee is kept in mConsultancyFee and reused by the button click.
 * The button click maps the same status to a destination, after first re-checking whether an
 * offered fee has expired.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.detail;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;

import org.joda.time.DateTime;
import org.joda.time.Duration;

import rx.Scheduler;
import rx.Subscription;

public class ConsultancyFeeDetailPresenter implements ConsultancyFeeDetailContract.Presenter {

    private final ConsultancyFeeDetailContract.Interactor mInteractor;
    private final Scheduler mIoScheduler;
    private final Scheduler mMainThreadScheduler;

    private ConsultancyFeeDetailContract.View mView;

    /**
     * Kept so onViewHidden can cancel a load still in flight.
     */
    Subscription feeDetailSubscription;

    private long consultancyFeeId;
    private ConsultancyFee mConsultancyFee;

    public ConsultancyFeeDetailPresenter(ConsultancyFeeDetailContract.Interactor interactor, Scheduler ioScheduler,
                                         Scheduler mainThreadScheduler) {
        this.mInteractor = interactor;
        this.mIoScheduler = ioScheduler;
        this.mMainThreadScheduler = mainThreadScheduler;
    }

    @Override
    public void attach(ConsultancyFeeDetailContract.View view) {
        mView = view;
    }

    @Override
    public void detach() {
        mView = null;
    }

    @Override
    public void onViewDisplayed() {
        // -1 is the activity's fallback when no id extra was given, so no request is made.
        if (consultancyFeeId == -1) {
            return;
        }

        if (noNeedToReload()) {
            return;
        }

        mView.showProgressBar();
        // The request runs on the IO scheduler, and results arrive on the main scheduler, so both
        // lambdas can touch the view directly.
        feeDetailSubscription = mInteractor.getConsultancyFeeDetail(consultancyFeeId)
                .subscribeOn(mIoScheduler)
                .observeOn(mMainThreadScheduler)
                .subscribe(consultancyFee -> {
                    mView.hideProgressBar();
                    mConsultancyFee = consultancyFee;
                    mView.displayPrice(mConsultancyFee.getCurrency(), mConsultancyFee.getPrice());
                    mView.displayServices();
                    setButtonState();
                    setAdditionalInfo();
                }, e -> {
                    mView.hideProgressBar();
                    mView.showLoadError();
                    e.printStackTrace();
                });
    }

    @Override
    public void onViewHidden() {
        if (feeDetailSubscription != null) {
            feeDetailSubscription.unsubscribe();
        }
        mView.hideProgressBar();
    }

    @Override
    public void onViewClickActionButton() {
        if (mConsultancyFee.getStatus().equalsIgnoreCase("offered")) {
            // Expiry is re-checked at click time. With expiredAt at 10:00 and the time now 10:05,
            // the difference is -5 minutes. The local status becomes "expired", the button and
            // info are refreshed, and this click navigates nowhere. The next click then goes to
            // the chat.
            if (mConsultancyFee.getExpiredAt().getMillis() - DateTime.now().getMillis() < 0) {
                mConsultancyFee.setStatus("expired");
                setButtonState();
                setAdditionalInfo();
                return;
            }
        }

        // The switch matches exact lower-case strings; any other status does nothing.
        switch (mConsultancyFee.getStatus()) {
            case "offered":
                mView.toPayConsultancyFee(mConsultancyFee);
                break;
            case "pending_payment":
                mView.toConfirmPayment(mConsultancyFee);
                break;
            case "paid":
                mView.toViewReceipt(mConsultancyFee);
                break;
            case "awaiting_verification":
                mView.toViewInvoice(mConsultancyFee);
                break;
            case "expired":
            case "rejected":
                mView.toChat();
                break;
            default://nothing
                break;
        }
    }

    @Override
    public void setConsultancyFeeId(long id) {
        this.consultancyFeeId = id;
    }

    private void setButtonState() {
        switch (mConsultancyFee.getStatus()) {
            case "offered":
                mView.setButtonAsPayNow();
                break;
            case "pending_payment":
                mView.setButtonAsConfirmNow();
                break;
            case "paid":
                mView.setButtonAsViewReceipt();
                break;
            case "awaiting_verification":
                mView.setButtonAsViewInvoice();
                break;
            case "expired":
            case "rejected":
                mView.setButtonAsChatNow();
                break;
            default://nothing
                break;
        }
    }

    private void setAdditionalInfo() {
        switch (mConsultancyFee.getStatus()) {
            case "expired":
                mView.showExpiredInfo();
                break;
            case "offered":
                // The duration runs from now to the expiry time and is measured again on each load
                // or expiry re-check.
                mView.showDurationLeft(new Duration(DateTime.now(), mConsultancyFee.getExpiredAt()));
                break;
            default:
                mView.hideAdditionalInfo();
        }
    }

    private boolean noNeedToReload() {
        // A fee already loaded as "paid" (case ignored) is not fetched again on later onStart
        // calls; any other status is reloaded each time.
        return mConsultancyFee != null && mConsultancyFee.getStatus().equalsIgnoreCase("paid");
    }
}
