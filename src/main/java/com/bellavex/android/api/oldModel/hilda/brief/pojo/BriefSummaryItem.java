package com.bellavex.android.api.oldModel.hilda.brief.pojo;

/**
 * One row of a brief's summary: a question and the answer given to it.
 */
public class BriefSummaryItem {
    private final String question;
    private final String answer;

    public BriefSummaryItem(String question, String answer) {
        this.question = question;
        this.answer = answer;
    }

    public String getQuestion() {
        return question;
    }

    public String getAnswer() {
        return answer;
    }
}
