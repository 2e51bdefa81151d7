package com.bellavex.android.api.oldModel.hilda;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;

/**
 * One page of the Hilda invitation questionnaire, read from the "<language>-hilda_question.txt"
 * asset. An OPTION question lists its options; picking one may bring in the child question whose
 * reference id the option names. Each page gets its question wrapped with Parcels.
 */
@Parcel
public class QuestionModel {

    public enum AnswerType {
        OPTION,
        FREE_TEXT,
        NUMBER,
        DATE
    }

    @SerializedName("id") int id;
    @SerializedName("referenceId") int referenceId;
    @SerializedName("stepName") String stepName;
    @SerializedName("question") String question;
    @SerializedName("hint") String hint;
    @SerializedName("answerType") AnswerType answerType;
    @SerializedName("required") boolean isRequired;
    @SerializedName("multipleChoice") boolean isMultipleChoice;
    @SerializedName("answerOption") ArrayList<AnswerOptionModel> answerOption = new ArrayList<>();
    @SerializedName("childQuestion") List<QuestionModel> childQuestion = new ArrayList<>();
    /**
     * The option picked on a single-choice question; not part of the asset.
     */
    AnswerOptionModel selectedAnswer;

    public int getId() {
        return id;
    }

    public int getReferenceId() {
        return referenceId;
    }

    public String getStepName() {
        return stepName;
    }

    public String getQuestion() {
        return question;
    }

    public String getHint() {
        return hint;
    }

    public AnswerType getAnswerType() {
        return answerType;
    }

    public boolean isRequired() {
        return isRequired;
    }

    public boolean isMultipleChoice() {
        return isMultipleChoice;
    }

    public ArrayList<AnswerOptionModel> getAnswerOption() {
        return answerOption;
    }

    public List<QuestionModel> getChildQuestion() {
        return childQuestion;
    }

    public AnswerOptionModel getSelectedAnswer() {
        return selectedAnswer;
    }

    public void setSelectedAnswer(AnswerOptionModel selectedAnswer) {
        this.selectedAnswer = selectedAnswer;
    }
}
