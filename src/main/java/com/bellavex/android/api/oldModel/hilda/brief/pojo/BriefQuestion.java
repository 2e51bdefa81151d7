/*
 * Models one question of a brief as a list of details that hold its answers; the question's type
 * is taken from its first detail. It collects answers either as strings or, for choice types, as
 * option ids, and it checks mandatory answers and time ranges. setupBrief prepares a tree by
 * giving every detail, including those under composite options, a random id and marking it
 * mandatory. setAnswer copies answers into the detail whose id matches, and clearAnswers empties
 * them all.
 */
package com.bellavex.android.api.oldModel.hilda.brief.pojo;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import org.parceler.Parcel;
import org.parceler.ParcelConstructor;

@Parcel
public class BriefQuestion {

    @ParcelConstructor
    public BriefQuestion(
            long id,
            String question,
            List<BriefDetail> briefDetails) {
        this.id = id;
        this.question = question;
        this.briefDetails = briefDetails;
    }

    /**
     * Type codes compared against BriefDetail.type through getType.
     */
    public static final int QUESTION_TEXT = 1;
    public static final int QUESTION_TEXT_DUAL_ANSWER = 2;
    public static final int QUESTION_DATE = 3;
    public static final int QUESTION_TIME_RANGE = 4;
    public static final int QUESTION_RADIO_BUTTON = 5;
    public static final int QUESTION_CHECK_BOX = 6;
    public static final int QUESTION_TEXT_AREA = 7;
    public static final int QUESTION_BUDGET_TEXT = 8;
    public static final int QUESTION_BUDGET_RANGE = 9;
    public static final int QUESTION_YES_NO = 10;
    public static final int QUESTION_NUMBER = 11;

    @SerializedName("id")
    long id;

    public long getId() {
        return id;
    }

    @SerializedName("question")
    String question;

    public String getQuestion() {
        return TextUtils.isEmpty(question) ? "" : question;
    }

    @SerializedName("detail")
    List<BriefDetail> briefDetails;

    public List<BriefDetail> getBriefDetails() {
        return briefDetails;
    }

    /**
     * Adds each detail's answers in order. For budget-range and yes/no questions it also adds the
     * answers of nested composite questions. removeAll drops every null and empty entry, so ["a",
     * "", null, "b"] becomes ["a", "b"]; whitespace-only entries stay.
     */
    public ArrayList<String> getAnswers() {
        ArrayList<String> answers = new ArrayList<>();
        for (BriefDetail d : getBriefDetails()) {
            answers.addAll(d.getAnswers());
            if (getType() == QUESTION_BUDGET_RANGE || getType() == QUESTION_YES_NO) {
                for (BriefOption o : d.getBriefOptions()) {
                    if (o.hasComposite()) {
                        answers.addAll(o.getCompositeAnswers());
                    }
                }
            }
        }
        // remove null and empty
        answers.removeAll(Arrays.asList(null, ""));
        return answers;
    }

    /**
     * Assigns the same list object, not a copy, to each detail with a matching id. Null input is
     * ignored.
     */
    public void setAnswer(BriefDetail briefDetail) {
        if (briefDetail == null) {
            return;
        }
        for (BriefDetail d : getBriefDetails()) {
            if (d.getId() == briefDetail.getId()) {
                d.setAnswers(briefDetail.getAnswers());
            }
        }
    }

    public boolean hasAnswer() {
        for (BriefDetail d : getBriefDetails()) {
            if (d.hasAnswer()) {
                return true;
            }
        }
        return false;
    }

    /**
     * Requires at least one detail; the first detail's type stands for the whole question.
     */
    public int getType() {
        BriefDetail briefDetail = getBriefDetails().get(0);
        return briefDetail.getType();
    }

    /**
     * Radio, check-box and yes/no questions yield Long option ids resolved by value. Every other
     * type yields the cleaned answer strings from getAnswers.
     */
    public List<Object> getAnswersForInvitation() {
        List<Object> answers = new ArrayList<>();
        int type = getType();

        if (type == BriefQuestion.QUESTION_RADIO_BUTTON
                || type == BriefQuestion.QUESTION_CHECK_BOX
                || type == BriefQuestion.QUESTION_YES_NO
                ) {
            for (BriefDetail d : getBriefDetails()) {
                List<Long> ids = d.getAnswersAsId();
                answers.addAll(ids);
            }
        } else {
            answers.addAll(getAnswers());
        }

        return answers;
    }

    //time range validation
    public boolean hasValidDate() {
        // Only time-range questions are checked. The first two answers are parsed as HH:mm, and
        // the check passes when the second is not earlier than the first. So ["09:00","17:00"] and
        // equal times pass, ["17:00","09:00"] fails, and an unparsable answer falls through to
        // true.
        if (getType() == QUESTION_TIME_RANGE) {
            try {
                SimpleDateFormat dateTimeFormatter = new SimpleDateFormat("HH:mm");
                Date timeTo = dateTimeFormatter.parse(getAnswers().get(0));
                Date timeFrom = dateTimeFormatter.parse(getAnswers().get(1));
                return !timeFrom.before(timeTo);
            } catch (ParseException ignored) {
            }
        }
        return true;
    }

    /**
     * Each detail gets a new id from the high 64 bits of a random UUID and is made mandatory.
     * Recursion then reaches the questions under composite options and skips options whose
     * composites are null.
     */
    public void setupBrief() {
        for (BriefDetail briefDetail : briefDetails) {
            briefDetail.setId(UUID.randomUUID().getMostSignificantBits());
            briefDetail.setMandatory(true);
            if (briefDetail.hasComposite()) {
                for (BriefOption briefOption : briefDetail.getBriefOptions()) {
                    if (briefOption.getComposites() == null) {
                        continue;
                    }
                    for (BriefQuestion children : briefOption.getComposites()) {
                        children.setupBrief();
                    }
                }
            }
        }
    }

    /**
     * Each detail ends with an empty answer list rather than null, because setAnswer(null) creates
     * one.
     */
    public void clearAnswers() {
        for (BriefDetail detail : getBriefDetails()) {
            detail.setAnswer(null);
        }
    }
}
