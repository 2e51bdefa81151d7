/*
 * Runs the card payment for a consultancy fee. The form values are read from the attached view
 * first, then the card is turned into a token on an IO thread, and that token is sent with the fee
 * to the payment endpoint inside the same Rx chain. Both outcomes come back on the main thread and
 * are dropped once onViewDestroyed has cleared the view. attachView must be called before
 * onViewPayConsultancyFee, since both the form check and the reads use mView.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import android.text.TextUtils;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.api.oldModel.payloadBody.ConsultancyFeePaymentPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.android.payment.model.CreditCard;
import com.bellavex.android.payment.model.PaymentInformation;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.hilda.network.BellavexPaymentService;
import com.bellavex.user.hilda.network.RetrofitException;
import com.google.inject.Inject;

import org.json.JSONException;
import org.json.JSONObject;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Validates the form, exchanges the card for a token via BellavexPaymentService, then sends that
 * token to HildaApi. Results and errors reach the view on the main thread.
 */
public class ConsultancyFeeCreditCardPaymentPresenter implements ConsultancyFeeCreditCardPaymentContract.Presenter {

    @Inject
    BellavexPaymentService mBellavexPaymentService;

    @Inject
    HildaApi mHildaApi;

    @Inject
    ChatStorage mChatStorage;

    @Inject
    UserSession mUserSession;

    private ConsultancyFeeCreditCardPaymentContract.View mView;

    public ConsultancyFeeCreditCardPaymentPresenter(BellavexPaymentService bellavexPaymentService,
                                                    HildaApi hildaApi,
                                                    ChatStorage chatStorage,
                                                    UserSession userSession) {
        mBellavexPaymentService = bellavexPaymentService;
        mHildaApi = hildaApi;
        mChatStorage = chatStorage;
        mUserSession = userSession;
    }

    @Override
    public void attachView(ConsultancyFeeCreditCardPaymentContract.View view) {
        mView = view;
    }

    @Override
    public void onViewCreated() {
        // do nothing
    }

    @Override
    public void onViewStarted() {
        // do nothing
    }

    @Override
    public void onViewResumed() {
        // do nothing
    }

    @Override
    public void onViewStopped() {
        // do nothing
    }

    @Override
    public void onViewDestroyed() {
        // The payment is left to finish; only its results no longer reach the released view.
        mView = null;
    }

    @Override
    public void onViewPayConsultancyFee(ConsultancyFee consultancyFee) {
        // Stops before the progress dialog or any request when number, CVV or holder name is
        // empty.
        if (!isFormComplete()) {
            mView.showIncompleteFormError();
            return;
        }
        mView.showProgressDialog();
        CreditCard creditCard = buildCreditCard();
        // All view values are read here on the calling thread, before the chain moves to the IO
        // scheduler, so the lambdas never call the view for input.
        final String paymentScope = consultancyFee.getPaymentScope();
        final String creditCardType = mView.getCreditCardType();
        final String creditCardName = mView.getCreditCardHolderName();
        PaymentInformation paymentInformation = new PaymentInformation(consultancyFee.getTotalPrice());

        mBellavexPaymentService.getToken(paymentScope, creditCard, paymentInformation)
                .subscribeOn(Schedulers.io())
                .flatMap(token -> {
                    long orderNumber = consultancyFee.getId();
                    ConsultancyFeePaymentPayloadBody payloadBody = ConsultancyFeePaymentPayloadBody.forCreditCard(
                            orderNumber, creditCardType, consultancyFee.getTotalPrice(), creditCardName, token,
                            paymentScope);
                    return mHildaApi.payment(payloadBody, mChatStorage.getHildaToken(), mUserSession.getAccessToken());
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(paymentResult -> {
                    // The view may have been destroyed while the request ran.
                    if (mView == null) return;
                    mView.hideProgressDialog();
                    mView.goToCreditCardPaymentSuccess();
                }, throwable -> {
                    throwable.printStackTrace();
                    if (mView == null) return;

                    mView.hideProgressDialog();
                    // A tokenizing error with a message shows that message; a backend error is
                    // first parsed for a message; everything else falls back to the generic
                    // payment failed text.
                    if (throwable instanceof BellavexPaymentService.PaymentException && !TextUtils
                            .isEmpty(throwable.getMessage())) {
                        mView.showError(throwable.getMessage());
                    } else if (throwable instanceof RetrofitException) {
                        String errorMessage = getErrorMessageFromBackendResponse(throwable.getMessage());
                        if (TextUtils.isEmpty(errorMessage)) {
                            mView.showPaymentFailedError();
                        } else {
                            mView.showError(errorMessage);
                        }
                    } else {
                        mView.showPaymentFailedError();
                    }
                });
    }

    /**
     * Expects a body shaped like {"data":{"error":"<text> : {\"message\":\"...\"}"}} and returns
     * the inner message. Any JSONException along the way leaves it null, which the caller turns
     * into the generic error.
     */
    private String getErrorMessageFromBackendResponse(String errorResponse) {
        String errorMessage = null;
        try {
            JSONObject jsonObject = new JSONObject(errorResponse);
            JSONObject jsonObjectData = jsonObject.getJSONObject("data");
            String errorObject = jsonObjectData.getString("error");
            // Skips past the first " : "; if that separator is missing, indexOf gives -1 and the
            // substring starts at index 2.
            String errorObjectData = errorObject.substring(errorObject.indexOf(" : ") + 3);
            JSONObject jsonObjectError = new JSONObject(errorObjectData);
            errorMessage = jsonObjectError.getString("message");
        } catch (JSONException ignored) {
        }
        return errorMessage;
    }

    @Override
    public boolean isFormComplete() {
        // Month and year are not checked here; they come from the spinners' current selection.
        return !TextUtils.isEmpty(mView.getCreditCardNumber()) &&
                !TextUtils.isEmpty(mView.getCreditCardCVV()) &&
                !TextUtils.isEmpty(mView.getCreditCardHolderName());
    }

    private CreditCard buildCreditCard() {
        return new CreditCard.Builder()
                .cardNumber(mView.getCreditCardNumber())
                .expirationMonth(mView.getCreditCardExpiryMonth())
                .expirationYear("20" + mView.getCreditCardExpiryYear())
                .firstName(mView.getCreditCardHolderName()).lastName(mView.getCreditCardHolderName())
                .build();
    }
}
