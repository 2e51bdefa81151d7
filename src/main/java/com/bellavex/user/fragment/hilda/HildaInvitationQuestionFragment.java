/*
 * Shows one question and hands back the user's answer to it. newInstance wraps the QuestionModel
 * with Parceler into the argument bundle, onCreate unwraps it, and onViewCreated gives it to the
 * injected view before binding that view to this fragment. getAnswer meets the activity's
 * answer-provider interface by delegating to the view, which builds the payload. A SetDateEvent
 * handler turns the event's Calendar into a Joda DateTime and has the view show it.
 */
package com.bellavex.user.fragment.hilda;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody;
import com.bellavex.android.api.oldModel.hilda.QuestionModel;
import com.bellavex.user.R;
import com.bellavex.user.events.view.weddingDetails.SetDateEvent;
import com.bellavex.user.fragment.base.BaseFragment;
import com.bellavex.user.hilda.HildaInvitationQuestionActivity;
import com.bellavex.user.view.hilda.ViewHildaInvitationQuestion;
import com.google.inject.Inject;

import org.joda.time.DateTime;
import org.parceler.Parcels;

import java.util.Calendar;

public class HildaInvitationQuestionFragment extends BaseFragment implements HildaInvitationQuestionActivity.HildaAnswerProvider{

	// -- EXTRA KEY -- //
	public static final String QUESTION_PARAM = "question";
	// -- ARGUMENT -- //
	private QuestionModel mQuestionModel;
	// -- VIEW -- //
	@Inject
	private ViewHildaInvitationQuestion mViewHildaInvitationQuestion;

	public HildaInvitationQuestionFragment() {
	}

	public static HildaInvitationQuestionFragment newInstance(QuestionModel questionModel) {
		HildaInvitationQuestionFragment fragment = new HildaInvitationQuestionFragment();
		Bundle args = new Bundle();
		args.putParcelable(QUESTION_PARAM , Parcels.wrap(questionModel));
		fragment.setArguments(args);
		return fragment;
	}

	@Override public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setInternetErrorHandling(2);
		if (getArguments() != null) {
			// The question stays null when no arguments were set, so create the fragment through
			// newInstance, which always sets them.
			mQuestionModel = Parcels.unwrap(getArguments().getParcelable(QUESTION_PARAM));
		}
	}

	@Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
									Bundle savedInstanceState) {
		// Inflate the layout for this fragment
		return inflater.inflate(R.layout.fragment_hilda_invitation_question, container, false);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		// Uses the question unwrapped in onCreate, which the fragment lifecycle runs before
		// onViewCreated.
		mViewHildaInvitationQuestion.setQuestion(mQuestionModel);
		mViewHildaInvitationQuestion.injectViewMembers(this);
	}

	@Override
	public AnswerItemPayloadBody getAnswer() {
		return mViewHildaInvitationQuestion.getAnswer();
	}

	// EVENT LISTENER //
	public void onEventMainThread(SetDateEvent event){
		// Calendar.MONTH is zero-based and Joda's month is 1-based, hence the +1: a March Calendar
		// gives MONTH 2 and DateTime month 3. Seconds and milliseconds are dropped, and the
		// DateTime takes the default time zone.
		DateTime dateTime = new DateTime(event.getCalendar().get(Calendar.YEAR),
				event.getCalendar().get(Calendar.MONTH) + 1, event.getCalendar().get(Calendar.DAY_OF_MONTH),
				event.getCalendar().get(Calendar.HOUR_OF_DAY), event.getCalendar().get(Calendar.MINUTE));
		mViewHildaInvitationQuestion.setDateText(dateTime);
	}
}
