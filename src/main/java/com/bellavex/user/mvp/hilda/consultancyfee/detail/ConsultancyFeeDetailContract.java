/*
 * Declares the view, presenter and interactor roles for the fee detail screen and the calls each
 * role makes on the others.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.detail;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;

import org.joda.time.Duration;

import rx.Observable;

public interface ConsultancyFeeDetailContract {
    /**
     * Callbacks the presenter drives: display, button label, additional info, navigation and
     * progress.
     */
    interface View {

        void displayServices();

        void displayPrice(String currency, double price);

        void toPayConsultancyFee(ConsultancyFee consultancyFee);

        void toConfirmPayment(ConsultancyFee consultancyFee);

        void toViewReceipt(ConsultancyFee consultancyFee);

        void toViewInvoice(ConsultancyFee consultancyFee);

        void setButtonAsViewReceipt();

        void setButtonAsConfirmNow();

        void setButtonAsPayNow();

        void setButtonAsViewInvoice();

        void setButtonAsChatNow();

        void showDurationLeft(Duration duration);

        void showExpiredInfo();

        void hideAdditionalInfo();

        void toChat();

        void showProgressBar();

        void hideProgressBar();

        void showLoadError();
    }

    /**
     * Expected order: attach, setConsultancyFeeId, then onViewDisplayed and onViewHidden per
     * visibility, and finally detach.
     */
    interface Presenter {
        void attach(View view);

        void detach();

        void onViewDisplayed();

        void onViewHidden();

        void onViewClickActionButton();

        void setConsultancyFeeId(long id);
    }

    /**
     * Supplies the fee asynchronously; the presenter chooses the threads.
     */
    interface Interactor {
        Observable<ConsultancyFee> getConsultancyFeeDetail(long id);
    }
}
