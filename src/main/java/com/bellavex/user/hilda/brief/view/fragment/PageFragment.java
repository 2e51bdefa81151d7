/*
 * Shows one brief question as a page: a heading with the question text, then one generated view
 * per answer detail, all stacked in the page's outer linear layout. The page model travels in the
 * fragment arguments and is unwrapped when the view is created. Each question view gets the same
 * subject, and any BriefDetail pushed onto it is stored as the question's answer. Callers then ask
 * the fragment whether every detail is answered, whether the date is valid, and what the question
 * type is.
 */
package com.bellavex.user.hilda.brief.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.PageModel;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.QuestionModel;
import com.bellavex.user.R;
import com.bellavex.user.hilda.brief.component.QuestionGenerator;

import org.parceler.Parcels;

import rx.Subscription;
import rx.functions.Action0;
import rx.functions.Action1;
import rx.subjects.PublishSubject;

public class PageFragment extends Fragment {

    public static final String PAGE_FRAGMENT_MODEL = "page_fragment_model";
    private PageModel model;
    /**
     * One subject is shared by every QuestionModel on this page, so a single subscription receives
     * answers from all of them.
     */
    private final PublishSubject<BriefDetail> detailSubject = PublishSubject.create();
    private Subscription answerSubscription;

    public static PageFragment newInstance(PageModel model) {
        PageFragment fragment = new PageFragment();
        Bundle bundle = new Bundle();
        bundle.putParcelable(PAGE_FRAGMENT_MODEL, Parcels.wrap(model));
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The model is set only here, so getModel, getType, hasAnswer and hasValidDate return null
        // or fail if they are called before the view has been created.
        model = Parcels.unwrap(getArguments().getParcelable(PAGE_FRAGMENT_MODEL));
        // The subscription is made before the question views are built, so nothing they emit
        // during construction is lost.
        observeAnswer();
        View view = inflater.inflate(R.layout.brief_page, container, false);
        ViewGroup linearLayoutFormPageOuter = (LinearLayout) view.findViewById(R.id.linearlayout_brief_formpage_outer);
        // The question heading is added first so that it sits above the answer views.
        linearLayoutFormPageOuter.addView(makeQuestionView(inflater));
        for(BriefDetail briefDetail:getModel().getBriefQuestion().getBriefDetails()) {
            QuestionModel questionModel = new QuestionModel(getActivity(), briefDetail, detailSubject);
            linearLayoutFormPageOuter.addView(new QuestionGenerator(questionModel).build().getView());
        }
        return view;
    }

    private void observeAnswer() {
        // If the view is created again, the old subscription is dropped first so that only one
        // subscriber writes answers into the model.
        if (answerSubscription != null) answerSubscription.unsubscribe();
        answerSubscription = detailSubject.asObservable().subscribe(new Action1<BriefDetail>() {
            @Override public void call(BriefDetail briefDetail) {
                // Null emissions are ignored, so they never clear an answer that is already
                // stored.
                if (briefDetail == null) return;
                model.getBriefQuestion().setAnswer(briefDetail);
            }
        }, Throwable::printStackTrace, new Action0() {
            @Override public void call() {

            }
        });
    }

    private View makeQuestionView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.brief_question, null);
        TextView textViewQuestion = (TextView) view.findViewById(R.id.textview_question);
        textViewQuestion.setText(getModel().getBriefQuestion().getQuestion());
        return view;
    }

    /**
     * Returns true only when every detail reports an answer. A question with no details counts as
     * answered.
     */
    public boolean hasAnswer() {
        for (BriefDetail briefDetail : getModel().getBriefQuestion().getBriefDetails()) {
            if(!briefDetail.hasAnswer()) {
                return false;
            }
        }
        return true;
    }

    public boolean hasValidDate() {
        return getModel().getBriefQuestion().hasValidDate();
    }

    public int getType() {
        return model.getBriefQuestion().getType();
    }

    public PageModel getModel() {
        return model;
    }
}
