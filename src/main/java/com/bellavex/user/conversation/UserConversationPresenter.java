package com.bellavex.user.conversation;

import android.widget.EditText;

import com.bellavex.android.api.oldModel.AccountModel;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.conversation.ConversationContract;
import com.bellavex.conversation.viewmodel.ConversationViewModel;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;

import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

import timber.log.Timber;

/**
 * Drives the user's conversation list: the Hilda conversation on top, the special-user
 * conversations, then the conversations with vendors, paged by cursor. While the screen is shown,
 * updated conversations arrive live. Search replaces the list with the matches of the typed text
 * (after a pause in typing) until it is stopped.
 */
public class UserConversationPresenter implements UserConversationContract.Presenter {

    static final long SEARCH_DEBOUNCE_MILLIS = 500;

    private final UserConversationContract.Interactor mInteractor;

    @Inject
    ChatService mChatService;

    @Inject
    PubNubKey mPubNubKey;

    private UserConversationContract.View mView;
    private final CompositeSubscription mSubscriptions = new CompositeSubscription();
    private Subscription mIncomingConversationSubscription;
    private Subscription mSearchFieldSubscription;
    private Subscription mSearchSubscription;
    private boolean mSearchMode;
    private String mSearchQuery = "";

    public UserConversationPresenter(UserConversationContract.Interactor interactor) {
        mInteractor = interactor;
    }

    @Override
    public void attachView(ConversationContract.View view) {
        mView = (UserConversationContract.View) view;
    }

    @Override
    public void onViewCreated() {
        mInteractor.initialize();
        mInteractor.registerPushNotification();
        mView.showLoadingView();
        loadAll();
    }

    @Override
    public void onViewStarted() {
        if (!mSearchMode) {
            subscribeIncomingConversation();
        }
    }

    @Override
    public void onViewResumed() {
    }

    @Override
    public void onViewStopped() {
        unsubscribeIncomingConversation();
    }

    @Override
    public void onViewDestroyed() {
        unsubscribeSearchField();
        unsubscribeSearch();
        mSubscriptions.clear();
    }

    private void loadAll() {
        fetchHildaConversation();
        fetchSpecialUserConversation();
        fetchConversation(null);
    }

    @Override
    public void fetchHildaConversation() {
        if (!mInteractor.hasHildaConversation()) {
            return;
        }
        mSubscriptions.add(mInteractor.fetchHildaConversation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> {
                    mView.addConversation(viewModel);
                    mView.showContent();
                }, Timber::e));
    }

    @Override
    public void fetchSpecialUserConversation() {
        mSubscriptions.add(mInteractor.fetchSpecialUserConversation()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModels -> {
                    for (ConversationViewModel viewModel : viewModels) {
                        mView.addConversation(viewModel);
                    }
                    if (!viewModels.isEmpty()) {
                        mView.showContent();
                    }
                }, Timber::e));
    }

    /**
     * @param dateTime the cursor to continue from, null for the first page
     */
    @Override
    public void fetchConversation(String dateTime) {
        mSubscriptions.add(mInteractor.fetchConversation(dateTime)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModels -> {
                    mView.addConversations(viewModels);
                    onConversationsLoaded();
                }, throwable -> {
                    Timber.e(throwable);
                    onConversationsLoaded();
                }));
    }

    private void onConversationsLoaded() {
        mView.setRefreshing(false);
        mView.hideLoadingView();
        if (hasNoConversation()) {
            mView.hideContent();
            mView.onNoConversation();
        } else {
            mView.showContent();
        }
    }

    private boolean hasNoConversation() {
        return mView.getConversationCount() == 0
                && !mView.isHildaConversationExist()
                && !mView.isSpecialUserConversationExist();
    }

    @Override
    public void onViewLoadMore() {
        ConversationViewModel last = mView.getLastConversation();
        if (last != null) {
            fetchConversation(last.getConversation().getCursor());
        }
    }

    @Override
    public void onViewRefresh() {
        if (mSearchMode) {
            searchConversation(mSearchQuery, null);
            return;
        }
        mSubscriptions.clear();
        mView.clearConversations();
        loadAll();
    }

    @Override
    public void subscribeIncomingConversation() {
        if (mIncomingConversationSubscription != null && !mIncomingConversationSubscription.isUnsubscribed()) {
            return;
        }
        mIncomingConversationSubscription = mInteractor.updatedConversationObservable()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModel -> {
                    mView.addConversation(viewModel);
                    mView.showContent();
                }, Timber::e);
    }

    @Override
    public void unsubscribeIncomingConversation() {
        if (mIncomingConversationSubscription != null) {
            mIncomingConversationSubscription.unsubscribe();
            mIncomingConversationSubscription = null;
        }
    }

    @Override
    public void subscribeSearchField(EditText editText) {
        unsubscribeSearchField();
        mSearchFieldSubscription = RxTextView.textChanges(editText)
                .skip(1)
                .debounce(SEARCH_DEBOUNCE_MILLIS, TimeUnit.MILLISECONDS)
                .map(text -> text.toString().trim())
                .distinctUntilChanged()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(query -> searchConversation(query, null), Timber::e);
    }

    @Override
    public void unsubscribeSearchField() {
        if (mSearchFieldSubscription != null) {
            mSearchFieldSubscription.unsubscribe();
            mSearchFieldSubscription = null;
        }
    }

    private void unsubscribeSearch() {
        if (mSearchSubscription != null) {
            mSearchSubscription.unsubscribe();
            mSearchSubscription = null;
        }
    }

    /**
     * The list shows only the matches; none at all shows the no-result view.
     */
    @Override
    public void searchConversation(String query, String dateTime) {
        mSearchQuery = query;
        unsubscribeSearch();
        mView.clearConversations();
        mView.setRefreshing(true);
        mSearchSubscription = mInteractor.searchConversation(query, dateTime)
                .toList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(viewModels -> {
                    mView.setRefreshing(false);
                    mView.addConversations(viewModels);
                    if (viewModels.isEmpty()) {
                        mView.hideSearchResult();
                    } else {
                        mView.showSearchResult();
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    mView.setRefreshing(false);
                    mView.hideSearchResult();
                });
    }

    @Override
    public void onViewSearchStart(EditText editTextSearch) {
        mSearchMode = true;
        unsubscribeIncomingConversation();
        subscribeSearchField(editTextSearch);
    }

    @Override
    public void onViewSearchStop() {
        mSearchMode = false;
        mSearchQuery = "";
        unsubscribeSearchField();
        unsubscribeSearch();
        mView.showSearchResult();
        mView.clearConversations();
        loadAll();
        subscribeIncomingConversation();
    }

    @Override
    public boolean isSearchMode() {
        return mSearchMode;
    }

    @Override
    public void onViewDeleteConversation(ConversationViewModel conversation) {
        mSubscriptions.add(mInteractor.removeChatRoom(new String[]{conversation.getMessageChannel()})
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(removed -> {
                    if (removed) {
                        mView.removeConversation(conversation);
                        if (hasNoConversation()) {
                            mView.hideContent();
                            mView.onNoConversation();
                        }
                    }
                }, Timber::e));
    }

    @Override
    public void onViewHildaConversationMarkAsRead(ConversationViewModel conversation) {
        mSubscriptions.add(mInteractor.markHildaAsRead()
                .subscribeOn(Schedulers.io())
                .subscribe(done -> {
                }, Timber::e));
    }

    /**
     * Toggles the read state: an unread conversation is marked read, a read one unread.
     */
    @Override
    public void onViewConversationMarked(ConversationViewModel conversation) {
        if (conversation.getUnreadCount() > 0) {
            onViewConversationMarkAsRead(conversation);
        } else {
            onViewConversationMarkAsUnread(conversation);
        }
    }

    @Override
    public void onViewConversationMarkAsRead(ConversationViewModel conversation) {
        markAsRead(new Channel[]{channelOf(conversation)});
    }

    @Override
    public void onViewConversationMarkAsRead(List<ConversationViewModel> conversations) {
        Channel[] channels = new Channel[conversations.size()];
        for (int i = 0; i < channels.length; i++) {
            channels[i] = channelOf(conversations.get(i));
        }
        markAsRead(channels);
        mView.hideEditMode();
    }

    @Override
    public void onViewConversationMarkAsUnread(ConversationViewModel conversation) {
        markAsUnread(new String[]{conversation.getMessageChannel()});
    }

    @Override
    public void onViewConversationMarkAsUnread(List<ConversationViewModel> conversations) {
        String[] channels = new String[conversations.size()];
        for (int i = 0; i < channels.length; i++) {
            channels[i] = conversations.get(i).getMessageChannel();
        }
        markAsUnread(channels);
        mView.hideEditMode();
    }

    private void markAsRead(Channel[] channels) {
        mSubscriptions.add(mInteractor.markAsRead(channels)
                .subscribeOn(Schedulers.io())
                .subscribe(done -> {
                }, Timber::e));
    }

    private void markAsUnread(String[] channels) {
        mSubscriptions.add(mInteractor.markAsUnread(channels)
                .subscribeOn(Schedulers.io())
                .subscribe(done -> {
                }, Timber::e));
    }

    private static Channel channelOf(ConversationViewModel conversation) {
        return new Channel(conversation.getMessageChannel(),
                conversation.getConversation().getTypingChannel(),
                conversation.getConversation().getStatusChannel());
    }

    /**
     * Opens the chat with the account of the given uuid: a special user's chat starts on the
     * user's own room channel of the special-user key, any other on the conversation key.
     */
    @Override
    public void onNeedOpenChatDetail(String uuid) {
        mView.onLoadingConversationPartner();
        mSubscriptions.add(mInteractor.getAccount(uuid)
                .map(accountItem -> accountItem.getData())
                .flatMap(account -> {
                    if (account.isSpecialUser()) {
                        return mChatService.getMessageRoomChannel(mPubNubKey.getSpecialUserKey().subscribeKey)
                                .map(channel -> new PartnerChat(account, channel));
                    }
                    return Observable.just(new PartnerChat(account, null));
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(partnerChat -> {
                    mView.dismissLoadingDialog();
                    if (partnerChat.specialUserChannel != null) {
                        mView.openSpecialUserChatDetail(partnerChat.specialUserChannel, (int) partnerChat.account.getId());
                    } else {
                        mView.openChatDetail(mPubNubKey.getGeneralConversationKey().subscribeKey,
                                (int) partnerChat.account.getId());
                    }
                }, throwable -> {
                    Timber.e(throwable);
                    mView.dismissLoadingDialog();
                    mView.onFailedToOpenChatDetail();
                }));
    }

    private static final class PartnerChat {
        final AccountModel account;
        final String specialUserChannel;

        PartnerChat(AccountModel account, String specialUserChannel) {
            this.account = account;
            this.specialUserChannel = specialUserChannel;
        }
    }
}
