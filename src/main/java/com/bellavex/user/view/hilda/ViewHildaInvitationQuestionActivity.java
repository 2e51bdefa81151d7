/*
 * Presents a paged questionnaire in which a ViewPager shows one fragment per question from an
 * injected adapter. Callers move forward and back through it and read answers from whichever
 * fragment implements the answer provider interface. initQuestion must run before the navigation
 * and answer methods, since they rely on the adapter already holding the question list. Listeners
 * added through setOnPageChangeListener let the caller react to page moves.
 */
package com.bellavex.user.view.hilda;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.hilda.AnswerItemPayloadBody;
import com.bellavex.android.api.oldModel.hilda.QuestionModel;
import com.bellavex.user.R;
import com.bellavex.user.adapter.hilda.QuestionPagerAdapter;
import com.bellavex.user.hilda.HildaInvitationQuestionActivity;
import com.bellavex.user.toolbar.BToolbar;
import com.bellavex.user.view.base.Presenter;
import com.google.inject.Inject;

import java.util.ArrayList;

import roboguice.inject.InjectView;

public class ViewHildaInvitationQuestionActivity extends Presenter{

    @InjectView(R.id.toolbar)
    private BToolbar mBToolbar;

    @InjectView(R.id.question_view_pager)
    private ViewPager mQuestionPager;

    @Inject
    private QuestionPagerAdapter mQuestionPagerAdapter;

    @Override
    protected void onViewLoaded() {
        super.onViewLoaded();

        // Show the back button on the toolbar
        mBToolbar.setLeftButton(BToolbar.LeftButton.BACK);
    }

    public BToolbar getToolbar() {
        return mBToolbar;
    }

    public void initQuestion(ArrayList<QuestionModel> questionList) {
        // Keeping every page loaded offscreen keeps each question fragment, and its entered
        // answer, alive, so getAnswer(index) can still reach pages the user has left; five
        // questions keep all five loaded.
        mQuestionPager.setOffscreenPageLimit(questionList.size());
        mQuestionPagerAdapter.setQuestionModels(questionList);
        mQuestionPager.setAdapter(mQuestionPagerAdapter);
    }


    public void setOnPageChangeListener(ViewPager.OnPageChangeListener onPageChangeListener) {
        mQuestionPager.addOnPageChangeListener(onPageChangeListener);
    }

    /**
     * Questions will navigate to next question when user clicks next button
     */
    public void onNextClicked() {
        // On the last page this does nothing, so the caller decides what follows the final
        // question.
        if (mQuestionPager.getCurrentItem() != mQuestionPagerAdapter.getCount() - 1) {
            mQuestionPager.setCurrentItem(mQuestionPager.getCurrentItem() + 1);
        }
    }

    /**
     * Returns true only on the first page, telling the caller to let the back press leave the
     * screen; otherwise it steps back one page and returns false.
     */
    public boolean onBackPressed() {
        if (mQuestionPager.getCurrentItem() == 0) {
            return true;
        } else {
            mQuestionPager.setCurrentItem(mQuestionPager.getCurrentItem() - 1);
            return false;
        }
    }

    public AnswerItemPayloadBody getAnswer(){

        // Returns null when the current page's fragment does not provide answers.
        Fragment fragment = mQuestionPagerAdapter.getFragment(mQuestionPager.getCurrentItem());

        if (fragment instanceof HildaInvitationQuestionActivity.HildaAnswerProvider) {
            return ((HildaInvitationQuestionActivity.HildaAnswerProvider) fragment).getAnswer();
        }
        return null;
    }

    public AnswerItemPayloadBody getAnswer(int index){
        Fragment fragment = mQuestionPagerAdapter.getFragment(index);
        if (fragment instanceof HildaInvitationQuestionActivity.HildaAnswerProvider) {
            return ((HildaInvitationQuestionActivity.HildaAnswerProvider) fragment).getAnswer();
        }
        return null;
    }

    public int getCurrentPage(){
        return  mQuestionPager.getCurrentItem();
    }
}
