/*
 * Shows the guests of the current chat, lets a user invite or remove them, and lets a guest leave
 * the chat. onViewCreated processes annotations and then sets up the toolbar and list. Each
 * onResume reloads the list from the server, and onPause clears that load, so the list is fetched
 * again whenever the screen returns. The fetched count, against MAX_NUM_OF_GUESTS, decides whether
 * inviting is enabled. A long press stores the pressed guest in selectedGuest, which the delete
 * dialog and deleteGuest then read, and an OK result from InviteGuestActivity triggers a reload.
 */
package com.bellavex.user.hilda.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.hilda.pojo.Guest;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.dialog.CustomOneButtonDialog;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.hilda.ui.adapter.GuestListAdapter;
import com.bellavex.user.hilda.ui.fragment.SubmitDialogFragment;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.hilda.view.base.HildaBaseFragment;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

public class GuestListFragment extends HildaBaseFragment {
    /**
     * Guest count at or above which inviting is disabled; with 3 guests fetched the invite button
     * is disabled, and after one is deleted (count 2) it is enabled again.
     */
    public static final int MAX_NUM_OF_GUESTS = 3;
    /**
     * Request codes let onActivityResult tell results apart; only INVITE_GUEST_REQ is acted on
     * there.
     */
    private static final int PICK_CONTACT_REQ = 1;
    private static final int INVITE_GUEST_REQ = 2;
    /**
     * Argument key written by newIntance and read in setupContent.
     */
    private static final String OPEN_INVITE_SCREEN_KEY = "open invite";

    @InjectView(R.id.loading)
    View mLoading;
    @InjectView(R.id.toolbar)
    Toolbar toolbar;
    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarTitle;
    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubTitle;
    @InjectView(R.id.invite_people_description)
    TextView descriptionTextView;
    @InjectView(R.id.list_view_guest)
    ListView guestListView;
    @InjectView(R.id.invite_guest_list_empty_container)
    LinearLayout guestListEmptyContainer;
    @InjectView(R.id.button_invite_guest)
    Button buttonInviteGuest;
    @InjectView(R.id.button_leave_chat)
    ViewGroup buttonLeaveChat;

    @Inject
    BellavexApiContentProvider mBellavexApiContentProvider;
    @Inject
    HildaApi mHildaApi;
    @Inject
    UserSession mUserSession;
    @Inject
    ChatStorage chatStorage;
    @Inject
    BellavexAnnotation bellavexAnnotation;

    private GuestListAdapter guestListAdapter;
    private Guest selectedGuest;
    private SubmitDialogFragment dialogFragment;
    /**
     * Holds the subscription started by fetchGuests so that onPause can cancel it.
     */
    CompositeSubscription mCompositeSubscription = new CompositeSubscription();

    /**
     * With openInvite true, setupContent opens the invite form as soon as the view is created.
     */
    public static GuestListFragment newIntance(boolean openInvite) {
        GuestListFragment fragment = new GuestListFragment();

        Bundle arguments = new Bundle();
        arguments.putBoolean(OPEN_INVITE_SCREEN_KEY, openInvite);
        fragment.setArguments(arguments);

        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater, @Nullable final ViewGroup container, @Nullable final Bundle savedInstanceState) {
        // Inflated with a null parent, so the view is not attached here; the fragment manager adds
        // the returned view to the container itself.
        return inflater.inflate(R.layout.fragment_guest_list, null);
    }

    @Override
    public void onViewCreated(@NonNull final View view, @Nullable final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Processes this fragment's annotations, such as the @OnClick handlers below, before
        // toolbar and content setup run.
        bellavexAnnotation.process(this);
        setupToolbar();
        setupContent();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching here rather than at creation reloads the list every time the screen becomes
        // visible again, for example after returning from the invite form.
        fetchGuests();
    }

    @Override
    public void onPause() {
        // Clearing unsubscribes the pending fetch so a late response does not update views after
        // pause; unlike unsubscribe, clear leaves the composite usable for the next onResume.
        mCompositeSubscription.clear();
        super.onPause();
    }

    @OnClick(R.id.button_back)
    public void onToolbarLeftButtonClick(View view) {
        getActivity().onBackPressed();
    }

    @OnClick(R.id.button_invite_guest)
    public void onInviteGuestButtonClick(View view) {
        goToInviteGuestForm();
    }

    @OnClick(R.id.button_leave_chat)
    public void onButtonLeaveChatClick(View view) {

        // Confirmation before leaving: cancel only dismisses the dialog, while the submit button
        // calls guestLeave.
        SubmitDialogFragment dialogFragment = SubmitDialogFragment.newInstance(
                getString(R.string.guest_list_leave_dialog_title),
                getString(R.string.guest_list_leave_dialog_body),
                getString(R.string.cancel_label),
                getString(R.string.leave_label)
        );

        dialogFragment.setOnClickSubmitListener(new SubmitDialogFragment.OnClickSubmitListener() {
            @Override
            public void onClickSubmit() {
                guestLeave();
            }

            @Override
            public void onCancelSubmit() {
                dialogFragment.dismiss();
            }
        });

        dialogFragment.show(getFragmentManager(), "dialog_submit");

    }

    /**
     * The host activity is cast, so this fragment must be attached to a HildaBaseActivity or a
     * ClassCastException is thrown.
     */
    private void setupToolbar() {
        ((HildaBaseActivity) getActivity()).setSupportActionBar(toolbar);
        toolbarTitle.setText(getString(R.string.guest_label));
        toolbarSubTitle.setVisibility(View.GONE);
    }

    private void setupContent() {
        guestListAdapter = new GuestListAdapter(getActivity());
        guestListView.setAdapter(guestListAdapter);
        // Only a user (chatStorage.isUser()) can open the delete dialog; returning true consumes
        // the long press, and returning false for anyone else leaves it unhandled.
        guestListView.setOnItemLongClickListener((parent, view, position, id) -> {
            if (chatStorage.isUser()) {
                selectedGuest = guestListAdapter.getItem(position);
                showDeleteGuestDialog();
                return true;
            }

            return false;
        });

        // getArguments is null when the fragment was created without newIntance, and then the form
        // is not opened.
        if (getArguments() != null && getArguments().getBoolean(OPEN_INVITE_SCREEN_KEY, false)) {
            goToInviteGuestForm();
        }

        // A guest sees the list read-only: the description and invite button are hidden and the
        // leave button shown in their place.
        if (chatStorage.isGuest()) {
            descriptionTextView.setVisibility(View.GONE);
            buttonInviteGuest.setVisibility(View.GONE);
            buttonLeaveChat.setVisibility(View.VISIBLE);
        }
    }

    private void fetchGuests() {
        Subscription subscription = mHildaApi.getGuestList(chatStorage.getHildaToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(collection -> {
                    mLoading.setVisibility(View.GONE);
                    // Clearing before addAll replaces the list, so repeated resumes do not
                    // duplicate entries.
                    guestListAdapter.clear();
                    guestListAdapter.addAll(collection.getData());
                    // For example, 3 fetched guests disable inviting and show the max-reached
                    // message; 2 enable it and show the normal instruction.
                    if (collection.getData().size() >= MAX_NUM_OF_GUESTS) {
                        buttonInviteGuest.setEnabled(false);
                        descriptionTextView.setText(getString(R.string.guest_list_reach_max_number_guest_message));
                    } else {
                        buttonInviteGuest.setEnabled(true);
                        descriptionTextView.setText(getString(R.string.guest_list_footer_instruction));
                    }

                    // An empty result hides the list and shows the empty-state container; any
                    // other size does the reverse.
                    guestListView.setVisibility(collection.getData().size() == 0 ? View.GONE : View.VISIBLE);
                    guestListEmptyContainer.setVisibility(collection.getData().size() == 0 ? View.VISIBLE : View.GONE);
                }, (error) -> {
                    mLoading.setVisibility(View.GONE);
                    guestListView.setVisibility(View.GONE);
                    guestListEmptyContainer.setVisibility(View.VISIBLE);
                    descriptionTextView.setText(getString(R.string.guest_list_footer_instruction));
                });
        mCompositeSubscription.add(subscription);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only OK results are handled, so a cancelled invite form leaves the list as it was.
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case INVITE_GUEST_REQ:
                    CustomOneButtonDialog dialog = new CustomOneButtonDialog(getActivity());
                    dialog.setTitleText(getString(R.string.invite_guest_success_dialog_title))
                            .setBodyText(getString(R.string.invite_guest_success_dialog_body))
                            .setButtonActionText(getString(R.string.text_ok))
                            .setButtonActionAsDismiss();

                    // Reloads so the new guest appears and the maximum check runs again on the new
                    // count.
                    fetchGuests();
                    break;
            }
        }
    }

    private void openContacts() {
        // Setting the phone-number directory type makes the picker list phone entries; setType
        // also clears the data URI given to the constructor.
        Intent pickContact = new Intent(Intent.ACTION_PICK, ContactsContract.Contacts.CONTENT_URI);
        String contactType = "vnd.android.cursor.dir/phone_v2";
        pickContact.setType(contactType);
        startActivityForResult(pickContact, PICK_CONTACT_REQ);
    }

    private void goToInviteGuestForm() {
        // The result comes back to onActivityResult under INVITE_GUEST_REQ.
        startActivityForResult(new Intent(getActivity(), InviteGuestActivity.class), INVITE_GUEST_REQ);
    }

    public void showDeleteGuestDialog() {

        // selectedGuest is set only by a long press, so without one there is nothing to delete.
        if (selectedGuest == null) {
            return;
        }

        CustomTwoButtonDialog dialog = new CustomTwoButtonDialog(getContext());
        dialog.setBodyText(getString(R.string.guest_list_remove_email_dialog_body))
                .setTitleText(getString(R.string.guest_list_remove_guest_dialog_title))
                .setLeftButtonText(getString(R.string.cancel_label))
                .setRightButtonText(getString(R.string.remove_label))
                .setLeftButtonAsDismiss()
                .setRightButtonOnClickListener((view -> {
                    dialog.dismiss();
                    deleteGuest();
                }));
    }

    public void deleteGuest() {
        // Inviting stays disabled while the request runs; it is enabled again on failure, or on
        // success once the count drops below the maximum.
        buttonInviteGuest.setEnabled(false);
        mHildaApi.deleteGuest(selectedGuest.getId(), chatStorage.getHildaToken())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(v -> {
                    // The guest is removed from the adapter directly instead of refetching the
                    // whole list.
                    guestListAdapter.remove(selectedGuest);

                    // For example, 3 guests before deletion leave 2, which is below 3, so inviting
                    // is enabled again.
                    if (guestListAdapter.getCount() < MAX_NUM_OF_GUESTS) {
                        buttonInviteGuest.setEnabled(true);
                        descriptionTextView.setText(getString(R.string.guest_list_footer_instruction));
                    }

                    CustomOneButtonDialog dialog = new CustomOneButtonDialog(getActivity());
                    // The message names the removed guest, read from selectedGuest after the
                    // request succeeds.
                    dialog.setTitleText(getString(R.string.guest_list_guest_removed_dialog_title))
                            .setBodyText(getString(R.string.guest_list_guest_removed_dialog_body, selectedGuest.getFullName()))
                            .setButtonActionText(getString(R.string.ok_label))
                            .setButtonActionAsDismiss();
                }, ex -> {
                    ex.printStackTrace();
                    buttonInviteGuest.setEnabled(true);
                });
    }

    private void guestLeave() {
        // Leaving runs as one chain: the leave call, then the status request, then the
        // current-user request, whose data gets the two status fields; the merged user is saved to
        // the session and only then does navigation happen.
        mHildaApi.guestLeave()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(response -> {
                    return ((BellavexApi) mBellavexApiContentProvider.get()
                            .fromRepository())
                            .getHildaStatus()
                            .flatMap(hildaStatusItem -> {
                                return ((BellavexApi) mBellavexApiContentProvider.get()
                                        .fromRepository())
                                        .getCurrentUser("socmed,country_of_origin, contacts")
                                        .map(userItem -> {
                                            // Copies the two fields from the status response onto
                                            // the user data so the stored session holds both.
                                            userItem.getData().setBwcUser(hildaStatusItem.getHildaStatusModel().getBwcUser());
                                            userItem.getData().setHildaEligibility(hildaStatusItem.getHildaStatusModel().isHildaEligibility());

                                            return userItem;
                                        });
                            })
                            .doOnNext(userItem -> {
                                // doOnNext runs before the subscriber, so the session is updated
                                // before the chat list opens.
                                mUserSession.updateUserData(userItem, true);
                            });
                })
                .subscribe(v -> {
                    goToConversationList();
                }, e -> {
                    // Any failure along the chain is only printed, and the user stays on this
                    // screen.
                    e.printStackTrace();
                });
    }

    private void goToConversationList() {
        Intent intent = new Intent(getActivity(), MainMenuActivity.class);
        // SINGLE_TOP reuses the main menu if it is already on top of the task, delivering this
        // intent to it instead of creating another instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Tells the main menu which page to open, here the chat list.
        intent.putExtra("currentPage", MainMenuActivity.MainMenuPage.CHAT_LIST);
        startActivity(intent);
    }
}
