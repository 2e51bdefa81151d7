/*
 * Models one answerable detail of a brief question. Gson fills it from JSON, mapping "response" to
 * answers, "max_char" to maxChar and "answer" to briefOptions, and Parceler rebuilds it through
 * the annotated constructor. Answers are kept as strings and are matched to option values ignoring
 * case, which is how option ids and nested composite questions are found. The methods that walk
 * briefOptions expect it to be non-null.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class BriefDetail {

    @ParcelConstructor
    public BriefDetail(
            long id,
            String info,
            String placeholder,
            int type,
            boolean mandatory,
            List<String> answers,
            int maxChar,
            List<BriefOption> briefOptions) {
        this.id = id;
        this.info = info;
        this.placeholder = placeholder;
        this.type = type;
        this.mandatory = mandatory;
        this.answers = answers;
        this.maxChar = maxChar;
        this.briefOptions = briefOptions;
    }

    long id;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    String info;

    public String getInfo() {
        // Returns "" for both null and empty text, so callers never receive null.
        return TextUtils.isEmpty(info) ? "" : info;
    }

    String placeholder;

    public String getPlaceholder() {
        return TextUtils.isEmpty(placeholder) ? "" : placeholder;
    }

    int type;

    public int getType() {
        return type;
    }

    boolean mandatory;

    public boolean isMandatory() {
        return mandatory;
    }

    public void setMandatory(boolean mandatory) {
        this.mandatory = mandatory;
    }

    @SerializedName("response")
    List<String> answers;

    public List<String> getAnswers() {
        return answers;
    }

    /**
     * Concatenates, in option order, the answers of each option's nested questions; options
     * without composites add nothing.
     */
    public List<String> getCompositeAnswers() {
        List<String> cs = new ArrayList<>();
        for (BriefOption briefOption : getBriefOptions()) {
            if (briefOption.hasComposite()) {
                cs.addAll(briefOption.getCompositeAnswers());
            }
        }
        return cs;
    }

    /**
     * Maps each answer to the id of the option whose value matches it ignoring case, and drops
     * answers that match nothing. For example, options {7:"Red", 9:"Blue"} and answers
     * ["blue","green"] give [9].
     */
    public List<Long> getAnswersAsId() {
        List<Long> answersId = new ArrayList<>();
        for (String s : getAnswers()) {
            Long id = getValueId(s);
            if (id != null) {
                answersId.add(id);
            }
        }
        return answersId;
    }

    /**
     * When two options share a value, the first one in the list wins.
     */
    private Long getValueId(String s) {
        for (BriefOption briefOption : getBriefOptions()) {
            if (briefOption.getValue().equalsIgnoreCase(s)) {
                return briefOption.getId();
            }
        }
        return null;
    }

    public void setAnswers(List<String> answer) {
        this.answers = answer;
    }

    /**
     * Always leaves a list behind. Null gives an empty list, which hasAnswer counts as unanswered
     * when the detail is mandatory.
     */
    public void setAnswer(String ans) {
        this.answers = new ArrayList<>();
        if (ans != null) {
            this.answers.add(ans);
        }
    }

    @SerializedName("max_char")
    int maxChar;

    public int getMaxChar() {
        return maxChar;
    }

    @SerializedName("answer")
    List<BriefOption> briefOptions;

    public List<BriefOption> getBriefOptions() {
        return briefOptions;
    }

    public boolean hasComposite() {
        for (BriefOption briefOption : getBriefOptions()) {
            if (briefOption.hasComposite()) {
                return true;
            }
        }
        return false;
    }

    /**
     * An optional detail always passes. A mandatory one fails on null, empty or blank answers.
     * Answers are then checked in order: one that matches no option returns true at once, and one
     * that matches an option with composites but no answered nested question returns false. For
     * example, ["Yes"] with option "yes" holding one unanswered nested question gives false.
     */
    public boolean hasAnswer() {
        if (!isMandatory()) {
            return true;
        }
        boolean hasAnswer;
        boolean isComposite;

        if (getAnswers() != null && !getAnswers().isEmpty()) {

            for (String answer : getAnswers()) {
                hasAnswer = !TextUtils.isEmpty(answer.trim());
                if (!hasAnswer) {
                    return false;
                } else {
                    BriefOption briefOption = getOptionByValue(answer);
                    if (briefOption == null) {
                        return true;
                    } else {
                        isComposite = briefOption.hasComposite();
                        if (isComposite && !briefOption.hasAnswer()) {
                            return false;
                        }
                    }
                }
            }
            return true;
        } else {
            return false;
        }
    }

    public BriefOption getOptionByValue(String answer) {
        for (BriefOption briefOption : getBriefOptions()) {
            if (briefOption.getValue().equalsIgnoreCase(answer)) {
                return briefOption;
            }
        }
        return null;
    }

    //clear composite
    public void clearCompositeAnswer() {
        // Only options that have composites are touched, and their nested details end up with
        // empty answer lists.
        for (BriefOption briefOption : getBriefOptions()) {
            if (briefOption.hasComposite()) {
                briefOption.clearAnswers();
            }
        }
    }

}
