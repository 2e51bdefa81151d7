/*
 * Request body holding a brief's answers. It uses boxed Long ids, so either id may be null, unlike
 * the primitive longs in Brief. All three values are fixed at construction.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BriefAnswerItem {

    @SerializedName("brief_id")
    private final Long briefId;

    @SerializedName("brief_answer_id")
    private final Long briefAnswerId;

    @SerializedName("answers")
    private final List<BriefAnswer> briefAnswer;

    public BriefAnswerItem(Long briefId, Long briefAnswerId, List<BriefAnswer> briefAnswer) {
        this.briefId = briefId;
        this.briefAnswerId = briefAnswerId;
        this.briefAnswer = briefAnswer;
    }
}
