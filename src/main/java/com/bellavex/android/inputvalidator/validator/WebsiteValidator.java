package com.bellavex.android.inputvalidator.validator;

import java.util.regex.Pattern;

/**
 * Accepts a web address: optional http(s) scheme, a dotted host whose last label has at least two
 * letters, optional port and path. Empty text passes: whether a field may be empty is
 * ValidatedInput's own rule.
 */
public class WebsiteValidator {

    private static final Pattern WEBSITE = Pattern.compile(
            "^(?:https?://)?(?:[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?\\.)+[A-Za-z]{2,}(?::\\d{1,5})?(?:[/?#]\\S*)?$");

    public boolean isValid(String input) {
        if (input == null) return false;
        String text = input.trim();
        return text.isEmpty() || WEBSITE.matcher(text).matches();
    }
}
