/*
 * Collects EditText fields, each paired with a rule from ValidatedInput.Pattern, through chained
 * validate calls, then checks them as a group. Each validate overload only appends one
 * ValidatedInput to a list. Every later scan follows the order of registration, and adding the
 * same field twice checks it twice. The query methods re-run each rule on the fields' current text
 * at call time, so nothing is cached between calls.
 */
package com.bellavex.android.inputvalidator;

import android.widget.EditText;

import com.bellavex.android.inputvalidator.model.ValidatedInput;

import java.util.ArrayList;
import java.util.List;

public class InputValidator {
    private List<ValidatedInput> validatedInputs = new ArrayList<>();

    public InputValidator validate(EditText input,
                                   ValidatedInput.Pattern pattern) {
        validatedInputs.add(new ValidatedInput(input, pattern));
        return this;
    }

    public InputValidator validate(EditText input,
                                   ValidatedInput.Pattern pattern,
                                   Object tag) {
        validatedInputs.add(new ValidatedInput(input, pattern, tag));
        return this;
    }

    public InputValidator validate(EditText input,
                                   ValidatedInput.Pattern pattern,
                                   Object target,
                                   Object tag) {
        validatedInputs.add(new ValidatedInput(input, pattern, target, tag));
        return this;
    }

    public InputValidator validate(EditText input,
                                   ValidatedInput.Pattern pattern,
                                   boolean allowEmpty,
                                   Object tag) {
        validatedInputs.add(new ValidatedInput(input, pattern, allowEmpty, tag));
        return this;
    }

    public InputValidator validate(EditText input,
                                   ValidatedInput.Pattern pattern,
                                   boolean allowEmpty,
                                   Object target,
                                   Object tag) {
        validatedInputs.add(new ValidatedInput(input, pattern, allowEmpty, target, tag));
        return this;
    }

    public boolean isValid() {
        // Uses non-short-circuit &= so every rule runs even after one fails; an empty list yields
        // true.
        boolean isValid = true;
        for (ValidatedInput each : validatedInputs) {
            isValid &= each.isValid();
        }
        return isValid;
    }

    /**
     * Calls back once for each failing entry, in registration order; the raw iterator type
     * receives the EditText and the entry's tag, which may be null.
     */
    public void iterateInput(InvalidInputIterator invalidInputIterator) {
        for (ValidatedInput each : validatedInputs) {
            if (!each.isValid()) {
                invalidInputIterator.call(each.getInputAs(EditText.class), each.getTag());
            }
        }
    }

    public void firstInvalidInput(InvalidInputIterator invalidInputIterator) {
        for (ValidatedInput each : validatedInputs) {
            if (!each.isValid()) {
                invalidInputIterator.call(each.getInputAs(EditText.class), each.getTag());
                break;
            }
        }
    }

    /**
     * Returns null both when all inputs pass and when the first failing entry was added without a
     * tag.
     */
    public Object firstInvalidInputTag() {
        Object tag = null;
        for (ValidatedInput each : validatedInputs) {
            if (!each.isValid()) {
                tag = each.getTag();
                break;
            }
        }
        return tag;
    }
}
