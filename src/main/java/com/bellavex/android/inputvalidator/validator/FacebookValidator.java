package com.bellavex.android.inputvalidator.validator;

import java.util.regex.Pattern;

/**
 * Accepts a link to a Facebook page or profile, with or without scheme and www/m/web host, for
 * example "facebook.com/name" or "https://www.fb.com/profile.php?id=1". The host alone does not
 * pass. Expects lower-case text, as ValidatedInput passes it; empty text passes.
 */
public class FacebookValidator {

    private static final Pattern FACEBOOK_URL = Pattern.compile(
            "^(?:https?://)?(?:(?:www|m|web)\\.)?(?:facebook\\.com|fb\\.com|fb\\.me)/[^\\s/?#][^\\s]*$");

    public boolean isValid(String input) {
        if (input == null) return false;
        String text = input.trim();
        return text.isEmpty() || FACEBOOK_URL.matcher(text).matches();
    }
}
