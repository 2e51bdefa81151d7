/*
 * Persists one in-progress questionnaire as JSON under a single key in a private preferences file,
 * so partly entered answers outlast the screen. Reading falls back to a fresh empty draft when
 * nothing usable is stored. Saving, removing and resetting are all written with apply, which does
 * not block.
 */
package com.bellavex.user.mvp.home.questionnaire;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bellavex.android.api.serializer.joda.DateTimeTypeAdapter;
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.inject.Inject;

import org.joda.time.DateTime;

public class DraftQuestionnaireStorage {
    public final static String KEY_DRAFT = "DraftQuestionnaire";
    private final SharedPreferences sharedPreferences;
    private final Gson gson;

    @Inject
    public DraftQuestionnaireStorage(Context context) {
        sharedPreferences = context.getSharedPreferences("DraftQuestionnaireStorage", Context.MODE_PRIVATE);
        // The DateTime adapter is registered on the one Gson instance used by both save and get,
        // so dates are read back in the same form they were written.
        gson = new GsonBuilder()
                .registerTypeAdapter(DateTime.class, new DateTimeTypeAdapter())
                .create();
    }

    public DraftQuestionnaire get() {
        String draftString = sharedPreferences.getString(KEY_DRAFT, null);
        // A missing key (null default) and an empty string are both caught here and give a new
        // draft without any parsing.
        if (TextUtils.isEmpty(draftString))
            return new DraftQuestionnaire();
        else
            return gson.fromJson(draftString, DraftQuestionnaire.class);
    }

    public void save(DraftQuestionnaire draftQuestionnaire) {
        String draftString = gson.toJson(draftQuestionnaire);
        sharedPreferences.edit().putString(KEY_DRAFT, draftString).apply();
    }

    public void remove() {
        sharedPreferences.edit().remove(KEY_DRAFT).apply();
    }

    /**
     * This differs from remove: reset stores an empty draft's JSON, while remove deletes the key.
     * In both cases get then returns an empty draft.
     */
    public void reset() {
        save(new DraftQuestionnaire());
    }
}
