/*
 * Hosts the user conversation fragment, passing the launching intent's "uuid" string extra through
 * as a fragment argument of the same name.
 */
package com.bellavex.user.mvp.home.chat;

import android.os.Bundle;

import com.bellavex.user.R;
import com.bellavex.user.conversation.UserConversationFragment;
import com.bellavex.user.library.architecture.view.BaseActivity;

public class ConversationActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_conversation);

        Bundle fragmentArgument = new Bundle();
        // If the intent has no "uuid" extra, getStringExtra returns null and the fragment receives
        // that null.
        fragmentArgument.putString("uuid", getIntent().getStringExtra("uuid"));

        // The fragment goes into the container view from activity_conversation.
        getSupportFragmentManager()
                .beginTransaction()
                .add(R.id.container, UserConversationFragment.newInstance(fragmentArgument))
                .commit();
    }

}
