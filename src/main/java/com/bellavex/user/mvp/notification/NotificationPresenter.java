/*
 * Loads notification pages and marks notifications read for the current account. Each interactor
 * call runs on the IO scheduler and delivers its result on the main thread to the attached view. A
 * start or refresh fetches the first page with a null cursor and clears the list once data
 * returns; scrolling fetches the page after the last item's cursor without clearing. Tapping an
 * accepted-brief notification fetches its booking and, from its cashback status, opens either the
 * apply form or the transaction screen. attachView must run before any other call, since every
 * path dereferences the stored view.
 */
package com.bellavex.user.mvp.notification;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.pojo.Inquiry;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.mvp.notification.viewmodel.NotificationViewModel;

import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NotificationPresenter implements NotificationContract.Presenter {
    private final NotificationContract.Interactor mInteractor;
    private final UserSession userSession;

    /**
     * Set only by attachView and never cleared.
     */
    private NotificationContract.View mView;

    public NotificationPresenter(NotificationContract.Interactor interactor, UserSession userSession) {
        this.mInteractor = interactor;
        this.userSession = userSession;
    }

    /**
     * Takes the paging cursor from the last loaded item; with 20 items it reads position 19 and
     * asks for what follows that cursor.
     */
    @Override
    public void onViewLoadMore() {
        final NotificationViewModel lastNotificationViewModel = mView.getNotification(mView.getNotificationCount() - 1);
        String cursor = lastNotificationViewModel.getCursor();

        getNotification(userSession.getAccountId(), cursor, false);
    }

    @Override
    public void onViewRefresh() {
        getNotification(userSession.getAccountId(), null, true);
    }

    /**
     * andClear is applied inside the success callback, so the list is emptied only when the new
     * page has arrived. A result of size zero adds nothing and leaves visibility as it was. Both
     * callbacks end by hiding the footer and the refresh spinner.
     */
    @Override
    public void getNotification(long userId, String cursor, boolean andClear) {
        mInteractor.getNotification(userId, cursor)
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(new Action1<List<NotificationViewModel>>() {
                                                  @Override
                                                  public void call(List<NotificationViewModel> notificationViewModels) {
                                                      if (andClear) {
                                                          mView.clearNotifications();
                                                      }

                                                      if (notificationViewModels.size() > 0) {
                                                          mView.addNotifications(notificationViewModels);
                                                          mView.showNotificationList();
                                                      }

                                                      mView.hideFooterLoading();
                                                      mView.setRefreshing(false);
                                                  }
                                              }, new Action1<Throwable>() {
                                                  @Override
                                                  public void call(Throwable throwable) {
                                                      throwable.printStackTrace();
                                                      mView.hideFooterLoading();
                                                      mView.showNotificationList();
                                                      mView.setRefreshing(false);
                                                  }
                                              });
    }

    @Override
    public void attachView(NotificationContract.View view) {
        mView = view;
    }

    @Override
    public void onViewCreated() {

    }

    /**
     * Resets paging and shows the footer spinner on the view, then fetches the first page and
     * replaces the list.
     */
    @Override
    public void onViewStarted() {
        mView.onReLoadNotificationData();
        getNotification(userSession.getAccountId(), null, true);
    }

    @Override
    public void onViewResumed() {

    }

    @Override
    public void onViewStopped() {

    }

    @Override
    public void onViewDestroyed() {

    }

    /**
     * Returns early for items already read, so repeat taps send no request. The local model turns
     * read only after the server call succeeds; a failure is just logged and the row stays unread.
     */
    @Override
    public void onViewItemClicked(long userId, NotificationViewModel notificationViewModel) {
        if (notificationViewModel.isRead()) return;

        mInteractor.markAsRead(userId, notificationViewModel.getId())
                                              .subscribeOn(Schedulers.io())
                                              .observeOn(AndroidSchedulers.mainThread())
                                              .subscribe(new Action1<Void>() {
                                                  @Override
                                                  public void call(Void aVoid) {
                                                      notificationViewModel.setRead(true);
                                                      mView.updateNotificationItem(notificationViewModel);
                                                  }
                                              }, new Action1<Throwable>() {
                                                  @Override
                                                  public void call(Throwable throwable) {
                                                      throwable.printStackTrace();
                                                  }
                                              });
    }

    /**
     * Dismisses the fragment's dialog in both outcomes. The status is upper-cased with Locale.ROOT
     * before Enum.valueOf so it matches the constant name under any device locale. For example,
     * "n_a" becomes N_A and opens the apply form with the booking id, while any other status opens
     * the transaction screen.
     */
    @Override
    public void onApplyCashBackNotificationClicked(long bookingId) {
        mInteractor.getBooking(bookingId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<Booking>() {
                               @Override
                               public void call(Booking booking) {
                                   mView.dismissProgressBarDialog();
                                   Inquiry.AgentCashbackStatus agentCashbackStatus =
                                           Inquiry.AgentCashbackStatus.valueOf(booking.getAgentCashbackStatus().toUpperCase(Locale.ROOT));
                                   if (agentCashbackStatus == Inquiry.AgentCashbackStatus.N_A) {
                                       mView.goToApplyCashBackForm(booking.getId());
                                   } else {
                                       mView.goToTransaction();
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   mView.dismissProgressBarDialog();
                                   throwable.printStackTrace();
                               }
                           }
                );
    }
}
