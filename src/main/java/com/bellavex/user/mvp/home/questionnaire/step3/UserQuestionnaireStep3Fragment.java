/*
 * Lets the user set a residence city and a wedding city, or tick that the wedding city is
 * undecided, with both cities chosen through a separate search screen rather than typed. Touching
 * either field starts that search for a result, tagged with a request code. onActivityResult
 * unwraps the returned City and hands it to the presenter, which updates its state and the field
 * text. Validation combines the two fields and the checkbox into one Boolean stream. The host
 * passes the draft via onViewVisible, and onClickNext ends with the draft being sent to the host
 * activity.
 */
package com.bellavex.user.mvp.home.questionnaire.step3;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.android.api.oldModel.dashboard.City;
import com.bellavex.android.widget.CheckBox;
import com.bellavex.android.widget.EditText;
import com.bellavex.user.R;
import com.bellavex.user.commons.helper.tag.ButtonNameTag;
import com.bellavex.user.commons.helper.tag.ScreenNameTag;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.mvp.home.questionnaire.QuestionnaireValidation;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.bellavex.user.utils.navigator.Navigator;
import com.google.inject.Inject;
import com.jakewharton.rxbinding.widget.RxCompoundButton;
import com.jakewharton.rxbinding.widget.RxTextView;

import org.parceler.Parcels;

import roboguice.inject.InjectView;

import rx.Observable;

public class UserQuestionnaireStep3Fragment extends BaseFragment implements QuestionnaireValidation, UserQuestionnaireStep3Contract.View {

    /**
     * Request codes for the city search. onActivityResult routes results by these values, so they
     * must stay distinct.
     */
    private static final int RESIDENCE_CITY_REQ_CODE = 1;
    private static final int MARRIAGE_CITY_REQ_CODE = 2;

    @InjectView(R.id.marriageLocationCityCheckBox)
    CheckBox marriageLocationHaventDecidedCheckBox;

    @InjectView(R.id.marriageLocationCityEditText)
    EditText marriageLocationCityEditText;

    @InjectView(R.id.residenceCityEditText)
    EditText residenceCityEditText;

    @Inject
    UserQuestionnaireStep3Contract.Presenter presenter;

    @Inject
    Navigator navigator;


    public static UserQuestionnaireStep3Fragment newInstance() {
        Bundle args = new Bundle();
        UserQuestionnaireStep3Fragment fragment = new UserQuestionnaireStep3Fragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_user_questionaire_step3, viewGroup, false);
    }

    @Override
    public void onViewCreated(View rootView, Bundle savedInstanceState) {
        super.onViewCreated(rootView, savedInstanceState);
        // Returning true consumes every touch, so the EditText's own touch handling never runs and
        // the field changes only through a search result. The search starts on ACTION_DOWN alone,
        // so one tap opens it once rather than on both down and up.
        residenceCityEditText.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toSearchCity(RESIDENCE_CITY_REQ_CODE);
            }
            return true;
        });

        marriageLocationCityEditText.setOnTouchListener((View v, MotionEvent event) -> {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                toSearchCity(MARRIAGE_CITY_REQ_CODE);
            }
            return true;
        });

        initializePresenter();
        presenter.onViewCreated();
    }

    /**
     * Besides forwarding the checkbox state, each change disables the wedding field when checked
     * and enables it when unchecked. This happens only while validationObservable's stream is
     * subscribed.
     */
    private Observable<Boolean> haveNotDecideObservable() {
        return RxCompoundButton.checkedChanges(marriageLocationHaventDecidedCheckBox)
                .doOnNext(t -> {
                    marriageLocationCityEditText.setEnabled(!t);
                });
    }

    private Observable<Boolean> isValidResidenceCityObservable() {
        return RxTextView.afterTextChangeEvents(residenceCityEditText)
                .map(t -> !(TextUtils.isEmpty(t.editable().toString())));
    }

    private Observable<Boolean> isValidMarriageCityObservable() {
        return RxTextView.afterTextChangeEvents(marriageLocationCityEditText)
                .map(t -> !(TextUtils.isEmpty(t.editable().toString())));
    }

    /**
     * combineLatest emits only once each of the three sources has emitted, then again on every
     * change of any of them. For example, residence "X", an empty wedding field and an unchecked
     * box give true && (false || false) = false, and checking the box gives true.
     */
    @Override
    public Observable<Boolean> validationObservable() {
        return Observable.combineLatest(
                isValidResidenceCityObservable(),
                isValidMarriageCityObservable(),
                haveNotDecideObservable(),
                (isResidenceCityValid, isMarriageCityValid, haveNotDecideCity) -> {
                    return isResidenceCityValid && (isMarriageCityValid || haveNotDecideCity);
                }
        );
    }

    @Override
    public Boolean isQuestionnaireFinished() {
        return false;
    }

    @Override
    public void onClickNext() {
        sendClickEvent(ButtonNameTag.NEXT);

        presenter.onClickNext();
    }

    @Override
    public void onViewVisible(DraftQuestionnaire questionnaire) {
        presenter.onViewVisible(questionnaire);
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
    public void setHaveNotDecideCity(boolean isHaveNotDecideCity) {
        marriageLocationHaventDecidedCheckBox.setChecked(isHaveNotDecideCity);
    }

    @Override
    public void setMarriedCity(String name) {
        marriageLocationCityEditText.setText(name);
    }

    @Override
    public void setResidenceCity(String name) {
        residenceCityEditText.setText(name);
    }

    @Override
    public boolean haveNotDecideCity() {
        return marriageLocationHaventDecidedCheckBox.isChecked();
    }

    /**
     * Requires the host activity to be a UserQuestionnaireActivity, or the cast throws
     * ClassCastException.
     */
    @Override
    public void setDraftQuestionnaire(DraftQuestionnaire questionnaire) {
        ((UserQuestionnaireActivity) getActivity()).onSaveQuestionnaireAsDraft(questionnaire);
    }

    /**
     * The request code given here comes back in onActivityResult and decides which city the result
     * fills.
     */
    @Override
    public void toSearchCity(int requestCode) {
        navigator.startForResult(requestCode).fromFragment(this)
                .toSearchCityActivity(getString(R.string.search_city_select_title));
    }

    /**
     * resultCode isn't inspected: any result with a non-null Intent is unwrapped from the
     * extraCity extra and forwarded. A null Intent leaves the earlier selection in place, and
     * request codes other than the two constants are ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case RESIDENCE_CITY_REQ_CODE :
                if (data != null) {
                    City city = Parcels.unwrap(data.getParcelableExtra("extraCity"));
                    presenter.onResidenceCitySelected(city);
                }
                break;
            case MARRIAGE_CITY_REQ_CODE :
                if (data != null) {
                    City city = Parcels.unwrap(data.getParcelableExtra("extraCity"));
                    presenter.onMarriageCitySelected(city);
                }
                break;
        }
    }

    @Override
    public ScreenNameTag getScreeNameTag() {
        return ScreenNameTag.WEDDING_DETAILS_CITY;
    }
}
