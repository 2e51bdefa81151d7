/*
 * Confirms a free-event registration: reads the event name and guest emails from the intent,
 * appends the logged-in account's email, removes duplicates while keeping first-seen order, and
 * shows the title and email list. Both buttons only close the screen.
 */
package com.bellavex.user.activity;

import android.os.Bundle;
import android.view.View;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.user.R;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.view.ViewFreeEventRegistrationThankYou;
import com.google.inject.Inject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public class FreeEventRegistrationThankYouActivity extends BaseActivity {

    /**
     * Intent extra keys read in initData.
     */
    public static final String EVENT_NAME_KEY = "eventName";
    public static final String GUESTS_EMAIL_KEY = "emailList";

    private String eventName;
    private List<String> emailList;

    @Inject
    ViewFreeEventRegistrationThankYou mView;
    @Inject
    BellavexAnnotation mBellavexAnnotation;
    @Inject
    UserSession mUserSession;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_free_event_registration_thank_you);
        mBellavexAnnotation.process(this);

        initData();
        initView();

        // Must run after initData fills the list and before the list is shown.
        removeDuplicateFromEmailList();

        mView.setEventTitle(eventName);
        mView.setEmailListText(getString(R.string.free_event_registration_thank_you_email_list), emailList);
    }

    private void initData() {
        eventName = getIntent().getStringExtra(EVENT_NAME_KEY);
        String[] guestsEmail = getIntent().getStringArrayExtra(GUESTS_EMAIL_KEY);

        // Copied into an ArrayList because the list from Arrays.asList has a fixed size and the
        // add below would throw.
        emailList = new ArrayList<>(Arrays.asList(guestsEmail));
        // The account's email is appended after the guest emails.
        emailList.add(mUserSession.getAccount().getData().getEmail());
    }

    private void initView() {
        mView.injectViewMembers();
        mView.initToolbar(getString(R.string.free_event_registration_thank_you_title));
    }

    private void removeDuplicateFromEmailList() {
        // LinkedHashSet keeps the first occurrence of each email in order, so [a, b, a] becomes
        // [a, b] and a guest email equal to the account email is shown once.
        Set<String> guestListHashSet = new LinkedHashSet<>(emailList);
        emailList.clear();
        emailList.addAll(guestListHashSet);
    }

    @OnClick(R.id.toolbar_thank_you_close_button)
    public void onClickCloseButton(View v) {
        finish();
    }

    @OnClick(R.id.thank_you_got_it_button)
    public void onClickGotIt(View v) {
        finish();
    }
}
