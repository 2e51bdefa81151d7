/*
 * Hosts a six-page questionnaire in a ViewPager with one shared Next button and hands submission
 * to a presenter. The pager adapter supplies each page as a QuestionnaireValidation. The activity
 * subscribes to the current page's validation stream to enable Next and uses that page's label for
 * the button. A Next click goes to the page first, and only then does the activity decide whether
 * to advance, ask in a dialog or finish. Moving in either direction first passes the target page
 * the draft read from storage through onViewVisible.
 */
package com.bellavex.user.mvp.home.questionnaire;

import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.annotation.BellavexAnnotation;
import com.bellavex.android.annotation.OnClick;
import com.bellavex.android.api.model.NotificationLoad;
import com.bellavex.android.api.model.NotificationLoadType;
import com.bellavex.android.api.model.NotificationOnClickListener;
import com.bellavex.android.api.oldModel.UserModel;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.library.architecture.view.BaseActivity;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.bellavex.user.mvp.home.questionnaire.step4.UserQuestionnaireStep4Fragment;
import com.bellavex.user.mvp.mainmenu.MainMenuActivity;
import com.bellavex.user.mvp.weddingchecklist.list.WeddingChecklistActivity;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;

import roboguice.inject.InjectView;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public class UserQuestionnaireActivity extends BaseActivity implements UserQuestionnaireContract.View {
    public static final int REQUEST_CODE = 12873;
    /**
     * Result extra key under which finishActivity returns the NotificationLoad to the calling
     * screen.
     */
    public static final String USER_QUESTIONNAIRE = "user_questionnaire";

    @Inject private BellavexAnnotation bellavexAnnotation;
    @Inject private UserQuestionnaireContract.Presenter presenter;
    @Inject private Navigator navigator;
    @Inject private Progress progress;

    @InjectView(R.id.toolbar) private Toolbar toolbar;
    @InjectView(R.id.viewPagerUserQuestionaire) private ViewPager viewPagerUserQuestionnaire;
    @InjectView(R.id.buttonNext) private Button buttonNext;

    private UserQuestionnairePagerAdapter viewPagerAdapter;
    /**
     * Points at the current page's validation stream; it is replaced on every page change so only
     * one page controls the Next button.
     */
    private Subscription validationSubscription;
    private CustomTwoButtonDialog justBrowsingDialog;
    private CustomTwoButtonDialog changeWeddingDateDialog;

    @Override
    protected boolean showChatHead(UserModel user) {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_questionaire);
        // Called after setContentView so the views that the @OnClick handler targets are already
        // inflated.
        bellavexAnnotation.process(this);

        setSupportActionBar(toolbar);
        setTitle("");
        initializePresenter();
        presenter.onViewCreated();

        // With ADJUST_NOTHING the window neither resizes nor pans when the keyboard opens, so the
        // pager and Next button stay where they are.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        viewPagerAdapter = new UserQuestionnairePagerAdapter(getSupportFragmentManager());
        viewPagerUserQuestionnaire.setAdapter(viewPagerAdapter);
        // Deferred with post because the adapter records page tags only when the pager
        // instantiates its pages. Until then getFragment returns null, so this first binding waits
        // for that to happen.
        viewPagerUserQuestionnaire.post(() -> {
            subscribeToValidation((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem()));
            buttonNext.setText(((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem())).getNextButtonLabel());
        });
        viewPagerUserQuestionnaire.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Rebinds the Next button's enabled state and label to whichever page is now
                // current, but only when that page exists and implements QuestionnaireValidation.
                if (viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem()) != null) {
                    if (viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem()) instanceof QuestionnaireValidation) {
                        subscribeToValidation((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem()));
                        buttonNext.setText(((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem())).getNextButtonLabel());
                    }
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public DraftQuestionnaire getDraftQuestionnaire() {
        // Reads the draft from storage on every call, so it reflects only what has been saved
        // there, not unsaved input on a page.
        return presenter.getDraftStorage().get();
    }

    @Override
    public void showJustBrowsingDialogButton() {
        // Used when page 0 reports the questionnaire finished. The primary left button only
        // dismisses it; the right one dismisses it and submits through finishQuestionnaire.
        justBrowsingDialog = new CustomTwoButtonDialog(this)
                .setBodyText(getString(R.string.user_questionnaire_step1_dialog_body))
                .setTitleText(getString(R.string.user_questionnaire_step1_dialog_title))
                .setLeftButtonAsPrimary()
                .setLeftButtonText(getString(R.string.user_questionnaire_step1_dialog_left_button))
                .setLeftButtonOnClickListener(v -> justBrowsingDialog.dismiss())
                .setRightButtonText(getString(R.string.user_questionnaire_step1_dialog_right_button))
                .setRightButtonOnClickListener(v -> {
                    justBrowsingDialog.dismiss();
                    finishQuestionnaire();
                });
    }

    @Override
    public void showChangeWeddingDateDialog() {
        // Used when leaving the fourth page during a reschedule with an existing checklist. The
        // left button keeps the new date and advances; the right one reverts the date on that page
        // and stays there.
        changeWeddingDateDialog = new CustomTwoButtonDialog(this)
                .setBodyText(getString(R.string.popup_change_wedding_date_body))
                .setTitleText(getString(R.string.popup_change_wedding_date_title))
                .setNoteHTMLText(getString(R.string.popup_change_wedding_date_notes))
                .setLeftButtonText(getString(R.string.popup_change_wedding_date_yes))
                .setLeftButtonOnClickListener(v -> {
                    changeWeddingDateDialog.dismiss();
                    nextPage();
                })
                .setRightButtonText(getString(R.string.popup_change_wedding_date_no))
                .setRightButtonOnClickListener(v -> {
                    changeWeddingDateDialog.dismiss();
                    revertWeddingDate();
                });
    }

    @Override
    public void finishQuestionnaire() {
        presenter.createWeddingDetails();
    }

    /**
     * Reaches the wedding date page by its fixed pager position 3, which is the fourth step.
     */
    @Override
    public void revertWeddingDate() {
        ((UserQuestionnaireStep4Fragment) viewPagerAdapter.getFragment(3)).revertWeddingDate();
    }

    @Override
    public void toPersonalizedHome() {
        navigator.clearStack().toPersonalizedHome();
    }

    @Override
    public void finishActivity(Boolean userInitiated) {
        // A user-initiated finish returns a success NotificationLoad that depends on the caller.
        // WeddingChecklistActivity gets the detail-success text with 3000. MainMenuActivity gets
        // the see-more text with 8000 and a WEDDING_CHECKLIST click target. Any other caller gets
        // an empty text with 1. Finishes that are not user-initiated return RESULT_OK with no
        // extra.
        if (userInitiated){
            NotificationLoad notificationLoad =
                new NotificationLoad(NotificationLoadType.SUCCESS, "", 1);
            if (getCallingActivity().getClassName().equals(WeddingChecklistActivity.class.getName()))
                notificationLoad =
                    new NotificationLoad(NotificationLoadType.SUCCESS,
                        getString(R.string.notification_wedding_detail_success),
                        3000);
            else if (getCallingActivity().getClassName().equals(MainMenuActivity.class.getName()))
                notificationLoad =
                    new NotificationLoad(NotificationLoadType.SUCCESS,
                        getString(R.string.notification_wedding_detail_success_with_see_more),
                        8000,
                        NotificationOnClickListener.WEDDING_CHECKLIST);

            navigator.withExtraResult(USER_QUESTIONNAIRE, notificationLoad)
                .withResultCode(RESULT_OK)
                .finishWithResult();
        } else
            navigator.withResultCode(RESULT_OK).finishWithResult();
    }

    @Override
    public void toMainMenu() {
        navigator.clearStack().toMainMenu();
    }

    @Override
    public void showProgress() {
        // Both progress methods check isShowing first, so repeated calls from the presenter never
        // show or dismiss the dialog twice.
        if (!progress.isShowing()) {
            progress.show();
        }
    }

    @Override
    public void hideProgress() {
        if (progress.isShowing()) {
            progress.dismiss();
        }
    }

    @Override
    public void onSaveQuestionnaireAsDraft(DraftQuestionnaire draftQuestionnaire) {
        presenter.onSaveQuestionnaireAsDraft(draftQuestionnaire);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar up arrow goes through onBackPressed, so it steps back one page instead of
        // leaving the questionnaire.
        onBackPressed();
        return true;
    }

    /**
     * The current page's onClickNext runs before isQuestionnaireFinished is asked. If the
     * questionnaire is finished, page 0 asks for confirmation and any later page submits directly.
     * Otherwise Next advances, except on the last page. For example, with 6 pages it moves from
     * page 4 to 5 but does nothing on page 5.
     */
    @OnClick(R.id.buttonNext)
    public void onClickNext(View view) {
        ((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem())).onClickNext();
        if (((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem())).isQuestionnaireFinished()) {
            if (viewPagerUserQuestionnaire.getCurrentItem() == 0)
                showJustBrowsingDialogButton();
            else
                finishQuestionnaire();

        } else if (viewPagerUserQuestionnaire.getCurrentItem() < (viewPagerUserQuestionnaire.getAdapter().getCount() - 1)) {
            // Leaving the wedding date step: ask before rescheduling an existing checklist
            if (viewPagerUserQuestionnaire.getCurrentItem() == 3) {
                // Both flags come from the stored draft. The date change needs confirming only
                // when both are true; otherwise this page advances like any other.
                if (getDraftQuestionnaire().getIsReschedule() && getDraftQuestionnaire().getIsChecklistExist())
                    showChangeWeddingDateDialog();
                else
                    nextPage();
            } else
                nextPage();
        }
    }

    /**
     * The next page receives the stored draft through onViewVisible before the pager scrolls to
     * it, so it is already filled when it appears.
     */
    private void nextPage() {
        ((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem() + 1)).onViewVisible(getDraftQuestionnaire());
        viewPagerUserQuestionnaire.setCurrentItem(viewPagerUserQuestionnaire.getCurrentItem() + 1, true);
    }

    /**
     * Unsubscribes the previous page's stream first so an old page can no longer toggle the
     * button; a null item leaves no subscription and the button keeps its last state. Values are
     * observed on the main thread because they change a view, and errors are only printed.
     */
    private void subscribeToValidation(QuestionnaireValidation item) {
        if (validationSubscription != null && !validationSubscription.isUnsubscribed())
            validationSubscription.unsubscribe();
        if (item != null) {
            validationSubscription = item.validationObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(aBoolean -> buttonNext.setEnabled(aBoolean), Throwable::printStackTrace);
        }
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.USER_WEDDING_DETAILS;
    }

    @Override
    public void onBackPressed() {
        // Back moves the pager one page left and hands that page the stored draft first, mirroring
        // nextPage. Only on page 0 does it notify the presenter and fall through to the default
        // back handling.
        if (viewPagerUserQuestionnaire.getCurrentItem() > 0) {
            ((QuestionnaireValidation) viewPagerAdapter.getFragment(viewPagerUserQuestionnaire.getCurrentItem() - 1)).onViewVisible(getDraftQuestionnaire());
            viewPagerUserQuestionnaire.setCurrentItem(viewPagerUserQuestionnaire.getCurrentItem() - 1, true);
        } else {
            presenter.onClickBack();
            super.onBackPressed();
        }
    }

}
