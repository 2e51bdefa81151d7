package com.bellavex.android.api.oldModel.hilda;

import com.google.gson.annotations.SerializedName;

import org.parceler.Parcel;

/**
 * One option of an OPTION question. childQuestionId names the reference id of the child question
 * that picking it brings in, and childQuestionRequired whether that child must be answered.
 */
@Parcel
public class AnswerOptionModel {

    @SerializedName("id") int id;
    @SerializedName("answer") String answer;
    @SerializedName("childQuestionId") int childQuestionId;
    @SerializedName("childQuestionRequired") boolean isChildQuestionRequired;
    /**
     * Whether the user picked this option; not part of the asset.
     */
    boolean isSelected;

    public int getId() {
        return id;
    }

    public String getAnswer() {
        return answer;
    }

    public int getChildQuestionId() {
        return childQuestionId;
    }

    public boolean isChildQuestionRequired() {
        return isChildQuestionRequired;
    }

    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
    }
}
