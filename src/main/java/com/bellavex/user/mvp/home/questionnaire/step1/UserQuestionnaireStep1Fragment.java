/*
 * Hosts the first questionnaire step's form: first and last name fields and a radio group for
 * bride, groom or just browsing. Once its view exists, it attaches the presenter, takes the draft
 * from the hosting questionnaire activity and lets the presenter fill the form. Presenter
 * callbacks then write the fields, toggle the just-browsing option and show or hide progress.
 * Validity is exposed as a stream, and a just-browsing choice is reported through
 * isQuestionnaireFinished. Drafts are saved by handing them back to the activity, which must be a
 * UserQuestionnaireActivity.
 */
package com.bellavex.user.mvp.home.questionnaire.step1;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.android.widget.EditText;
import com.bellavex.android.widget.FlexRadioGroup;
import com.bellavex.android.widget.RadioButtonPrimary;
import com.bellavex.android.widget.flex.RxFlexRadioGroup;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.dialog.CustomTwoButtonDialog;
import com.bellavex.user.dialog.Progress;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.mvp.home.questionnaire.QuestionnaireValidation;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.bellavex.user.utils.tracker.GTMEvent;
import com.bellavex.user.utils.tracker.GTMEventParamKey;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxTextView;
import com.jakewharton.rxbinding.widget.TextViewAfterTextChangeEvent;

import roboguice.inject.InjectView;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func1;
import rx.functions.Func2;

public class UserQuestionnaireStep1Fragment extends BaseFragment implements QuestionnaireValidation, UserQuestionnaireStep1Contract.View {
    @Inject
    private UserQuestionnaireStep1Contract.Presenter presenter;

    @InjectView(R.id.step1Layout)
    View step1Layout;
    @Inject
    Progress progress;

    @InjectView(R.id.editTextFirstName)
    EditText editTextFirstName;
    @InjectView(R.id.editTextLastName)
    EditText editTextLastName;
    @InjectView(R.id.radioButtonJustBrowsing)
    RadioButtonPrimary radioButtonJustBrowsing;
    @InjectView(R.id.radioGroupUserType)
    FlexRadioGroup radioGroupUserType;
    /**
     * True only while the latest radio-group change checked the just-browsing button; it is set as
     * a side effect of validationObservable, so it stays false until that stream is subscribed.
     */
    private boolean finishQuestionnaire;
    private CustomTwoButtonDialog justBrowsingDialog;
    /**
     * Draft taken from the activity in onViewCreated; its status supplies the click-tracking
     * parameter.
     */
    private DraftQuestionnaire draftQuestionnaire;


    /**
     * The arguments bundle is empty; the fragment reads its data from the activity instead.
     */
    public static UserQuestionnaireStep1Fragment newInstance() {
        Bundle args = new Bundle();
        UserQuestionnaireStep1Fragment fragment = new UserQuestionnaireStep1Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_user_questionaire_step1, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The presenter must be attached before onViewVisible, because the presenter calls
        // straight back into the view.
        initializePresenter();
        // Throws ClassCastException if the fragment is hosted by any other activity.
        this.draftQuestionnaire = ((UserQuestionnaireActivity) getActivity()).getDraftQuestionnaire();
        onViewVisible(draftQuestionnaire);
    }

    @Override
    public void onDestroyView() {
        // Detaching first means presenter callbacks that arrive later find a null view and do
        // nothing.
        presenter.onViewDestroyed();
        super.onDestroyView();
    }

    @Override
    public Observable<Boolean> validationObservable() {
        Observable<Boolean> isFirstNameValid = RxTextView.afterTextChangeEvents(editTextFirstName)
                .map(new Func1<TextViewAfterTextChangeEvent, Boolean>() {
                    @Override
                    public Boolean call(TextViewAfterTextChangeEvent textViewAfterTextChangeEvent) {
                        // Counts any character, so whitespace-only text also counts as a valid
                        // first name.
                        return !TextUtils.isEmpty(textViewAfterTextChangeEvent.editable().toString());
                    }
                });
        Observable<Boolean> isUserTypeSelectedObservable =
                RxFlexRadioGroup.checkedChanges(radioGroupUserType)
                        .doOnNext(new Action1<Integer>() {
                            @Override
                            public void call(Integer checkedId) {
                                // Side effect kept inside the stream, so the flag follows every
                                // selection change.
                                finishQuestionnaire = checkedId == R.id.radioButtonJustBrowsing;
                            }
                        })
                        .map(new Func1<Integer, Boolean>() {
                            @Override
                            public Boolean call(Integer checkedId) {
                                // The code treats -1 as no button checked.
                                return checkedId != -1;
                            }
                        });

        // combineLatest emits nothing until both sources have emitted once. After that it
        // re-evaluates on every change to either source and yields true only for a non-empty first
        // name plus a checked status.
        return Observable.combineLatest(isFirstNameValid, isUserTypeSelectedObservable, new Func2<Boolean, Boolean, Boolean>() {
            @Override
            public Boolean call(Boolean isFirstNameValid, Boolean isUserTypeValid) {
                return isFirstNameValid && isUserTypeValid;
            }
        });
    }

    @Override
    public Boolean isQuestionnaireFinished() {
        return finishQuestionnaire;
    }

    @Override
    public void onClickNext() {
        // The presenter copies the form into the draft and saves it before the click is tracked.
        presenter.onClickNext();
        sendClickEvent(ButtonNameTag.NEXT);
    }

    @Override
    public void onViewVisible(DraftQuestionnaire draftQuestionnaire) {
        presenter.onViewVisible(draftQuestionnaire);
    }

    @Override
    public void setFirstName(String firstName) {
        editTextFirstName.setText(firstName);
    }

    @Override
    public void setLastName(String lastName) {
        editTextLastName.setText(lastName);
    }

    @Override
    public String getFirstName() {
        return editTextFirstName.getText().toString();
    }

    @Override
    public String getLastName() {
        return editTextLastName.getText().toString();
    }

    @Override
    public String getStatus() {
        // Maps the checked button to the status string the presenter stores; no selection or an
        // unknown id yields an empty string.
        switch (radioGroupUserType.getCheckedRadioButtonId()) {
            case R.id.radioButtonJustBrowsing:
                return "just_browsing";
            case R.id.radioButtonTheBride:
                return "bride";
            case R.id.radioButtonTheGroom:
                return "groom";
        }
        return "";
    }

    @Override
    public void setDraftQuestionnaire(DraftQuestionnaire draftQuestionnaire) {
        // Snapshots the current wedding year, month and date into the init fields before the
        // activity saves the draft. The argument itself is modified.
        draftQuestionnaire.setInitWeddingYear(draftQuestionnaire.getWeddingYear());
        draftQuestionnaire.setInitWeddingMonth(draftQuestionnaire.getWeddingMonth());
        draftQuestionnaire.setInitWeddingDate(draftQuestionnaire.getWeddingDate());
        ((UserQuestionnaireActivity) getActivity()).onSaveQuestionnaireAsDraft(draftQuestionnaire);
    }

    @Override
    public void setStatusRadioButtonChecked(String status) {
        // A null status becomes empty so the string switch cannot throw. Empty or unknown statuses
        // leave the current selection untouched.
        if (status == null) status = "";
        switch (status) {
            case "just_browsing":
                radioGroupUserType.check(R.id.radioButtonJustBrowsing);
                break;
            case "bride":
                radioGroupUserType.check(R.id.radioButtonTheBride);
                break;
            case "groom":
                radioGroupUserType.check(R.id.radioButtonTheGroom);
                break;
        }
    }

    @Override
    public String getNextButtonLabel() {
        return getString(R.string.user_questionaire_next);
    }

    @Override
    public void initializePresenter() {
        presenter.attachView(this);
    }

    @Override
    public void showProgress() {
        // The isShowing checks make repeated show or hide calls harmless.
        if (!progress.isShowing()) progress.show();
    }

    @Override
    public void hideProgress() {
        if (progress.isShowing()) progress.dismiss();

    }

    @Override
    public void showJustBrowsingButton() {
        radioButtonJustBrowsing.setVisibility(View.VISIBLE);

    }

    @Override
    public void hideJustBrowsingButton() {
        // GONE rather than INVISIBLE, so the hidden button takes no space in the layout.
        radioButtonJustBrowsing.setVisibility(View.GONE);
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.WEDDING_DETAILS_USER_NAME;
    }

    @Override
    public GTMEvent.EventBuilder fillClickEventParam(GTMEvent.EventBuilder event) {
        // Reads the status from the draft obtained in onViewCreated, not from the radio group.
        event.addParam(GTMEventParamKey.WEDDING_DETAILS_USER_STATUS, draftQuestionnaire.getStatus());
        return event;
    }
}
