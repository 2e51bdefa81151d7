/*
 * Checks ValidatedInput's patterns by placing text in a real EditText and asking isValid. The
 * valid helper makes a fresh field for each case, so no text or state carries between assertions.
 * One test covers what each pattern accepts or refuses. The other covers how allowEmpty treats
 * empty and blank input.
 */
package com.bellavex.android.inputvalidator;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.widget.EditText;

import com.bellavex.android.inputvalidator.model.ValidatedInput;
import com.bellavex.android.inputvalidator.model.ValidatedInput.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Form checks: e-mail, Facebook and website fields accept what their names say. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InputValidatorTest {

    /**
     * Builds the field on the Robolectric application context and returns only the verdict.
     */
    private boolean valid(Pattern pattern, String text, boolean allowEmpty) {
        EditText input = new EditText(RuntimeEnvironment.getApplication());
        input.setText(text);
        return new ValidatedInput(input, pattern, allowEmpty).isValid();
    }

    @Test
    public void acceptsAndRefusesByPattern() {
        assertTrue(valid(Pattern.EMAIL, "bride@mail.example.com", false));
        assertFalse(valid(Pattern.EMAIL, "bride@mail", false));
        assertFalse(valid(Pattern.EMAIL, "bride mail.com", false));

        assertTrue(valid(Pattern.FACEBOOK_URL, "https://www.Facebook.com/OurWedding", false));
        assertTrue(valid(Pattern.FACEBOOK_URL, "fb.com/ourwedding", false));
        // A Facebook address with no page path is refused even though the domain matches.
        assertFalse(valid(Pattern.FACEBOOK_URL, "https://www.facebook.com/", false));
        assertFalse(valid(Pattern.FACEBOOK_URL, "https://twitter.com/ourwedding", false));

        assertTrue(valid(Pattern.WEBSITE, "www.ourwedding.example.com/gallery", false));
        assertTrue(valid(Pattern.WEBSITE, "https://ourwedding.co.id", false));
        assertFalse(valid(Pattern.WEBSITE, "our wedding", false));
        // A single host name with no dot is not taken as a website.
        assertFalse(valid(Pattern.WEBSITE, "localhost", false));
    }

    @Test
    public void emptyPassesOnlyWhenAllowed() {
        assertTrue(valid(Pattern.EMAIL, "", true));
        assertFalse(valid(Pattern.EMAIL, "", false));
        // Whitespace-only text counts as empty, so it passes when empty input is allowed.
        assertTrue(valid(Pattern.WEBSITE, "  ", true));
        assertFalse(valid(Pattern.FACEBOOK_URL, "", false));
    }
}
