/*
 * One option of a brief detail, identified by id and matched by its value text, that may carry
 * nested composite questions. hasComposite is the guard, because the other methods iterate
 * composites directly and expect it to be non-null. hasAnswer is true once any nested question is
 * answered, getCompositeAnswers concatenates the nested answers in question order, and
 * clearAnswers empties every nested detail's answers.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class BriefOption {

    @ParcelConstructor
    public BriefOption(
            long id,
            String value,
            List<BriefQuestion> composites) {
        this.id = id;
        this.value = value;
        this.composites = composites;
    }

    public boolean hasComposite() {
        return composites != null && !composites.isEmpty();
    }

    public boolean hasAnswer() {
        for (BriefQuestion question : getComposites()) {
            if (question.hasAnswer()) {
                return true;
            }
        }
        return false;
    }

    long id;

    public long getId() {
        return id;
    }

    String value;

    public String getValue() {
        // Returns "" for null or empty, so the value comparisons never see null.
        return TextUtils.isEmpty(value) ? "" : value;
    }

    @SerializedName("composite")
    List<BriefQuestion> composites;

    public List<BriefQuestion> getComposites() {
        return composites;
    }

    public List<String> getCompositeAnswers() {
        List<String> cs = new ArrayList<>();
        for (BriefQuestion question : getComposites()) {
            cs.addAll(question.getAnswers());
        }
        return cs;
    }

    //clear composite
    public void clearAnswers() {
        for (BriefQuestion briefQuestion : getComposites()) {
            briefQuestion.clearAnswers();
        }
    }

}
