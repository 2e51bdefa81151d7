/*
 * Lists a question's answer options as rows with a radio icon, and tracks which ones are selected.
 * getView draws each row from its option's selected flag and routes row taps to selectOption. In
 * single-choice mode a tap selects exactly that option, records it as the question's answer and
 * reports the option's child question id to the listener. In multiple-choice mode a tap only
 * toggles that option. getSelectedAnswer reads back every option currently flagged.
 */
package com.bellavex.user.adapter.hilda;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.AnswerOptionModel;
import com.bellavex.android.api.oldModel.hilda.QuestionModel;
import com.bellavex.user.R;

import java.util.ArrayList;

public class HildaAnswerOptionAdapter extends ArrayAdapter<AnswerOptionModel> {

    private final Context mContext;
    private final ArrayList<AnswerOptionModel> mAnswerOptionModels;
    private final QuestionModel mQuestionModel;
    private OnAnswerSelectedListener mOnAnswerSelectedListener;
    private boolean enableMultipleChoice;

    public HildaAnswerOptionAdapter(Context context, int resource,
                                    ArrayList<AnswerOptionModel> models, QuestionModel question) {
        // The base adapter gets no items, so the row count is taken from mAnswerOptionModels
        // through getCount.
        super(context, resource);
        this.mContext = context;
        this.mAnswerOptionModels = models;
        this.mQuestionModel = question;
    }

    @Override
    public int getCount() {
        return mAnswerOptionModels.size();
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder vh;
        if (convertView != null) {
            vh = (ViewHolder) convertView.getTag();
        } else {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.hilda_answer_option_item, null);
            vh = new ViewHolder(convertView);
            convertView.setTag(vh);
        }
        // Reset on every bind because a recycled row now stands for a different position.
        convertView.setOnClickListener(v -> selectOption(position));
        vh.mOptionText.setText(mAnswerOptionModels.get(position).getAnswer());

        if (mAnswerOptionModels.get(position).isSelected()) {
            vh.mRadioButton.setImageResource(R.drawable.ic_hilda_radio_button_active);
        } else {
            vh.mRadioButton.setImageResource(R.drawable.ic_hilda_radio_button_inactive);
        }

        return convertView;

    }

    public void selectOption(int position) {
        int i = 0;

        // Multiple choice only flips this option; the question's selected answer is left alone and
        // no listener is told.
        if (enableMultipleChoice) {
            mAnswerOptionModels.get(position).setSelected(!mAnswerOptionModels.get(position).isSelected());
        } else {
            // Walks every option so exactly one ends selected, e.g. position 2 of 4 leaves only
            // index 2 true, and that option becomes the question's answer.
            for (AnswerOptionModel answerOptionModel : mAnswerOptionModels) {
                if (i == position) {
                    mQuestionModel.setSelectedAnswer(answerOptionModel);
                }
                answerOptionModel.setSelected(i == position);
                i += 1;
            }
        }

        // Redraws the rows so the radio icons follow the new flags.
        notifyDataSetChanged();

        // Only single choice reports onward, passing the tapped option's child question id.
        if (!enableMultipleChoice && mOnAnswerSelectedListener != null) {
            mOnAnswerSelectedListener.onChanged(mAnswerOptionModels.get(position).getChildQuestionId());
        }
    }

    public void setOnAnswerSelectedListener(OnAnswerSelectedListener listener) {
        this.mOnAnswerSelectedListener = listener;
    }

    /**
     * Returns a new list in option order; it is empty when nothing is selected.
     */
    public ArrayList<AnswerOptionModel> getSelectedAnswer() {
        ArrayList<AnswerOptionModel> selectedAnswer = new ArrayList<>();
        for (AnswerOptionModel answerOptionModel : mAnswerOptionModels) {
            if (answerOptionModel.isSelected()) {
                selectedAnswer.add(answerOptionModel);
            }
        }
        return selectedAnswer;
    }

    private static class ViewHolder {
        private final ImageView mRadioButton;
        private final TextView mOptionText;

        public ViewHolder(View itemView) {
            mRadioButton = itemView.findViewById(R.id.answer_option_radio);
            mOptionText = itemView.findViewById(R.id.option_text);
        }
    }

    public interface OnAnswerSelectedListener {
        void onChanged(int nextQuestion);
    }

    /**
     * Changing the mode does not touch selections already made.
     */
    public void setEnableMultipleChoice(boolean enableMultipleChoice) {
        this.enableMultipleChoice = enableMultipleChoice;
    }
}
