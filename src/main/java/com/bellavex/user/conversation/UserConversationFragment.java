package com.bellavex.user.conversation;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Toast;

import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.model.Participant;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.conversation.ConversationConfig;
import com.bellavex.conversation.ConversationContract;
import com.bellavex.conversation.ConversationFragment;
import com.bellavex.conversation.viewmodel.ConversationViewModel;
import com.bellavex.user.R;
import com.bellavex.user.conversation.subscribekey.PubNubKey;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.hilda.view.HildaHomeActivityNavigator;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.RoboGuice;

/**
 * The user's conversation list. A "uuid" argument (a chat opened by link or from another screen)
 * opens the chat with that account as soon as the list is shown. A conversation opens in
 * ChatActivity, the Hilda conversation in the Hilda home.
 */
public class UserConversationFragment extends ConversationFragment implements UserConversationContract.View {

    public static final String EXTRA_UUID = "uuid";

    @Inject
    UserConversationContract.Presenter mPresenter;

    @Inject
    PubNubKey mPubNubKey;

    @Inject
    UserSession mUserSession;

    @Inject
    Navigator mNavigator;

    @Inject
    Progress mProgress;

    private ConversationConfig mConversationConfig;

    public static UserConversationFragment newInstance(Bundle arguments) {
        UserConversationFragment fragment = new UserConversationFragment();
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RoboGuice.getInjector(getActivity()).injectMembersWithoutViews(this);
        mConversationConfig = new ConversationConfig(mPubNubKey.getHildaKey().subscribeKey,
                mPubNubKey.getSpecialUserKey().subscribeKey,
                mPubNubKey.getGeneralConversationKey().subscribeKey);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String uuid = getArguments() != null ? getArguments().getString(EXTRA_UUID) : null;
        if (savedInstanceState == null && !TextUtils.isEmpty(uuid)) {
            mPresenter.onNeedOpenChatDetail(uuid);
        }
    }

    @Override
    public ConversationConfig getConversationConfig() {
        return mConversationConfig;
    }

    @Override
    public ConversationContract.Presenter getPresenter() {
        return mPresenter;
    }

    @Override
    public View getEmptyStateView() {
        View emptyState = LayoutInflater.from(getActivity())
                .inflate(R.layout.conversation_empty_state_layout, null);
        emptyState.findViewById(R.id.button_search_vendor).setOnClickListener(v -> mNavigator.toAdvancedSearch());
        return emptyState;
    }

    @Override
    public void onNoConversation() {
        setRefreshing(false);
        hideLoadingView();
    }

    @Override
    public void showLoadingView() {
        setRefreshing(true);
    }

    @Override
    public void hideLoadingView() {
        setRefreshing(false);
    }

    @Override
    public void showLoadingDialog() {
        if (!mProgress.isShowing()) {
            mProgress.show();
        }
    }

    @Override
    public void dismissLoadingDialog() {
        if (mProgress.isShowing()) {
            mProgress.dismiss();
        }
    }

    @Override
    public void goToConversationDetail(ConversationViewModel conversation) {
        ConversationStarter starter = new ConversationStarter(getActivity())
                .addMessageChannel(conversation.getMessageChannel());
        for (Participant participant : conversation.getConversation().getParticipants()) {
            starter.addParticipant(new ParticipantInput(participant.getUuid(), participant.getType()));
        }
        if (conversation.getPartnerName() != null) {
            starter.withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, conversation.getPartnerName());
        }
        if (conversation.getPartnerCover() != null) {
            starter.withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, conversation.getPartnerCover());
        }
        starter.startConversation(ChatActivity.class);
    }

    @Override
    public void onHildaItemClickListener(ConversationViewModel conversation) {
        mPresenter.onViewHildaConversationMarkAsRead(conversation);
        startActivity(new HildaHomeActivityNavigator().destinationFragment(0).build(getActivity()));
    }

    @Override
    public void onSpecialUserClicked(ConversationViewModel conversation) {
        onItemClickListener(conversation);
    }

    @Override
    public void onLoadingConversationPartner() {
        showLoadingDialog();
    }

    /**
     * A user's conversation is with a vendor: the partner of the "uuid" argument takes part as
     * a vendor.
     */
    @Override
    public void openChatDetail(String subscribeKey, int partnerId) {
        new ConversationStarter(getActivity())
                .addParticipant(ParticipantInput.createUser(myUuid()))
                .addParticipant(ParticipantInput.createVendor(getArguments().getString(EXTRA_UUID)))
                .withExtra(ChatFragment.ExtrasKey.SUBSCRIBE_KEY, subscribeKey)
                .withExtra("vendor_id", (long) partnerId)
                .startConversation(ChatActivity.class);
    }

    @Override
    public void openSpecialUserChatDetail(String startupChatChannel, int participantId) {
        new ConversationStarter(getActivity())
                .addMessageChannel(startupChatChannel)
                .addParticipant(ParticipantInput.createUser(myUuid()))
                .addParticipant(ParticipantInput.createUser(getArguments().getString(EXTRA_UUID)))
                .withExtra(ChatFragment.ExtrasKey.SUBSCRIBE_KEY, mPubNubKey.getSpecialUserKey().subscribeKey)
                .startConversation(ChatActivity.class);
    }

    @Override
    public void onFailedToOpenChatDetail() {
        Toast.makeText(getActivity(), R.string.connection_problem_server_error_message, Toast.LENGTH_LONG).show();
    }

    private String myUuid() {
        return mUserSession.getAccount().getData().getUuid();
    }
}
