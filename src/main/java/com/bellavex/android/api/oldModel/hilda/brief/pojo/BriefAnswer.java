/*
 * Request item pairing one question id with its responses, sent as "question_id" and a "response"
 * list. Both are fixed at construction.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BriefAnswer {
    @SerializedName("question_id")
    private final long questionId;

    @SerializedName("response")
    private final List<String> responses;

    public BriefAnswer(long questionId, List<String> responses) {
        this.questionId = questionId;
        this.responses = responses;
    }
}
