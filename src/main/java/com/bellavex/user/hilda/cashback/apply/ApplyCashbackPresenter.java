/*
 * Loads a booking for the cashback form and submits the claim. subscribe keeps any booking passed
 * in from the intent as a fallback and then fetches a fresh one. Whichever booking arrives fills
 * the view and is the one applyCashback submits. Each request replaces the single Subscription
 * held here, which unsubscribe cancels.
 */
package com.bellavex.user.hilda.cashback.apply;

import android.text.TextUtils;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.oldModel.payloadBody.ApplyCashbackPayloadBody;
import com.bellavex.chatengine.storage.ChatStorage;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class ApplyCashbackPresenter implements ApplyCashback.Presenter {

  private final ApplyCashback.View view;
  private final HildaApi hildaApi;
  private final ChatStorage chatStorage;
  private Subscription subscription;
  /**
   * The latest known booking: set from the intent, then replaced by each successful fetch, and
   * null until one of these happens.
   */
  private Booking booking;

  public ApplyCashbackPresenter(ApplyCashback.View view, HildaApi hildaApi,
      ChatStorage chatStorage) {
    this.view = view;
    this.hildaApi = hildaApi;
    this.chatStorage = chatStorage;
  }

  @Override public void subscribe(long bookingId, Booking bookingInIntent) {
    // A null argument doesn't clear a booking already held from an earlier call.
    if (bookingInIntent != null) {
      this.booking = bookingInIntent;
    }
    fetchBooking(bookingId);
  }

  @Override public void unsubscribe() {
    subscription.unsubscribe();
  }

  @Override public void fetchBooking(long bookingId) {
    view.showProgress();
    this.subscription = hildaApi.getBooking(bookingId, chatStorage.getHildaToken(),
        "booking_cashback,booking_vendor,booking_service_date,booking_hilda_vendor")
        .map(Item::getData)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .onErrorResumeNext(throwable -> {
          // When the fetch fails, the held booking is emitted instead so the form still fills; if
          // none is held, the error reaches the subscriber.
          if (booking != null) {
            return Observable.just(booking);
          } else {
            return Observable.error(new NullPointerException("Booking is null!"));
          }
        })
        .subscribe(item -> {
              this.booking = item;
              view.setupToolbar(item.getVendor().getName());
              view.setupContent(booking, chatStorage.getName());
            },
            throwable -> {
              throwable.printStackTrace();
              // Shows the held booking if one exists by this point; progress is dismissed in both
              // branches.
              if (booking != null) {
                view.setupToolbar(booking.getVendor().getName());
                view.setupContent(booking, chatStorage.getName());
                view.dismissProgress();
              } else {
                view.dismissProgress();
              }
            },
            () -> view.dismissProgress());
  }

  @Override public void applyCashback() {
    // A loaded booking is required as well as a complete form, and both failures show the same
    // incomplete-form error.
    if (!isFormValid() || booking == null) {
      view.showIncompleteFormError();
      return;
    }
    view.showProgress();
    // The form shows "dd-MM-yyyy"; the payload body turns it into "yyyy-MM-dd".
    ApplyCashbackPayloadBody cashbackPayload =
        new ApplyCashbackPayloadBody(booking.getId(), view.getName(), view.getValue(),
            view.getDate(), view.getCurrency(), chatStorage.getHildaToken());
    this.subscription = hildaApi.applyCashback(cashbackPayload)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(v -> {
              view.dismissProgress();
              view.openCashbackSuccess(booking);
            }, throwable -> {
              // A failed submit only hides the progress and leaves the user on the filled form.
              throwable.printStackTrace();
              view.dismissProgress();
            }
        );
  }

  @Override public boolean isFormValid() {
    // The date counts as empty unless all three date fields are filled, because getDate returns
    // the empty string otherwise.
    return !TextUtils.isEmpty(view.getName())
        && !TextUtils.isEmpty(view.getDate())
        && !TextUtils.isEmpty(view.getCurrency())
        && !TextUtils.isEmpty(view.getValue());
  }
}
