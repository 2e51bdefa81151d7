/*
 * Loads the data for the invoice screen and pushes it to the view. On display it shows progress
 * and zips the payment transaction with the bride participant on the io scheduler. It caches the
 * bride and hands the response to the view on the main thread. Later displays reuse the cached
 * bride and fetch only the transaction. The subscription is kept so onViewHidden can cancel it.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.invoice;

import android.util.Log;

import com.bellavex.android.api.oldModel.hilda.network.response.bellavex.PaymentTransactionsResponse;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.hilda.pojo.Invoice;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;

import org.javatuples.Pair;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ConsultancyFeeInvoicePresenter implements ConsultancyFeeInvoiceContract.Presenter {

    private ConsultancyFeeInvoiceContract.View mView;
    private final ConsultancyFeeInvoiceContract.Interactor mInteractor;
    private ConsultancyFee mConsultancyFee;
    /**
     * Holds the latest load so onViewHidden can cancel it; it stays null until the first
     * onViewDisplayed.
     */
    private Subscription mSubscription;
    /**
     * Set during the first successful load and reused afterwards, which decides which branch
     * onViewDisplayed takes.
     */
    private Participant mHildaBride;

    public ConsultancyFeeInvoicePresenter(ConsultancyFeeInvoiceContract.Interactor interactor) {
        mInteractor = interactor;
    }

    @Override
    public void attach(ConsultancyFeeInvoiceContract.View view) {
        mView = view;
    }

    @Override
    public void onViewDisplayed() {
        mView.showProgressBar();
        if (mHildaBride == null) {
            // zip waits for one item from each source before pairing them, and the completion
            // callback hides progress.
            mSubscription = Observable.zip(
                    mInteractor.getPaymentTransaction(mConsultancyFee.getPaymentCode()),
                    mInteractor.getHildaBride(),
                    Pair::with)
                    .subscribeOn(Schedulers.io())
                    .map(pair -> {
                        // Stored as a side effect so that handleResponse, which runs next on the
                        // main thread, can read the bride's details.
                        mHildaBride = pair.getValue1();
                        return pair.getValue0();
                    })
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::handleError, () -> mView.hideProgressBar());
        } else {
            // The bride is already cached, so only the transaction is requested; handleResponse or
            // handleError hides the progress.
            mSubscription = mInteractor.getPaymentTransaction(mConsultancyFee.getPaymentCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(this::handleResponse, this::handleError);
        }
    }

    @Override
    public void onViewHidden() {
        // Null when onViewDisplayed never ran; the progress is still hidden.
        if (mSubscription != null) {
            mSubscription.unsubscribe();
        }
        mView.hideProgressBar();
    }

    @Override
    public void setConsultancyFee(ConsultancyFee consultancyFee) {
        mConsultancyFee = consultancyFee;
    }

    /**
     * Builds the Invoice from the response and pairs it with the fee set earlier and the cached
     * bride's name, email and phone.
     */
    private void handleResponse(PaymentTransactionsResponse response) {
        mView.hideProgressBar();
        mView.displayInvoice(mConsultancyFee,
                Invoice.from(response),
                mHildaBride.getFullname(),
                mHildaBride.getEmail(),
                mHildaBride.getPhoneNumber());
    }

    /**
     * Only hides progress and logs, so the view stays without invoice data.
     */
    private void handleError(Throwable throwable) {
        mView.hideProgressBar();
        Log.e(getClass().getSimpleName(), "Failed to retrieve invoice data");
        throwable.printStackTrace();
    }

}
