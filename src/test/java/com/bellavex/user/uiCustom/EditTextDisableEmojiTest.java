/*
 * Checks, on a Robolectric-run EditTextDisableEmoji, that text set directly is kept while appended
 * chunks holding emoji are filtered out.
 */
package com.bellavex.user.uiCustom;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Forms (review, board, profile, password): their fields take text but drop emoji. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EditTextDisableEmojiTest {

    @Test
    public void typedEmojiIsDroppedAndTextKept() {
        EditTextDisableEmoji field = new EditTextDisableEmoji(RuntimeEnvironment.getApplication());

        field.setText("Lovely venue");
        // The two emoji cover both kinds a filter must catch: a supplementary-plane character
        // written as a surrogate pair, and a single character from the Basic Multilingual Plane.
        field.getText().append(" \uD83D\uDE00");
        field.getText().append(" \u2764");
        field.getText().append("!");

        // The expected text has no space before the "!", so each appended chunk that holds an
        // emoji is dropped whole, leading space included; only the plain "!" chunk survives.
        assertEquals("Lovely venue!", field.getText().toString());
    }
}
