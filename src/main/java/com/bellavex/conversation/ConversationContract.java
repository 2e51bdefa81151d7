/*
 * Defines the MVP contract for the conversation list. The View renders the list and its edit,
 * search and refresh states. The Presenter receives view and lifecycle events and drives fetching,
 * searching, deleting and read-state changes. The Interactor supplies the data as RxJava
 * Observables that the presenter consumes.
 */
package com.bellavex.conversation;

import android.view.MotionEvent;
import android.widget.EditText;

import com.bellavex.android.architecture.mvp.BasePresenter;
import com.bellavex.android.architecture.mvp.BaseView;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.conversation.viewmodel.ConversationViewModel;

import java.util.List;

import rx.Observable;

public interface ConversationContract {
  /**
   * Implemented by ConversationFragment, which backs the list-state methods with its
   * ConversationAdapter.
   */
  interface View extends BaseView {
    void hideLoadingView();

    void hideContent();

    void showLoadingDialog();

    void setRefreshing(boolean refreshing);

    void enableRefreshing(boolean enabled);

    void showLoadingView();

    void showContent();

    boolean isHildaConversationExist();

    boolean isSpecialUserConversationExist();

    void initializeRecyclerView();

    void addConversation(ConversationViewModel model);

    void removeConversation(ConversationViewModel model);

    void dismissLoadingDialog();

    void clearConversations();

    void clearHildaConversation();

    /**
     * Used by the fragment to allow load-more only once at least one conversation is shown.
     */
    int getConversationCount();

    ConversationViewModel getLastConversation();

    void initializeToolbar();

    void showEditMode();

    void hideEditMode();

    int getSelectedItemCount();

    boolean isSelectAllItems();

    List<ConversationViewModel> getCheckedItems();

    /**
     * Both toolbar handlers take the clicked Android view, which is why the fully qualified
     * android.view.View is used inside this nested View interface.
     */
    void onViewClickRightToolbarButton(android.view.View view);

    void onViewClickLeftToolbarButton(android.view.View view);

    void addConversations(List<ConversationViewModel> offsetConversations);

    void goToConversationDetail(ConversationViewModel conversation);

    boolean onViewTouchSearchEditText(android.view.View v, MotionEvent event);

    void onViewClickCancelSearchButton(android.view.View view);

    void showSearchResult();

    void hideSearchResult();

    void onNoConversation();
  }

  /**
   * Extends BasePresenter, whose attachView is called by the fragment before onViewCreated.
   */
  interface Presenter extends BasePresenter<View> {
    void fetchSpecialUserConversation();

    void fetchHildaConversation();

    void subscribeIncomingConversation();

    void subscribeSearchField(EditText editText);

    void unsubscribeSearchField();

    void fetchConversation(String dateTime);

    void onViewLoadMore();

    void onViewDeleteConversation(ConversationViewModel conversation);

    void onViewRefresh();

    void searchConversation(String query, String dateTime);

    void onViewHildaConversationMarkAsRead(ConversationViewModel conversation);

    void onViewConversationMarked(ConversationViewModel conversation);

    void onViewConversationMarkAsRead(ConversationViewModel conversation);

    /**
     * The single and list overloads of mark-as-read and mark-as-unread let the view act on one
     * tapped row or on the rows checked in edit mode.
     */
    void onViewConversationMarkAsRead(List<ConversationViewModel> conversations);

    void onViewConversationMarkAsUnread(ConversationViewModel conversation);

    void onViewConversationMarkAsUnread(List<ConversationViewModel> conversations);

    void onViewSearchStart(EditText editTextSearch);

    void onViewSearchStop();

    /**
     * Consulted by the fragment to block load-more and to decide whether touching or cancelling
     * the search field starts or stops a search.
     */
    boolean isSearchMode();

    void unsubscribeIncomingConversation();
  }

  /**
   * Data source for the presenter; list fetches emit whole pages, while search and update streams
   * emit one conversation at a time.
   */
  interface Interactor {
    void initialize();

    void registerPushNotification();

    Observable<List<ConversationViewModel>> fetchConversation(String dateTime);

    Observable<List<ConversationViewModel>> fetchSpecialUserConversation();

    /**
     * Emits a single conversation rather than a list, matching the view's separate
     * clearHildaConversation handling.
     */
    Observable<ConversationViewModel> fetchHildaConversation();

    boolean hasHildaConversation();

    Observable<ConversationViewModel> searchConversation(String query, String dateTime);

    Observable<ConversationViewModel> searchConversationObservable();

    Observable<ConversationViewModel> updatedConversationObservable();

    Observable<Boolean> markHildaAsRead();

    /**
     * Marking as read takes Channel objects, while marking as unread and removal take plain string
     * identifiers.
     */
    Observable<Boolean> markAsRead(Channel[] channels);

    Observable<Boolean> markAsUnread(String[] channels);

    Observable<Boolean> removeChatRoom(String[] conversations);
  }
}
