/*
 * Declares the Hilda chat screen's presenter, view and interactor contracts, each extending the
 * generic chat contract. The additions cover guests, participants, briefs, offered and applied
 * cashbacks, bookings and payments. The presenter takes view events, the view displays screens and
 * navigates, and the interactor supplies data and server actions.
 */
package com.bellavex.user.hilda.chat;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.TypeFormBriefCategory;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.oldModel.hilda.pojo.Guest;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.chat.ChatContract;
import com.bellavex.chat.viewmodel.BriefMessageViewModel;
import com.bellavex.chat.viewmodel.GuestLeftMessageViewModel;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.UserLeftMessageViewModel;
import com.bellavex.chatengine.model.Conversation;

import java.util.List;

import org.javatuples.Pair;

import rx.Observable;

public interface HildaChatContract {
  /**
   * View here resolves to the nested HildaChatContract.View, so the presenter is typed to this
   * screen's view.
   */
  interface Presenter extends ChatContract.Presenter<View> {
    void setIsHildaGuest(boolean guest);

    void onViewReceivedUserLeftMessage(UserLeftMessageViewModel userLeftMessageViewModel);
    void onViewReceivedGuestLeftMessage(GuestLeftMessageViewModel guestLeftMessageViewModel);
    void onViewClickApplyCashback();

    void onViewClickClaimCashback();

    void onViewClickBriefMessage(BriefMessageViewModel briefMessageViewModel);
    void onPaymentActionClicked(PaymentMessageViewModel paymentMessageViewModel);

    /**
     * Keyboard height appears in all three roles: the presenter receives changes, the interactor
     * gets and stores the value, and the view applies it.
     */
    void onKeyboardHeightChanged(int height);
  }

  interface View extends ChatContract.View {
    /**
     * The parameter says whether registration is complete, and the view decides the invite
     * button's visibility from it.
     */
    void setShowInviteButton(boolean hasCompletedRegistration);

    void setInviteButtonEnabled(boolean enabled);

    void setEnableGoToGuestListByClikingToolbar(boolean enable);

    void showParticipants(List<String> participantList);
    void showBrief(long briefId);

    void showCantAnswerBrief();

    void setOfferedCashbackBadgeNumber(int size);

    void setAppliedCashbackBadgeNumber(int size);

    void setOfferedCashbacks(List<Cashback> cashbackList);

    void setAppliedCashbacks(List<Booking> bookingList);

    void showCashbackDetail(long id);

    void showVoucherDetail(long id);

    void setBriefCategory(List<TypeFormBriefCategory> briefCategoryList);

    void showBriefSummary(long id);

    /**
     * Takes the answering user's id and photo URL alongside the brief id.
     */
    void showBriefAnswered(long id,
                           long userId,
                           String userPhotoUrl);

    void setKeyboardHeight(int keyboardHeight);

    void toBookingDetails(long bookingId);

    void openPaymentForm(String paymentUrl);

    void showPaymentFailedNotice();

    void goToPaymentDetails(long bookingId, String paymentId);
  }

  /**
   * refreshUserData, guestEligibleObservable and consultancyFeeIsPaid emit Booleans, while
   * checkGuestEligibility and completeRegistration return nothing.
   */
  interface Interactor extends ChatContract.Interactor {
    boolean isGuest();

    boolean isCurrentUser(long userId);

    boolean userHasFullAccess();

    Observable<Boolean> refreshUserData();

    Observable<Conversation> getConversation(String conversationId);

    int getKeyboardHeight();

    void setKeyboardHeight(int keyboardHeight);

    Observable<Boolean> markHildaRoomAsRead();

    void checkGuestEligibility();

    void completeRegistration();

    Observable<Boolean> guestEligibleObservable();

    Observable<Boolean> consultancyFeeIsPaid();

    Observable<List<Participant>> getParticipants();

    Observable<List<Guest>> getGuestList();

    Observable<List<TypeFormBriefCategory>> getBriefCategories();

    Observable<Item<Brief>> fetchBrief(long briefId);

    /**
     * Emits the cashback list paired with an Integer; getBookings does the same for bookings.
     */
    Observable<Pair<List<Cashback>, Integer>> getCashbacks();

    Observable<Pair<List<Booking>,Integer>> getBookings();

    /**
     * Void observables carry no value to read, only completion or an error.
     */
    Observable<Void> resetBookingCounter();

    Observable<Void> resetCashbackOfferedCounter();

    Observable<String> getPaymentCode(long bookingId);

    void syncMessages();

    void unsubscribeHildaChannel();
  }
}
