package com.bellavex.android.api.oldModel.hilda;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;

/**
 * Hilda invitation questions: HildaInvitationQuestionActivity reads "<language>-hilda_question.txt"
 * with Gson into QuestionModels. An option names the reference id of the child question it brings
 * in, and whether that child must be answered decides if the step may advance.
 */
public class QuestionModelAssetTest {

    @Test
    public void assetFillsTypesRequiredFlagsAndChildLinks() throws Exception {
        ArrayList<QuestionModel> questions;
        try (Reader in = new InputStreamReader(Files.newInputStream(Paths.get("src/main/assets/en-hilda_question.txt")),
                StandardCharsets.UTF_8)) {
            questions = new Gson().fromJson(in, new TypeToken<ArrayList<QuestionModel>>() {}.getType());
        }

        assertEquals(QuestionModel.AnswerType.DATE, questions.get(0).getAnswerType());
        assertTrue(questions.get(0).isRequired());

        QuestionModel venue = questions.get(3);
        assertEquals(QuestionModel.AnswerType.OPTION, venue.getAnswerType());
        AnswerOptionModel yes = venue.getAnswerOption().get(0);
        assertEquals(venue.getChildQuestion().get(0).getReferenceId(), yes.getChildQuestionId());
        assertTrue(yes.isChildQuestionRequired());
        assertFalse(venue.getAnswerOption().get(1).isChildQuestionRequired());

        QuestionModel vendors = questions.get(4);
        assertTrue(vendors.isMultipleChoice());
        assertFalse(vendors.isRequired());
    }
}
