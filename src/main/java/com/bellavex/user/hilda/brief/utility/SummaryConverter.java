/*
 * Turns a brief into summary items, one for each question, each pairing the question text with one
 * answer string. The answer list is the question's own answers followed by the composite answers
 * of each of its details. The list is de-duplicated unless the question type holds paired answers,
 * and is then formatted according to the type. A question with no answers shows "No Answer".
 */
package com.bellavex.user.hilda.brief.utility;

import com.bellavex.android.api.oldModel.hilda.brief.pojo.Brief;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefDetail;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefQuestion;
import com.bellavex.android.api.oldModel.hilda.brief.pojo.BriefSummaryItem;
import com.bellavex.user.commons.helper.hilda.utils.StringUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

public class SummaryConverter {

    public static List<BriefSummaryItem> getItems(Brief brief) {
        List<BriefSummaryItem> items = new ArrayList<>();
        for (BriefQuestion question : brief.getBriefQuestions()) {
            final String questionText = question.getQuestion();

            List<String> answer = question.getAnswers();
            for (BriefDetail detail : question.getBriefDetails()) {
                // addAll appends to the very list that getAnswers returned; the code never makes a
                // new list at this step.
                answer.addAll(detail.getCompositeAnswers());
            }

            // De-duplicates while keeping first-seen order. For example, [a, b, a] becomes [a, b].
            // Types 4, 8 and 9 are paired answers, so equal parts are kept.
            int type = question.getType();
            if (type != 4 && type != 8 && type != 9) {
                answer = new ArrayList<>(new LinkedHashSet<>(answer));
            }
            String finalAnswer = getAnswersAsString(answer, question.getType());
            items.add(new BriefSummaryItem(questionText, finalAnswer));
        }

        return items;
    }

    private static String getAnswersAsString(List<String> answers, int questionType) {
        String result;
        if (answers.isEmpty()) {
            // The empty check runs before any formatting, so the paired types below are never
            // reached with zero answers.
            return "No Answer";
        }

        switch (questionType) {
            // Types 4, 8 and 9 read the first two answers, so at least two answers must be
            // present; these types are not de-duplicated.
            case 4:
                // For example, answers [a, b] become "a - b".
                result = String.format("%s - %s", answers.get(0), answers.get(1));
                break;
            case 9:
                result = String.format("%s %s", answers.get(0), answers.get(1));
                break;
            case 8:
                // The second answer must parse as a long. Otherwise NumberFormatException escapes
                // getItems and no summary is built at all.
                result = String.format("%s %s", answers.get(0), StringUtils.withThousandSeparator(Long.parseLong(answers.get(1))));
                break;
            case 5:
            case 10:
                // Types 5 and 10 produce the same output as the default branch.
                result = makeStringWithSeparator(answers, ", ");
                break;
            case 1:
            case 2:
            case 3:
            case 6:
            default:
                result = makeStringWithSeparator(answers, ", ");
        }

        return result;
    }

    /**
     * Adds the separator after every item and then cuts the final one off. For example, [a, b]
     * with ", " becomes "a, b, " and then "a, b". An empty list gives "".
     */
    private static String makeStringWithSeparator(List<String> strings, String separator) {
        StringBuilder resultBuilder = new StringBuilder();
        for (String s : strings) {
            resultBuilder.append(s);
            resultBuilder.append(separator);
        }

        return resultBuilder.length() > 0 ? resultBuilder.substring(0, resultBuilder.length() - separator.length()) : "";
    }
}
