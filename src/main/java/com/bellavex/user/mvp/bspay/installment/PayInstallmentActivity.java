/*
 * Shows the installment-payment screen with three actions. One button opens the pay landing screen
 * through Navigator. Another starts a chat between the signed-in user and the vendor described by
 * the launching intent's extras. The toolbar close text acts like the back button. Callers should
 * put the four EXTRA_ keys in the intent, because the chat button reads each one directly and a
 * missing key is passed on as null.
 */
package com.bellavex.user.mvp.bspay.installment;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chat.ChatFragment;
import com.bellavex.chat.ConversationStarter;
import com.bellavex.chatengine.network.payload.ParticipantInput;
import com.bellavex.user.R;
import com.bellavex.user.conversation.ChatActivity;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

public class PayInstallmentActivity extends BaseActivity {
    /**
     * Keys read from the launching intent by onClickChatNow: the vendor's UUID identifies the chat
     * participant, while the id, name and cover go into the conversation extras.
     */
    public static final String EXTRA_TARGET_UUID = "extraTargetUuid";
    public static final String EXTRA_TARGET_ID = "extraTargetId";
    public static final String EXTRA_TARGET_NAME = "extraTargetName";
    public static final String EXTRA_TARGET_COVER = "extraTargetCover";


    @InjectView(R.id.toolbar) BToolbar toolbar;
    @Inject BellavexAnnotation bellavexAnnotation;
    @Inject Navigator navigator;
    @Inject UserSession userSession;

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pay_installment);
        bellavexAnnotation.process(this);

        toolbar.setTitle(R.string.pay_installment_title);
        toolbar.setLeftButton(BToolbar.LeftButton.CLOSE);
    }

    @OnClick(R.id.btn_explore) public void onClickLearnMore(View view) {
        navigator.toBSPayLandingScreen();
    }

    @OnClick(R.id.btn_chat) public void onClickChatNow(View view) {
        // 1 marks the vendor participant, 0 the current user
        ParticipantInput participant = new ParticipantInput(getIntent().getStringExtra(EXTRA_TARGET_UUID), 1);
        // The current user's UUID comes from the session account, so this needs an account whose
        // data is loaded.
        ParticipantInput currentParticipant = new ParticipantInput(userSession.getAccount().getData().getUuid(), 0);

        new ConversationStarter(this).addParticipant(participant)
                .addParticipant(currentParticipant)
                .withExtra("vendor_id", getIntent().getStringExtra(EXTRA_TARGET_ID))
                .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, getIntent().getStringExtra(EXTRA_TARGET_NAME))
                .withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, getIntent().getStringExtra(EXTRA_TARGET_COVER))
                .startConversation(ChatActivity.class);
    }

    /**
     * This overload takes a View, so calling the no-argument onBackPressed() reaches the Activity
     * method and does not recurse.
     */
    @OnClick(R.id.txtCloseToolbar) public void onBackPressed(View view) {
        onBackPressed();
    }
}
