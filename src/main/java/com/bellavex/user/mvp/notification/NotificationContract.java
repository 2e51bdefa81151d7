/*
 * Defines the MVP contract for the notifications screen. The presenter takes view events such as
 * refresh, load-more and item clicks. The interactor supplies RxJava 1 Observables for
 * notification pages, read marks and bookings. The view draws the list, progress and refresh
 * state, and navigates to transaction or cashback screens.
 */
package com.bellavex.user.mvp.notification;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.user.mvp.notification.viewmodel.NotificationViewModel;

import java.util.List;

import rx.Observable;

public interface NotificationContract {
  interface Presenter extends BasePresenter<View> {
    /**
     * The flag tells a pull-to-refresh apart from a normal or further load.
     */
    void getNotification(long userId, String refreshToken, boolean isRefresh);

    void onViewItemClicked(long notificationId, NotificationViewModel notificationViewModel);

    void onApplyCashBackNotificationClicked(long notificationId);

    void onViewRefresh();

    void onViewLoadMore();
  }

  interface View extends BaseView {
    void initializeToolbar();

    void initializeRecyclerView();

    void showProgressBarDialog();

    void dismissProgressBarDialog();

    void setRefreshing(boolean isRefresh);

    void addNotifications(List<NotificationViewModel> data);

    /**
     * Lets the presenter query the list the view has already shown.
     */
    int getNotificationCount();

    void hideFooterLoading();

    void showNotificationList();

    void updateNotificationItem(NotificationViewModel notificationViewModel);

    void onReLoadNotificationData();

    void onLoadMoreNotification();

    NotificationViewModel getNotification(int position);

    void goToTransaction();

    /**
     * Takes the payload value of a cashback notification.
     */
    void goToApplyCashBackForm(long notificationPayload);

    void clearNotifications();
  }

  interface Interactor {
    Observable<List<NotificationViewModel>> getNotification(long userId, String refreshToken);

    /**
     * Typed Void, so subscribers only learn when the request completes or fails.
     */
    Observable<Void> markAsRead(long userId, long notificationId);

    Observable<Booking> getBooking(long bookingId);
  }
}
