/*
 * Drives the chat screen. On display it loads participants, the guest list and, depending on
 * access, brief categories, bookings and offered cashbacks. It also reacts to leave messages and
 * to brief and payment taps. The fetch helpers subscribe on the io scheduler and deliver on the
 * main thread before touching mView, and most subscriptions are collected in
 * shortLivedSubscriptions. setIsHildaGuest must be called before onViewDisplayed, because that
 * method reads the flag to set the toolbar and invite-button state. Users without full access get
 * a user-data refresh that loads the full-access data once access is granted. Guests watch the
 * eligibility relay, so a failed eligibility check can close the chat.
 */
package com.bellavex.user.hilda.chat;

import android.util.Log;

import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Booking;
import com.bellavex.android.api.oldModel.hilda.cashback.pojo.Cashback;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.oldModel.hilda.pojo.Participant;
import com.bellavex.android.payment2.PaymentClient;
import com.bellavex.chat.ChatPresenter;
import com.bellavex.chat.viewmodel.BriefMessageViewModel;
import com.bellavex.chat.viewmodel.GuestLeftMessageViewModel;
import com.bellavex.chat.viewmodel.PaymentMessageViewModel;
import com.bellavex.chat.viewmodel.UserLeftMessageViewModel;
import com.bellavex.chat.viewmodel.factory.BSMessageViewModelFactory;
import com.bellavex.user.hilda.network.RetrofitException;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HildaChatPresenter extends ChatPresenter<HildaChatContract.View, HildaChatContract.Interactor>
        implements HildaChatContract.Presenter {

    private Subscription getParticipantSubscription;
    private Subscription getBriefCategoriesSubscription;
    private Subscription getBookingsSubsription;
    private Subscription getCashbackSubscription;
    private Subscription fetchBriefSubscription;
    private Subscription getConsultancyFeeStatusSubscription;

    /**
     * Set from outside through setIsHildaGuest. When true, the consultancy fee check is skipped
     * and the toolbar link to the guest list is always enabled.
     */
    private boolean isHildaGuest;
    /**
     * Starts false and is only ever set to true, by a successful fee check. After that, later
     * displays show the invite button without fetching again.
     */
    private boolean consultancyFeeIsPaid;

    @Inject
    PaymentClient paymentClient;

    /**
     * Stays null until the first participant fetch succeeds, and onThereIsNoOneTyping passes it to
     * the view as it is.
     */
    private List<String> mParticipantNames;

    public HildaChatPresenter(HildaChatContract.Interactor interactor, BSMessageViewModelFactory viewModelFactory) {
        super(interactor, viewModelFactory);

        mInteractor = interactor;
        mViewModelFactory = viewModelFactory;
    }

    @Override
    public void onViewCreated() {
        // Loads the room for the channel's message channel and hands it to onConversationLoaded.
        // Errors are swallowed.
        mInteractor.getChatRoom(getChannel().getMessageChannel())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        this::onConversationLoaded,
                        // TODO: if error case
                        throwable -> {
                        }
                );
    }

    @Override
    public void onViewDisplayed() {
        super.onViewDisplayed();

        // The stored keyboard height is restored before anything else so the input area is laid
        // out at its last known size.
        mView.setKeyboardHeight(mInteractor.getKeyboardHeight());
        mInteractor.completeRegistration();

        fetchParticipantList();
        fetchGuestList();

        // With full access, the three full-access lists load at once. A non-guest without access
        // instead waits for a user-data refresh. A guest without full access gets neither.
        if (mInteractor.userHasFullAccess()) {
            fetchBriefCategories();
            fetchBookings();
            fetchOfferedCashback();
        } else if (!mInteractor.isGuest())
            observeHildaAccess();

        // The relay only gets values from checkGuestEligibility, which runs when a guest-left
        // message names this guest.
        if (mInteractor.isGuest()) observeGuestEligibility();

        // A non-guest whose fee is not yet known to be paid starts with the toolbar link and
        // invite button off. The async fee check turns them on if the fee turns out to be paid.
        if (isHildaGuest) {
            mView.setEnableGoToGuestListByClikingToolbar(true);
        } else {
            if (!consultancyFeeIsPaid) fetchConsultancyFeeStatus();
            mView.setEnableGoToGuestListByClikingToolbar(consultancyFeeIsPaid);
            mView.setShowInviteButton(consultancyFeeIsPaid);
        }
    }

    @Override
    public void onViewHidden() {
        super.onViewHidden();
        // Messages are synced after the base class has handled hiding the view.
        mInteractor.syncMessages();
    }

    @Override
    protected void onThereIsNoOneTyping() {
        // Restores the participant line in the view when the typing indicator clears.
        mView.showParticipants(mParticipantNames);
    }

    private void fetchParticipantList() {
        // Subscription is delayed three seconds. The list keeps only active participants who are
        // neither agents nor the current user. For example, [agent A, current user B, active C,
        // inactive D] becomes ["C"].
        getParticipantSubscription = mInteractor.getParticipants()
                .delaySubscription(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        participants -> {

                            final List<String> names = new ArrayList<>();

                            for (int i = 0; i < participants.size(); i++) {

                                final Participant participant = participants.get(i);

                                if (!participant.isAgent() && !participant.isCurrentUser() && participant.isActive())
                                    names.add(participant.getFullname());
                            }

                            mParticipantNames = names;
                            mView.showParticipants(mParticipantNames);
                        },
                        Throwable::printStackTrace
                );
        shortLivedSubscriptions.add(getParticipantSubscription);
    }

    private void fetchGuestList() {
        Subscription subscription = mInteractor.getGuestList()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        guests -> mView.setInviteButtonEnabled(guests == null || guests.size() < 3),
                        Throwable::printStackTrace
                );
        shortLivedSubscriptions.add(subscription);
    }

    @Override
    public void onKeyboardHeightChanged(int heightDifference) {
        mInteractor.setKeyboardHeight(heightDifference);
    }

    @Override
    public void setIsHildaGuest(boolean isHildaGuest) {
        this.isHildaGuest = isHildaGuest;
    }

    @Override
    public void onPaymentActionClicked(PaymentMessageViewModel viewModel) {
        mView.toBookingDetails(viewModel.getQuotationId());
    }

    private void fetchBriefCategories() {
        getBriefCategoriesSubscription = mInteractor.getBriefCategories()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        categories -> mView.setBriefCategory(categories),
                        Throwable::printStackTrace
                );
        shortLivedSubscriptions.add(getBriefCategoriesSubscription);
    }

    private void fetchBookings() {
        getBookingsSubsription = mInteractor.getBookings()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        bookingsWithCount -> {
                            // The badge shows the size of the booking list, so four bookings show
                            // 4. The count in the pair's second value is not read here.
                            final List<Booking> bookings = bookingsWithCount.getValue0();
                            mView.setAppliedCashbacks(bookings);
                            mView.setAppliedCashbackBadgeNumber(bookings.size());
                        },
                        Throwable::printStackTrace
                );
        shortLivedSubscriptions.add(getBookingsSubsription);
    }

    private void fetchOfferedCashback() {
        getCashbackSubscription = mInteractor.getCashbacks()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        cashbacksWithCount -> {
                            // As with bookings, the badge number is the list size, not the unread
                            // count from the pair.
                            final List<Cashback> cashbacks = cashbacksWithCount.getValue0();
                            mView.setOfferedCashbacks(cashbacks);
                            mView.setOfferedCashbackBadgeNumber(cashbacks.size());
                        },
                        Throwable::printStackTrace
                );
        shortLivedSubscriptions.add(getCashbackSubscription);
    }

    @Override
    public void onViewReceivedUserLeftMessage(UserLeftMessageViewModel viewModel) {
        // Unsubscribes from the channel first so no more messages arrive, then refreshes user
        // data. The chat closes only if the session reports the data as reloaded.
        mInteractor.unsubscribeHildaChannel();
        mInteractor
                .refreshUserData()
                .subscribe(
                        isReloaded -> {
                            if (isReloaded) mView.closeChat();
                        },
                        Throwable::printStackTrace
                );
    }

    @Override
    public void onViewReceivedGuestLeftMessage(GuestLeftMessageViewModel viewModel) {

        // Leave messages about other guests are ignored. Only this guest's own departure triggers
        // the eligibility check, whose result arrives through the relay.
        if (mInteractor.isCurrentUser(viewModel.getGuestId()))
            mInteractor.checkGuestEligibility();
    }

    @Override
    public void onViewClickBriefMessage(final BriefMessageViewModel viewModel) {
        mView.showProgressDialog();
        // Shows a progress dialog before fetching, then maps the item to its brief on the io
        // thread and hands the result to the main thread.
        fetchBriefSubscription = mInteractor.fetchBrief(viewModel.getBriefAnswerId())
                .subscribeOn(Schedulers.io())
                .map(Item::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        brief -> {

                            mView.dismissProgressDialog();

                            // Fully answered briefs show the summary. If only the category is
                            // answered, full-access users get the answered view. If neither is
                            // answered, full-access users get the brief itself. Every other case
                            // shows that the brief can't be answered.
                            if (brief.isAnswered()
                                    && brief.isCategoryAnswered()) {
                                mView.showBriefSummary(brief.getBriefAnswerId());
                            } else if (brief.isCategoryAnswered()) {

                                if (mInteractor.userHasFullAccess()) {
                                    mView.showBriefAnswered(brief.getId(), brief.getBriefAnswerId(), brief.getBriefName());
                                } else {
                                    mView.showCantAnswerBrief();
                                }

                            } else if (mInteractor.userHasFullAccess())
                                mView.showBrief(brief.getBriefAnswerId());
                            else
                                mView.showCantAnswerBrief();
                        },
                        error -> {
                            mView.dismissProgressDialog();
                            // The dialog is always dismissed. Only a RetrofitException whose
                            // response is a 403 shows the can't-answer message; every other error
                            // ends silently.
                            if (!(error instanceof RetrofitException))
                                return;
                            RetrofitException retrofitException = (RetrofitException) error;
                            if (retrofitException.getResponse() != null) {
                                if (retrofitException.getResponse().code() == 403)
                                    mView.showCantAnswerBrief();
                            }
                        },
                        () -> mView.dismissProgressDialog()
                );
        shortLivedSubscriptions.add(fetchBriefSubscription);
    }

    @Override
    public void onViewClickClaimCashback() {

    }

    @Override
    public void onViewClickApplyCashback() {

    }

    // Used for refreshing user status when user now has another access

    private void observeHildaAccess() {
        // Neither scheduler is set here, and the subscription is not added to the short-lived
        // list. The three lists load only if the refreshed session now reports full access.
        mInteractor
                .refreshUserData()
                .subscribe(
                        __ -> {
                            if (mInteractor.userHasFullAccess()) {
                                fetchBriefCategories();
                                fetchBookings();
                                fetchOfferedCashback();
                            }
                        },
                        Throwable::printStackTrace
                );
    }

    private void observeGuestEligibility() {
        Subscription subscription = mInteractor.guestEligibleObservable()
                .flatMap(isEligibleToStayInChat ->
                        {
                            // A guest no longer on the list is unsubscribed and their user data
                            // refreshed. An eligible guest maps to false, so the chat stays open.
                            if (!isEligibleToStayInChat) {
                                mInteractor.unsubscribeHildaChannel();
                                return mInteractor.refreshUserData();
                            }
                            return Observable.just(false);
                        }
                )
                .subscribe(
                        isReloaded -> {
                            if (isReloaded) mView.closeChat();
                        },
                        Throwable::printStackTrace
                );
        shortLivedSubscriptions.add(subscription);
    }

    @Override
    public void markRoomAsRead() {
        // Uses the base class's scheduler fields, and success is ignored.
        mInteractor.markHildaRoomAsRead()
                .subscribeOn(ioThread)
                .observeOn(mainThread)
                .subscribe(
                        __ -> {
                        },
                        Throwable::printStackTrace
                );
    }

    private void fetchConsultancyFeeStatus() {
        getConsultancyFeeStatusSubscription = mInteractor.consultancyFeeIsPaid()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        isPaid -> {
                            // A false result leaves the flag and controls as onViewDisplayed set
                            // them. An error only logs and prints the trace.
                            if (isPaid) {
                                consultancyFeeIsPaid = true;
                                mView.setShowInviteButton(true);
                                mView.setEnableGoToGuestListByClikingToolbar(true);
                            }
                        },
                        throwable -> {
                            Log.e(HildaChatPresenter.class.getSimpleName(), "Failed fetching consultancy fee status");
                            throwable.printStackTrace();
                        }
                );
        shortLivedSubscriptions.add(getConsultancyFeeStatusSubscription);
    }
}
