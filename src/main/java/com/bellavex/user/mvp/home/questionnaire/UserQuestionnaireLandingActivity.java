/*
 * Shows a welcome screen ahead of the questionnaire and opens the questionnaire from the Get
 * Started button. The welcome text depends on whether the session holds a new user.
 */
package com.bellavex.user.mvp.home.questionnaire;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import org.apache.commons.lang3.StringEscapeUtils;

import roboguice.inject.InjectView;

public class UserQuestionnaireLandingActivity extends BaseActivity {

    @Inject Navigator navigator;
    @Inject BellavexAnnotation bellavexAnnotation;
    @Inject UserSession mUserSession;

    @InjectView(R.id.textViewWelcome) TextView textViewWelcome;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_questionaire_landing);
        bellavexAnnotation.process(this);

        // Every missing or negative case falls back to the returning-user text: no injected
        // session, a session that does not exist, or a user who is not new. Only an existing
        // session with a new user gets the first-time welcome. unescapeJava turns Java-style
        // escape sequences in the resource text into the characters they stand for.
        if (mUserSession == null || !mUserSession.isExists() || !mUserSession.getUser().isNewUser()) {
            textViewWelcome.setText(StringEscapeUtils.unescapeJava(getString(R.string.user_questionaire_old_user_landing_welcome)));
        } else {
            textViewWelcome.setText(StringEscapeUtils.unescapeJava(getString(R.string.user_questionaire_landing_welcome)));
        }
    }

    @OnClick(R.id.buttonGetStarted)
    public void onClickGetStarted(View view) {
        // The click is reported under GET_STARTED, and then the questionnaire screen is opened.
        sendClickEvent(ButtonNameTag.GET_STARTED);
        navigator.toUserQuestionnaire();
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.USER_WEDDING_DETAILS_LANDING;
    }

    @Override
    protected boolean showChatHead(UserModel user) {
        return false;
    }
}
