package com.bellavex.android.inputvalidator.validator;

import java.util.regex.Pattern;

/**
 * Accepts an e-mail address: a local part, "@", and a dotted domain whose last label has at least
 * two letters. Empty text passes: whether a field may be empty is ValidatedInput's own rule.
 */
public class EmailValidator {

    private static final Pattern EMAIL = Pattern.compile(
            "^[A-Za-z0-9._%+'-]+@[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?(?:\\.[A-Za-z0-9](?:[A-Za-z0-9-]*[A-Za-z0-9])?)*\\.[A-Za-z]{2,}$");

    public boolean isValid(String input) {
        if (input == null) return false;
        String text = input.trim();
        return text.isEmpty() || EMAIL.matcher(text).matches();
    }
}
