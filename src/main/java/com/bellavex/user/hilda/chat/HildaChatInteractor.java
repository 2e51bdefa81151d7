/*
 * Supplies the chat screen's data by wrapping ChatService for room, read-state and unsubscribe
 * calls, HildaApi for participants, briefs, bookings, cashbacks and guests, and the
 * repository-backed BellavexApi for user status and payments. Nearly every HildaApi call passes
 * the token read from ChatStorage at call time, so the token must be stored before these methods
 * run. Most methods return Observables for the caller to subscribe to. completeRegistration and
 * checkGuestEligibility subscribe themselves, and the latter reports its result through the shared
 * eligibility relay instead of a return value. ChatStorage also holds the keyboard height, role,
 * ids and access flags that several methods read.
 */
package com.bellavex.user.hilda.chat;

import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Collection;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.oldModel.hilda.pojo.Guest;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.android.api.oldModel.payloadBody.ResetCounterPayload;
import com.bellavex.android.api.oldModel.payloadBody.SyncMessagePayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatInteractor;
import com.bellavex.chat.InChatScreenInfoProvider;
import com.bellavex.chatengine.chat.ChatService;
import com.bellavex.chatengine.model.Channel;
import com.bellavex.chatengine.model.Conversation;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.tools.storage.BasicStorage;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.jakewharton.rxrelay.PublishRelay;

import java.util.List;

import org.javatuples.Pair;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class HildaChatInteractor extends ChatInteractor implements HildaChatContract.Interactor {

    private final UserSession mUserSession;
    private final ChatStorage mChatStorage;
    private final HildaApi mHildaApi;
    private final BasicStorage mBasicStorage;

    private final BellavexApiContentProvider mBellavexApiContentProvider;

    /**
     * Receives one value from each successful checkGuestEligibility. A PublishRelay does not
     * replay, so a subscriber must attach before a check completes or it misses that result.
     */
    private final PublishRelay<Boolean> mGuestEligibleObservable = PublishRelay.create();

    public HildaChatInteractor(ChatService chatService,
                               HildaApi hildaApi,
                               ChatStorage chatStorage,
                               InChatScreenInfoProvider inChatScreenInfoProvider,
                               BellavexApiContentProvider bellavexApiContentProvider,
                               UserSession userSession,
                               BasicStorage mBasicStorage,
                               String key) {

        super(chatService, inChatScreenInfoProvider, key);

        this.mBasicStorage = mBasicStorage;
        mChatService = chatService;
        mHildaApi = hildaApi;
        mChatStorage = chatStorage;
        mBellavexApiContentProvider = bellavexApiContentProvider;
        mUserSession = userSession;
    }

    @Override
    public Observable<Conversation> getConversation(String roomId) {
        // The room is looked up by the subscribe key given to the constructor together with the
        // room id, and emissions are moved to the main thread so callers can touch views directly.
        return mChatService.getChatRoom(mSubscribeKey, roomId)
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public void syncMessages() {
        // With no token stored there is nothing to sync, so the call is skipped instead of sending
        // an empty payload.
        if (mChatStorage.getHildaToken() != null) {
            mHildaApi.syncMessages(new SyncMessagePayloadBody(mChatStorage.getHildaToken()));
        }
    }

    @Override
    public void setKeyboardHeight(int keyboardHeight) {
        mChatStorage.setKeyboardHeight(keyboardHeight);
    }

    @Override
    public Observable<Item<Brief>> fetchBrief(long briefAnswerId) {
        return mHildaApi.getBrief(briefAnswerId, mChatStorage.getHildaToken());
    }

    @Override
    public Observable<List<Participant>> getParticipants() {

        // The side effects in doOnNext run before any subscriber sees the list. The presenter's
        // filter on isCurrentUser depends on this flag having been set here.
        return mHildaApi.getParticipants(mChatStorage.getHildaToken(), true)
                .map(Collection::getData)
                .doOnNext(participants -> {
                    for (int i = 0; i < participants.size(); i++) {
                        final Participant participant = participants.get(i);
                        // A participant counts as the current user only when both the stored
                        // account id and the stored role match.
                        if (participant.hasIdAndRole(mChatStorage.getHildaAccountId(), mChatStorage.getRole()))
                            participant.isCurrentUser(true);
                        // Each active user participant is written under the same storage key in
                        // list order, so with several matches they are written one after another.
                        if (participant.isUser() && participant.isActive())
                            mBasicStorage.writeObject("hilda_bride", participant);
                    }
                });
    }

    @Override
    public Observable<List<TypeFormBriefCategory>> getBriefCategories() {
        return mHildaApi.getTypeFormBriefCategories(mChatStorage.getHildaToken(), "category_brief_forms")
                .map(Collection::getData);
    }

    @Override
    public Observable<Pair<List<Booking>, Integer>> getBookings() {
        // The list is paired with the unread count from the response meta. Bookings and cashbacks
        // both read the cashback unread count field.
        return mHildaApi
                .getBookings(mChatStorage.getHildaToken(), true, false, false, "booking_vendor")
                .map(response -> Pair.with(response.getData(), response.getMeta().getCashbackUnreadCounts()));
    }

    @Override
    public Observable<Pair<List<Cashback>, Integer>> getCashbacks() {
        return mHildaApi
                .getCashbacks(mChatStorage.getHildaToken(), "cashback_booking,booking_vendor")
                .map(response -> Pair.with(response.getData(), response.getMeta().getCashbackUnreadCounts()));
    }

    @Override
    public Observable<Void> resetBookingCounter() {
        // Both counter resets use the same endpoint and differ only in the payload kind: "booking"
        // here and "offer" in the method below.
        return mHildaApi.resetCashbackCounter(new ResetCounterPayload("booking"), mChatStorage.getHildaToken());
    }

    @Override
    public Observable<Void> resetCashbackOfferedCounter() {
        return mHildaApi.resetCashbackCounter(new ResetCounterPayload("offer"), mChatStorage.getHildaToken());
    }

    @Override
    public Observable<List<Guest>> getGuestList() {
        return mHildaApi.getGuestList(mChatStorage.getHildaToken())
                .map(Collection::getData);
    }

    @Override
    public void completeRegistration() {
        // Fire-and-forget: the method returns at once, success is ignored, and a failure is only
        // printed, so callers get no signal either way.
        mHildaApi.completeRegistration(mChatStorage.getHildaToken())
                .subscribe(
                        __ -> {
                        },
                        Throwable::printStackTrace
                );
    }

    @Override
    public boolean userHasFullAccess() {
        return mChatStorage.hasFullAccess();
    }

    @Override
    public int getKeyboardHeight() {
        return mChatStorage.getKeyboardHeight();
    }

    @Override
    public void checkGuestEligibility() {
        // On success the relay receives true if the stored guest id is in the list and false
        // otherwise. An empty list therefore yields false. On failure the trace is printed and the
        // relay emits nothing.
        getGuestList()
                .subscribe(
                        guests -> mGuestEligibleObservable.call(isGuestInChat(mChatStorage.getGuestId(), guests)),
                        Throwable::printStackTrace
                );
    }

    private boolean isGuestInChat(long guestId, List<Guest> guests) {
        for (Guest guest : guests) {
            // The Long is unboxed against the primitive, so the ids compare numerically rather
            // than by reference. For example, a guest with id 42 matches a stored guest id of 42.
            if (Long.valueOf(guest.getId()) == guestId) return true;
        }
        return false;
    }

    @Override
    public Observable<Boolean> refreshUserData() {
        // The hilda status is fetched first, then the current user, and the status's bwc user and
        // eligibility are copied onto the user data. The combined result goes to the session, and
        // whatever boolean updateUserData returns is emitted. The presenter reads true as "data
        // reloaded" and closes the chat.
        return ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getHildaStatus()
                .flatMap(hildaStatusItem ->
                        ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                                .getCurrentUser("socmed,country_of_origin, contacts")
                                .map(userItemItem -> {
                                    userItemItem.getData().setBwcUser(hildaStatusItem.getHildaStatusModel().getBwcUser());
                                    userItemItem.getData().setHildaEligibility(hildaStatusItem.getHildaStatusModel().isHildaEligibility());
                                    return userItemItem;
                                })
                )
                .map(itemUserls -> mUserSession.updateUserData(itemUserls, true));
    }

    @Override
    public Observable<Boolean> markHildaRoomAsRead() {
        // The base class's single channel is wrapped in a one-element array because markRoomAsRead
        // takes an array of channels.
        Channel[] channels = new Channel[1];
        channels[0] = mChannel;
        return mChatService.markRoomAsRead(mSubscribeKey, channels);
    }

    @Override
    public Observable<Boolean> consultancyFeeIsPaid() {
        // Emits true only when the agent is neither a hunter nor a ghost. Any other agent state
        // yields false.
        return ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getHildaStatus()
                .map(HildaStatusItem::getHildaStatusModel)
                .map(hildaStatusModel -> hildaStatusModel.getBwcUser())
                .map(bwcUserItem -> bwcUserItem.getData())
                .map(bwcGuestModel -> !bwcGuestModel.agentIsHunter() && !bwcGuestModel.agentIsGhost());
    }

    @Override
    public Observable<String> getPaymentCode(long paymentId) {
        return ((BellavexApi) mBellavexApiContentProvider.get().fromRepository())
                .getPaymentDetail(paymentId)
                .map(paymentItem -> {
                    final PaymentSchedule paymentItemData = paymentItem.getData();
                    // Statuses 1 and 2 produce an empty string. Any other status, such as 0 or 3,
                    // returns the stored payment code.
                    final boolean isNotExpiredYet = paymentItemData.getStatus() != 2 && paymentItemData.getStatus() != 1;
                    if (isNotExpiredYet)
                        return paymentItem.getData().getPaymentCode();
                    return "";
                });
    }

    @Override
    public PublishRelay<Boolean> guestEligibleObservable() {
        return mGuestEligibleObservable;
    }

    @Override
    public void unsubscribeHildaChannel() {
        mChatService.unsubscribeTo(mSubscribeKey);
    }

    @Override
    public boolean isGuest() {
        return mChatStorage.isGuest();
    }

    @Override
    public boolean isCurrentUser(long guestId) {
        // Non-guest sessions always get false. Guests get true only when the id matches the stored
        // guest id.
        return isGuest() && (mChatStorage.getGuestId() == guestId);
    }
}
