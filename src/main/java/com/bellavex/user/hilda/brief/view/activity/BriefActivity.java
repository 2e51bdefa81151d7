/*
 * Hosts a brief form of several pages in a pager that the user cannot swipe. onCreate reads the
 * type and ids from the intent through BriefActivityNavigator.inject, then loads one of three
 * things: a brief by id or by answer id, a previous brief paired with the current one, or wedding
 * details. Every load ends in setupForm, which builds the Form and the pager adapter. The Next
 * button checks the current page and either moves forward or, on the last page, asks for
 * confirmation before submitBrief posts the form as JSON and routes the user to chat or to phone
 * verification. The page listener updates currentPosition, and the buttons, back handling and
 * last-page checks all read it.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.HildaApi;
import com.bellavex.android.api.oldModel.ContactModel;
import com.bellavex.android.api.oldModel.UserItem;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.android.api.oldModel.hilda.BwcUserItem;
import com.bellavex.android.api.oldModel.hilda.BwcUserModel;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.android.api.oldModel.hilda.network.response.hilda.Item;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.chatengine.storage.ChatStorage;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.language.LocaleManager;
import com.bellavex.user.hilda.brief.component.Form;
import com.bellavex.user.hilda.brief.utility.NonSwipeableViewPager;
import com.bellavex.user.hilda.brief.view.fragment.PageFragment;
import com.bellavex.user.hilda.ui.activity.VerifyPhoneNumberActivityNavigator;
import com.bellavex.user.hilda.ui.adapter.BriefPagerAdapter;
import com.bellavex.user.hilda.ui.fragment.SubmitDialogFragment;
import com.bellavex.user.hilda.view.base.HildaBaseActivity;
import com.bellavex.user.ktx.extension.ActivityExtensionKt;
import com.bellavex.user.ktx.extension.ViewExtensionKt;
import com.google.inject.Inject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BriefActivity extends HildaBaseActivity {

    /**
     * The switch in onCreate matches on these values. A missing "type" extra is read as 0, which
     * is BRIEF.
     */
    public static final int BRIEF = 0;
    public static final int PREVIOUS_BRIEF = 1;
    public static final int WEDDING_DETAIL = 2;

    @Inject
    HildaApi hildaApi;

    @Inject
    ChatStorage chatStorage;

    @Inject
    LocaleManager localeManager;

    @Inject
    BellavexAnnotation bellavexAnnotation;

    @Inject
    UserSession userSession;

    @InjectView(R.id.text_view_toolbar_title)
    TextView toolbarTitle;

    @InjectView(R.id.text_view_toolbar_sub_title)
    TextView toolbarSubTitle;

    @InjectView(R.id.view_pager_brief)
    NonSwipeableViewPager briefViewPager;

    @InjectView(R.id.button_brief_previous)
    Button buttonPrevious;

    @InjectView(R.id.button_brief_next)
    Button buttonNext;

    @InjectView(R.id.text_view_reminder)
    TextView textViewReminder;

    @InjectView(R.id.parent_container)
    RelativeLayout parentContainer;

    private BriefPagerAdapter briefViewPagerAdapter;
    private Form form;
    /**
     * When true, setupForm moves back to the first page once the form is rebuilt.
     */
    private boolean resetPosition;

    private final String RESET_POSITION = "reset_position";

    @BriefType
    int type;
    long briefId;
    long briefAnswerId;
    long previousBriefAnswerId;
    /**
     * Changed only in onPageSelected. It controls whether Previous is shown, how back navigation
     * works and how the last page is detected.
     */
    private int currentPosition = 0;
    private Subscription briefSubscription;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_brief);
        bellavexAnnotation.process(this);
        // Must run before the switch, because type and all three ids come from the intent extras.
        BriefActivityNavigator.inject(this, getIntent());

        // onSaveInstanceState always stores true, so any restart from saved state reloads the
        // brief and begins again at the first page. The bundle is cleared only after
        // super.onCreate has already used it.
        if (savedInstanceState != null) {
            resetPosition = savedInstanceState.getBoolean(RESET_POSITION);
            savedInstanceState.clear();
        }

        // A type outside the three constants runs no loader, so form and the adapter stay null.
        switch (type) {
            case BRIEF:
                setupBrief();
                break;
            case PREVIOUS_BRIEF:
                setupPreviousBrief();
                break;
            case WEDDING_DETAIL:
                setupWeddingDetails();
                break;
        }

        // Both buttons are hidden while the keyboard is open. When it closes, Previous comes back
        // only if the user is past the first page.
        ViewExtensionKt.setKeyboardVisibilityListener(parentContainer, (isVisible, heightDiff) -> {
            buttonNext.setVisibility(isVisible ? View.GONE : View.VISIBLE);
            buttonPrevious.setVisibility(!isVisible && currentPosition != 0 ? View.VISIBLE : View.GONE);
        });

        // At this point form is still null, so setupButtons takes the position-0 branch: no
        // Previous button, and Next is labelled "Next".
        setupButtons(0);
        setupListener();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(RESET_POSITION, true);
    }

    @Override
    protected void onDestroy() {
        if (briefSubscription != null) {
            briefSubscription.unsubscribe();
        }
        super.onDestroy();
    }

    private void setupListener() {
        briefViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // This fires repeatedly during a scroll, so the button labels keep up with the
                // page being dragged.
                setupButtons(position);
            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                // getReminder takes a page number that starts at 1. For example, position 2 asks
                // for reminder 3.
                textViewReminder.setText(form.getReminder(currentPosition + 1));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupButtons(int position) {
        // The last-page check comes first. A form with one page (total 1, position 0) therefore
        // shows Submit and also shows Previous.
        if (form != null && position == form.getTotalPage() - 1) {
            buttonPrevious.setVisibility(View.VISIBLE);
            buttonNext.setText(getString(R.string.text_submit));
            buttonNext.setVisibility(View.VISIBLE);
        } else if (position == 0) {
            buttonPrevious.setVisibility(View.GONE);
            buttonNext.setText(getString(R.string.text_next));
            buttonNext.setVisibility(View.VISIBLE);
        } else {
            buttonPrevious.setVisibility(View.VISIBLE);
            buttonNext.setText(getString(R.string.text_next));
            buttonNext.setVisibility(View.VISIBLE);
        }
    }

    private void setupBrief() {
        toolbarTitle.setText(getString(R.string.vendor_brief));
        showProgressDialog();
        Observable<Item<Brief>> response = null;

        // briefId wins over briefAnswerId. If both are 0 there is nothing to load, so the activity
        // closes.
        if (briefId != 0) {
            response = hildaApi.getBriefById(briefId, chatStorage.getHildaToken());
        } else if (briefAnswerId != 0) {
            response = hildaApi.getBrief(briefAnswerId, chatStorage.getHildaToken());
        }

        if (response == null) {
            dismissProgressDialog();
            finish();
            return;
        }

        briefSubscription = response.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(item -> {
                    if (item.getData() != null) {
                        toolbarSubTitle.setText(item.getData().getBriefName());
                        // The subtitle is hidden when the brief name is empty.
                        toolbarSubTitle.setVisibility(
                                TextUtils.isEmpty(toolbarSubTitle.getText().toString()) ? View.GONE : View.VISIBLE
                        );
                    }
                })
                .doOnNext(item -> String.format(
                        getString(R.string.ga_screen_brief_question),
                        item.getData().getBriefCategory(), 1)
                )
                .subscribe(briefHildaResponse -> setupForm(briefHildaResponse.getData()), throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    finish();
                }, this::dismissProgressDialog);
    }

    private void setupWeddingDetails() {
        toolbarTitle.setText(getString(R.string.title_wedding_detail));
        // The locale code "id" maps to "bahasa", and every other code maps to "en".
        String languageCode = localeManager.getCurrentLanguageCode().equals("id") ? "bahasa" : "en";
        showProgressDialog();

        briefSubscription = hildaApi.getWeddingDetails(chatStorage.getHildaToken(), "default", languageCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(briefHildaResponse -> setupForm(briefHildaResponse.getData()), throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    finish();
                }, this::dismissProgressDialog);
    }

    private void setupPreviousBrief() {
        toolbarTitle.setText(getString(R.string.vendor_brief));
        showProgressDialog();
        // zip waits for both requests, and if either one fails the activity closes. The form is
        // built from the previous brief, but it carries the current brief's answer id.
        briefSubscription = Observable
                .zip(
                        hildaApi.getBrief(briefAnswerId, chatStorage.getHildaToken()),
                        hildaApi.getBrief(previousBriefAnswerId, chatStorage.getHildaToken()),
                        (currentBrief, previousBrief) -> {
                            previousBrief.getData().setBriefAnswerId(currentBrief.getData().getBriefAnswerId());
                            return previousBrief.getData();
                        }
                )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::setupForm, throwable -> {
                    throwable.printStackTrace();
                    dismissProgressDialog();
                    finish();
                }, this::dismissProgressDialog);
    }

    private void setupForm(Brief brief) {
        form = new Form(this, brief, true);
        briefViewPagerAdapter = new BriefPagerAdapter(getSupportFragmentManager(), form.getPages());
        briefViewPager.setAdapter(briefViewPagerAdapter);
        // Up to three pages on each side of the current one are kept alive.
        briefViewPager.setOffscreenPageLimit(3);

        if (resetPosition) {
            // post postpones the jump to the first page until the pager's queued message runs
            // after the adapter has been set, and only then clears the flag.
            briefViewPager.post(() -> {
                briefViewPager.setCurrentItem(0);
                resetPosition = false;
            });
        }

        textViewReminder.setText(form.getReminder(1));
    }

    @OnClick(R.id.button_brief_next)
    public void nextBrief(final View view) {
        ActivityExtensionKt.dismissVirtualKeyboard(this);

        // Taps are ignored until a form has loaded.
        if (briefViewPagerAdapter == null) return;
        final PageFragment fragment = (PageFragment) briefViewPagerAdapter
                .getItem(briefViewPager.getCurrentItem());

        // The answer check runs before the date check, so an empty page reports "not filled" even
        // when its dates are also invalid.
        if (!fragment.hasAnswer()) {
            showError(getString(R.string.error_invitation_not_filled));
            return;
        }

        if (!fragment.hasValidDate()) {
            showError(getString(R.string.error_bigger_end_time));
            return;
        }

        if (currentPosition == form.getTotalPage() - 1) {
            SubmitDialogFragment dialogFragment = SubmitDialogFragment
                    .newInstance(
                            getString(R.string.brief_dialog_title_text),
                            getString(R.string.brief_dialog_body_text),
                            getString(R.string.text_cancel),
                            getString(R.string.text_submit));
            dialogFragment.setOnClickSubmitListener(dialogOnClickSubmitListener());
            dialogFragment.show(getSupportFragmentManager(), "dialog_submit");
        } else {
            briefViewPager.setCurrentItem(currentPosition + 1);
            // This reads currentPosition after setCurrentItem, so it can only be true if
            // onPageSelected has already moved the position to the last page.
            if (currentPosition == form.getTotalPage() - 1) {
                briefViewPagerAdapter.updateModel(fragment.getModel());
            }
        }
    }

    private SubmitDialogFragment.OnClickSubmitListener dialogOnClickSubmitListener() {
        return new SubmitDialogFragment.OnClickSubmitListener() {
            @Override
            public void onClickSubmit() {
                submitBrief();
            }

            @Override
            public void onCancelSubmit() {
            }
        };
    }

    @OnClick(R.id.button_brief_previous)
    public void previousBrief(final View view) {
        ActivityExtensionKt.dismissVirtualKeyboard(this);
        // The Previous button uses the same one-page-back logic as the back key.
        onToolbarBackPressed(view);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The home button closes the form from any page, without stepping back through the pages.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }

        return super.onOptionsItemSelected(item);
    }

    private void submitBrief() {
        showProgressDialog();
        Observable submitObservable;

        // WEDDING_DETAIL posts wedding details. Every other type posts a brief answer.
        if (type == WEDDING_DETAIL) {
            submitObservable = hildaApi.postWeddingDetails(form.getBriefResponseAsJson(),
                    chatStorage.getHildaToken(), false);
        } else {
            submitObservable = hildaApi.postBriefAnswer(form.getBriefResponseAsJson(),
                    chatStorage.getHildaToken());
        }

        submitObservable
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(voidHildaResponse -> {
                    // An error only dismisses the progress dialog, so the user stays on the form.
                    setResult(Activity.RESULT_OK);

                    // Marks invitation questions as answered on the session's user models and
                    // saves that through updateUserData.
                    if (type == WEDDING_DETAIL) {
                        final UserItem userItem = new UserItem();
                        final BwcUserModel bwcUser = userSession.getBwcUser();
                        bwcUser.setAnsweredInvitationQuestions(true);

                        final UserModel user = userSession.getUser();
                        BwcUserItem wrapper = new BwcUserItem();
                        wrapper.setData(bwcUser);
                        user.setBwcUser(wrapper);

                        userItem.setData(user);
                        userSession.updateUserData(userItem, true);
                    }

                    if (type == WEDDING_DETAIL) {
                        final ContactModel contact = userSession.getUser().getFirstContact();
                        // Chat opens only when the first contact's name equals "Mobile" (ignoring
                        // case) and its status is VERIFIED. Any other contact sends the user to
                        // phone verification.
                        if (!contact.getName().equalsIgnoreCase("Mobile")
                                || contact.getStatus() != ContactModel.Status.VERIFIED) {
                            goToVerifyPhoneNumber();
                        } else {
                            goToChat();
                        }
                    } else {
                        goToChat();
                    }
                }, throwable -> dismissProgressDialog(), this::dismissProgressDialog);
    }

    private void goToVerifyPhoneNumber() {
        startActivity(new VerifyPhoneNumberActivityNavigator().build(this));
        finish();
    }

    private void goToChat() {
        goToHome(0);
        finish();
    }

    @OnClick(R.id.button_brief_back_button)
    public void onToolbarBackPressed(final View view) {
        // Steps back one page. On the first page the default back behaviour runs and the activity
        // closes.
        if (currentPosition > 0) briefViewPager.setCurrentItem(currentPosition - 1);
        else super.onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The system back key and the toolbar back button share this page-by-page handling.
        onToolbarBackPressed(null);
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface BriefType {
    }
}
