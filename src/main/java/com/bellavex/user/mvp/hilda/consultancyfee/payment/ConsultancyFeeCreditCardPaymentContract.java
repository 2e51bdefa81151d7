/*
 * Sets the contract between the card payment screen and its presenter: the View hands out raw form
 * values and shows results, while the Presenter checks the form and runs the payment for a given
 * fee.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.payment;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;

public interface ConsultancyFeeCreditCardPaymentContract {

    interface View extends BaseView {

        void goToCreditCardPaymentSuccess();

        /**
         * Returns the number without spaces; the presenter passes it on as is.
         */
        String getCreditCardNumber();

        String getCreditCardType();

        String getCreditCardCVV();

        String getCreditCardExpiryMonth();

        String getCreditCardExpiryYear();

        String getCreditCardHolderName();

        void showIncompleteFormError();

        void showPaymentFailedError();

        void showError(String errorMessage);

        void showProgressDialog();

        void hideProgressDialog();
    }

    interface Presenter extends BasePresenter<View> {

        /**
         * Used by onViewPayConsultancyFee before any network work starts.
         */
        boolean isFormComplete();

        void onViewPayConsultancyFee(ConsultancyFee consultancyFee);
    }
}
