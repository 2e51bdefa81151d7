/*
 * Runs a questionnaire whose questions are parsed from a locale-specific asset and shown one per
 * page by the injected view helper. The toolbar "next" action checks the current page's answer,
 * then either advances the pager or, on the last page, gathers every page's answer into one
 * payload body. A signed-in user with a Facebook or Instagram id goes through the connect API
 * first; a user without one goes straight on. Both paths reach the email registration screen with
 * the payload as a parcel extra. A broadcast receiver lives from onCreate to onDestroy and
 * finishes the screen when its listener callback fires.
 */
package com.bellavex.user.hilda;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.oldModel.SocialMediaItem;
import com.bellavex.android.api.oldModel.SocialMediaModel;
import com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody;
import com.bellavex.android.api.oldModel.hilda.HildaAnswerPayloadBody;
import com.bellavex.android.api.oldModel.hilda.QuestionModel;
import com.bellavex.android.api.oldModel.payloadBody.SocialMediaConnectPayloadBody;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.keys.Keys;
import com.bellavex.user.R;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.guice.BellavexApiContentProvider;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.receiver.HildaInvitationBroadcastReceiver;
import com.bellavex.user.utils.Alert;
import com.bellavex.user.utils.SocialMedia;
import com.bellavex.user.utils.navigator.Navigator;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.bellavex.user.view.hilda.ViewHildaInvitationQuestionActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.google.inject.Inject;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcels;

import retrofit2.HttpException;

/**
 * Acts as the pager's page listener to track when the final page is showing, and as the receiver's
 * listener so a broadcast can close the screen.
 */
public class HildaInvitationQuestionActivity extends BaseActivity implements ViewPager.OnPageChangeListener,
        HildaInvitationBroadcastReceiver.Listener {

    @Inject
    private UserSession mUserSession;
    /**
     * Filled once in onCreate; its indexes are matched against the view's page indexes, so list
     * order is page order.
     */
    private ArrayList<QuestionModel> mQuestionModels;

    @Inject
    private ViewHildaInvitationQuestionActivity mViewHildaInvitationQuestionActivity;

    @Inject
    private BellavexApiContentProvider mBellavexApiContentProvider;

    @Inject
    private BellavexAnnotation mBellavexAnnotation;

    @Inject
    private Alert mAlert;

    @Inject
    private Progress mProgressBarDialog;

    @Inject
    private Navigator mNavigator;

    /**
     * Stays false until onPageSelected reports the final index; it decides whether "next" advances
     * or submits.
     */
    private boolean isLastQuestion;

    /**
     * Assigned only in getBWCToken when a Facebook id exists; while null, showAccountConflictError
     * picks the Facebook message because null is not INSTAGRAM.
     */
    private SocialMedia.Type mSocialMediaType;

    private HildaInvitationBroadcastReceiver mHildaInvitationRequestBroadcastReceiver;

    /**
     * Replaced by createAnswerPayloadBody on the last page, before either navigation method wraps
     * it as an extra.
     */
    private HildaAnswerPayloadBody mHildaAnswerPayloadBody = new HildaAnswerPayloadBody();

    @Inject
    private LocaleManager mLocaleManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hilda_invitation_question);

        mBellavexAnnotation.process(this);
        mViewHildaInvitationQuestionActivity.injectViewMembers();
        setSupportActionBar(mViewHildaInvitationQuestionActivity.getToolbar());
        Gson gson = new Gson();

        // The TypeToken keeps the generic element type, so Gson builds QuestionModel objects
        // rather than untyped maps.
        mQuestionModels = gson.fromJson(loadJSONFromAsset(), new TypeToken<ArrayList<QuestionModel>>() {}.getType());

        mViewHildaInvitationQuestionActivity.injectViewMembers();
        mViewHildaInvitationQuestionActivity.initQuestion(mQuestionModels);
        mViewHildaInvitationQuestionActivity.setOnPageChangeListener(this);
        initHildaInvitationReceiver();
    }

    /**
     * The receiver gets this activity as its Listener, so its onInvitationFinished can finish this
     * screen.
     */
    private void initHildaInvitationReceiver() {
        mHildaInvitationRequestBroadcastReceiver = new HildaInvitationBroadcastReceiver(this);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("requestFinish");
        intentFilter.addAction("hilda page");
        // Registered here and unregistered in onDestroy; the two calls must stay paired across the
        // activity's life.
        registerReceiver(mHildaInvitationRequestBroadcastReceiver, intentFilter);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.HILDA_REGISTRATION;
    }

    @Override
    public GTMEvent.EventBuilder fillScreenEventParam(GTMEvent.EventBuilder eventBuilder) {
        // The step parameter reads the current page's step name, so it needs mQuestionModels
        // loaded and a valid current page.
        return eventBuilder.addParam(GTMEventParamKey.HILDA_FROM, getIntent().getStringExtra("HILDA FROM"))
                .addParam(GTMEventParamKey.HILDA_STEP, mQuestionModels.get(mViewHildaInvitationQuestionActivity.getCurrentPage()).getStepName());
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_hilda_question, menu);
        menu.findItem(R.id.action_next).setTitle(getString(R.string.next_label));

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    protected void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        mViewHildaInvitationQuestionActivity.getToolbar().setTitle(getString(R.string.account_setting_wedding_details_label));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the "next" item is handled; any other item falls through to the superclass.
        if (item.getItemId() == R.id.action_next) {
            ActivityExtensionKt.dismissVirtualKeyboard(this);
            QuestionModel questionModel = mQuestionModels.get(mViewHildaInvitationQuestionActivity.getCurrentPage());
            AnswerItemPayloadBody answerItemPayloadBody = mViewHildaInvitationQuestionActivity.getAnswer();
            if (isAnswerValid(answerItemPayloadBody, questionModel)) {
                // An optional question left unanswered gets an empty list, so its response is sent
                // as an empty list rather than null.
                if (!questionModel.isRequired() && answerItemPayloadBody.getResponse() == null) {
                    answerItemPayloadBody.setResponse(new ArrayList<>());
                }
                if (isLastQuestion) {
                    mHildaAnswerPayloadBody = createAnswerPayloadBody();
                    // With no signed-in user, hasConnectedToSocialMedia shows a login toast and
                    // returns false, and the null check below then stops navigation, so the user
                    // sees only the toast.
                    if (!hasConnectedToSocialMedia()) {
                        if (mUserSession.getUser() != null) {
                            goToHildaRequestInvitation();
                        }
                    } else {
                        getBWCToken();
                    }
                } else {
                    mViewHildaInvitationQuestionActivity.onNextClicked();
                }
            } else {
                // Shown when the current page fails isAnswerValid; the page does not change.
                mAlert.error(this, R.id.containerSnackbar, getString(R.string.hilda_request_form_not_filled_message));
            }
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Asks the view for the answer at each index from 0 to size-1, so the body holds answers from
     * every page, not just the current one.
     */
    private HildaAnswerPayloadBody createAnswerPayloadBody() {
        HildaAnswerPayloadBody answerPayloadBody = new HildaAnswerPayloadBody();

        for (int i = 0; i < mQuestionModels.size(); i++) {
            answerPayloadBody.addAnswer(mViewHildaInvitationQuestionActivity.getAnswer(i));
        }

        return answerPayloadBody;
    }

    private boolean isAnswerValid(AnswerItemPayloadBody answerItemPayloadBody, QuestionModel questionModel) {
        // Both checks must pass. The child check only applies when the selected answer requires a
        // child question and the question has child questions.
        return isParentAnswerValid(answerItemPayloadBody, questionModel.isRequired()) &&
                isChildAnswerValid(questionModel.getSelectedAnswer() != null && questionModel.getSelectedAnswer().isChildQuestionRequired() ,
                        questionModel.getChildQuestion().size() > 0, answerItemPayloadBody);
    }

    /**
     * True only when the user's social media item exists and has a non-empty Facebook or Instagram
     * id.
     */
    private boolean hasConnectedToSocialMedia() {
        if (mUserSession.getUser() == null) {
            Toast.makeText(this, R.string.error_must_login_message, Toast.LENGTH_SHORT).show();
            return false;
        } else {
            SocialMediaItem mSocialMediaItem = mUserSession.getUser().getSocialMedia();
            return mSocialMediaItem != null && (!TextUtils.isEmpty(SocialMedia.getSocialMediaId(mSocialMediaItem.getData(), SocialMedia.Type.FACEBOOK))
                    || !TextUtils.isEmpty(SocialMedia.getSocialMediaId(mSocialMediaItem.getData(), SocialMedia.Type.INSTAGRAM)));
        }
    }

    @Override
    protected void onInternetError() {
        mProgressBarDialog.dismiss();
    }

    /**
     * Builds a connect payload from the Facebook id, account email, display name and cover, then
     * calls the connect API; mSocialMediaType is set only on this Facebook branch.
     */
    private void getBWCToken() {
        mProgressBarDialog.show();
        SocialMediaConnectPayloadBody socialMediaConnectPayloadBody = null;
        List<SocialMediaModel> socialMediaModels = mUserSession.getUser().getSocialMedia().getData();
        setInternetErrorHandling(0);
        mProgressBarDialog.show();
        if (!TextUtils.isEmpty(SocialMedia.getSocialMediaId(socialMediaModels, SocialMedia.Type.FACEBOOK))) {
            mSocialMediaType = SocialMedia.Type.FACEBOOK;
            socialMediaConnectPayloadBody = new SocialMediaConnectPayloadBody(SocialMedia.getSocialMediaId(socialMediaModels, SocialMedia.Type.FACEBOOK), mUserSession.getAccount().getData().getEmail(), mUserSession.getDisplayName(), mUserSession.getCover(), SocialMedia.Type.FACEBOOK.getType(), "", "");
        }

        // The provider's repository is cast to BellavexApi to reach the connect endpoint.
        BellavexApi bellavexApi = (BellavexApi) mBellavexApiContentProvider.get().fromRepository();
        bellavexApi.connect(socialMediaConnectPayloadBody, Keys.getBS_USER_BWC_AUTHORIZATION())
                .subscribe(bwcTokenItem -> {
                    mProgressBarDialog.dismiss();

                    // When the returned user id matches the session's, the user is marked
                    // Hilda-eligible and saved to the session before navigating. Any other id
                    // counts as an account conflict.
                    if (bwcTokenItem.getData().getId() == mUserSession.getUserId()) {
                        bwcTokenItem.getData().setHildaEligibility(true);
                        mUserSession.updateUserData(bwcTokenItem, true);
                        goToEmailRegistration();
                    } else {
                        showAccountConflictError();
                    }
                }, throwable -> {
                    mProgressBarDialog.dismiss();
                    if (throwable instanceof HttpException) {
                        int responseCode = ((HttpException) throwable).code();

                        // HTTP 409 means the social account conflicts; other HTTP codes and
                        // non-HTTP errors both show the connection message.
                        if (responseCode == 409) {
                            showAccountConflictError();
                        } else {
                            showInternetConnectionWithoutRefresh();
                        }
                    } else {
                        showInternetConnectionWithoutRefresh();
                    }
                });

    }

    private void goToEmailRegistration() {
        // The "Hilda From Interruption" flag is passed on from the incoming intent, defaulting to
        // false.
        mNavigator.withExtra("email", mUserSession.getUser().getAccount().getData().getEmail())
                .withExtra("phone", Parcels.wrap(mUserSession.getUser().getFirstContact()))
                .withExtra("Hilda From Interruption", getIntent().getBooleanExtra("Hilda From Interruption", false))
                .withExtra("HILDA ASNWER BODY", Parcels.wrap(mHildaAnswerPayloadBody))
                .toHildaEmailRegistrationActivity();
    }

    /**
     * Picks the Instagram conflict text only when mSocialMediaType is INSTAGRAM; otherwise the
     * Facebook text is shown.
     */
    public void showAccountConflictError() {
        Toast.makeText(this, mSocialMediaType == SocialMedia.Type.INSTAGRAM ? R.string.hilda_request_instagram_account_conflict_message : R.string.hilda_request_facebook_account_conflict_message, Toast.LENGTH_SHORT).show();
    }


    /**
     * Opens the same email registration screen with the same four extras as goToEmailRegistration;
     * it is used on the path without a social connection.
     */
    private void goToHildaRequestInvitation() {
        mNavigator.withExtra("email", mUserSession.getUser().getAccount().getData().getEmail())
                .withExtra("phone", Parcels.wrap(mUserSession.getUser().getFirstContact()))
                .withExtra("Hilda From Interruption", getIntent().getBooleanExtra("Hilda From Interruption", false))
                .withExtra("HILDA ASNWER BODY", Parcels.wrap(mHildaAnswerPayloadBody))
                .toHildaEmailRegistrationActivity();
    }

    private boolean isChildAnswerValid(boolean isChildRequired, boolean hasQuestion, AnswerItemPayloadBody answerItemPayloadBody) {
        // Example: if a child is required and child questions exist but getChilds() is null, the
        // result is false. If either of the first two flags is false, it is true whatever the
        // childs are.
        return !isChildRequired || !hasQuestion || answerItemPayloadBody.getChilds() != null;
    }

    private boolean isParentAnswerValid(AnswerItemPayloadBody answerItemPayloadBody, boolean isRequired) {
        // Example: a required question with an empty response list fails, since size 0 is not
        // greater than 0. A non-required question passes even with a null response.
        return (answerItemPayloadBody.getResponse() != null
                && answerItemPayloadBody.getResponse().size() > 0) || !isRequired;
    }

    @OnClick(R.id.backHildaImageView)
    public void gotToPreviousScreen(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The activity finishes only when the view helper returns true; otherwise it treats the
        // back press as handled and the screen stays open.
        if (mViewHildaInvitationQuestionActivity.onBackPressed()) {
            finish();
        }
    }

    public String loadJSONFromAsset() {
        String json = "";
        try {

            // The asset name is the current language code joined to "-hilda_question.txt", so code
            // "en" reads "en-hilda_question.txt".
            String source = mLocaleManager.getCurrentLanguageCode() + "-hilda_question.txt";
            InputStream inputStream = getAssets().open(source);

            // The buffer is sized from available() and filled by a single read, then decoded as
            // UTF-8.
            int size = inputStream.available();
            byte[] buffer = new byte[size];
            inputStream.read(buffer);
            inputStream.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException e) {
            e.printStackTrace();
            // On any IOException the method returns an empty string instead of throwing.
            return "";
        }
        return json;
    }


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        //no op
    }

    @Override
    public void onPageSelected(int position) {
        // Example: with five questions, position 4 sets the flag true and positions 0 to 3 set it
        // false.
        isLastQuestion = position == mQuestionModels.size() - 1;
        sendScreenEvent(ScreenNameTag.HILDA_REGISTRATION);
        // Rebuilds the toolbar menu through onCreateOptionsMenu after each page change.
        invalidateOptionsMenu();
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        //no op
    }

    @Override
    protected void onDestroy() {
        // Unregisters before clearing the receiver, so no broadcast reaches it after it is
        // cleared.
        unregisterReceiver(mHildaInvitationRequestBroadcastReceiver);
        mHildaInvitationRequestBroadcastReceiver.clear();
        super.onDestroy();
    }

    @Override
    public void onInvitationFinished(Intent intent) {
        finish();
    }

    /**
     * Contract for any source that supplies a single AnswerItemPayloadBody.
     */
    public interface HildaAnswerProvider {
        AnswerItemPayloadBody getAnswer();
    }
}
