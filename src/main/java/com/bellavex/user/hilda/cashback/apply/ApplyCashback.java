/*
 * Contract between the cashback form screen and its presenter: the presenter loads a booking and
 * submits the claim, calling back into the view for progress, form values, errors and navigation.
 */
package com.bellavex.user.hilda.cashback.apply;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;

public interface ApplyCashback {
  interface Presenter {
    void subscribe(long bookingId, Booking booking);

    void unsubscribe();

    void fetchBooking(long id);

    void applyCashback();

    boolean isFormValid();
  }

  interface View {
    void setupToolbar(String vendorName);

    void setupContent(Booking booking, String userName);

    void showProgress();

    void dismissProgress();

    String getName();

    String getDate();

    String getCurrency();

    String getValue();

    void showIncompleteFormError();

    void openCashbackSuccess(Booking booking);

    void onBackPressed();
  }
}
