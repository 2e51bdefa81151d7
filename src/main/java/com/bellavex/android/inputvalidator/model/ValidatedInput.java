/*
 * Binds one EditText to a validation rule, plus an optional comparison target, tag and allow-empty
 * flag, and evaluates that rule against the field's current text on each isValid call.
 * Constructors without allowEmpty set it to false and chain to the fuller forms; tag and target
 * stay null when not given. isValid picks a branch by pattern. Format checks go to EmailValidator,
 * FacebookValidator or WebsiteValidator and are combined with validateEmptyText.
 */
package com.bellavex.android.inputvalidator.model;

import android.widget.EditText;

import com.bellavex.android.inputvalidator.validator.EmailValidator;
import com.bellavex.android.inputvalidator.validator.FacebookValidator;
import com.bellavex.android.inputvalidator.validator.WebsiteValidator;

public class ValidatedInput {
    private Object originalInput;
    /**
     * target is read only by MINIMUM_LENGTH, as an Integer, and by EQUALS, as an EditText or any
     * non-null object.
     */
    private Object tag, target;
    private boolean allowEmpty;
    private Pattern pattern;

    public enum Pattern {
        SHOULD_NOT_EMPTY,
        EMAIL,
        FACEBOOK_URL,
        MINIMUM_LENGTH,
        EQUALS,
        WEBSITE
    }

    public ValidatedInput(EditText input,
                          Pattern patternType) {
        this(input, patternType, false);
    }

    public ValidatedInput(EditText input,
                          Pattern patternType,
                          Object tag) {
        this(input, patternType, false, tag);
    }

    public ValidatedInput(EditText input,
                          Pattern patternType,
                          Object target,
                          Object tag) {
        this(input, patternType, false, target, tag);
    }

    public ValidatedInput(EditText input,
                          Pattern patternType,
                          boolean allowEmpty) {
        this.originalInput = input;
        this.pattern = patternType;
        this.allowEmpty = allowEmpty;
    }

    public ValidatedInput(EditText input,
                          Pattern patternType,
                          boolean allowEmpty,
                          Object tag) {
        this.originalInput = input;
        this.pattern = patternType;
        this.allowEmpty = allowEmpty;
        this.tag = tag;
    }

    public ValidatedInput(EditText input,
                          Pattern patternType,
                          boolean allowEmpty,
                          Object target,
                          Object tag) {
        this.originalInput = input;
        this.pattern = patternType;
        this.allowEmpty = allowEmpty;
        this.tag = tag;
        this.target = target;
    }

    /**
     * The class argument only fixes the return type; the cast is unchecked, so a wrong type fails
     * only where the result is used.
     */
    public <T> T getInputAs(Class<T> clazz) {
        // noinspection uncheck
        return (T) this.originalInput;
    }

    public Object getTag() {
        return tag;
    }

    public Pattern getPattern() {
        return pattern;
    }

    public boolean isValid() {
        boolean result = false;

        // SHOULD_NOT_EMPTY trims before checking and ignores allowEmpty, so "   " fails even when
        // empty text is allowed.
        if (this.pattern == Pattern.SHOULD_NOT_EMPTY) {
            result = !getInputAs(EditText.class)
                    .getText()
                    .toString()
                    .trim()
                    .isEmpty();
        } else if (this.pattern == Pattern.EMAIL) {
            EmailValidator emailValidator = new EmailValidator();
            result = emailValidator.isValid(getInputAs(EditText.class).getText().toString()) && validateEmptyText(getInputAs(EditText.class).getText().toString());
        } else if (this.pattern == Pattern.FACEBOOK_URL) {
            FacebookValidator facebookValidator = new FacebookValidator();
            // Only the text given to the validator is lower-cased; the empty check uses the raw
            // text.
            result = facebookValidator.isValid(getInputAs(EditText.class)
                    .getText()
                    .toString()
                    .toLowerCase()) && validateEmptyText(getInputAs(EditText.class).getText().toString());
        } else if (this.pattern == Pattern.MINIMUM_LENGTH) {
            // Counts untrimmed characters, so with target 3 the text "ab " passes; a null or
            // non-Integer target throws on the cast.
            result = getInputAs(EditText.class).getText().toString().length() >= (int) target;
        } else if (this.pattern == Pattern.EQUALS) {
            // When target is an EditText its current text is read now, so a confirm field follows
            // later edits to the other field.
            result = getInputAs(EditText.class)
                    .getText()
                    .toString()
                    .equals(getStringFromTarget(this.target));
        } else if (this.pattern == Pattern.WEBSITE) {
            WebsiteValidator websiteValidator = new WebsiteValidator();
            result = websiteValidator.isValid(getInputAs(EditText.class).getText().toString()) && validateEmptyText(getInputAs(EditText.class).getText().toString());
        }

        // Stays false for a null pattern, since no branch matches.
        return result;
    }

    protected String getStringFromTarget(Object target) {
        if (target instanceof EditText) {
            return ((EditText) target).getText().toString();
        }

        return target.toString();
    }

    /**
     * Returns true outright when allowEmpty is set; otherwise "  " trims to "" and yields false.
     */
    protected boolean validateEmptyText(String text) {
        if (allowEmpty) {
            return true; //skip empty validation
        }

        return !text.trim().equals("");
    }
}
