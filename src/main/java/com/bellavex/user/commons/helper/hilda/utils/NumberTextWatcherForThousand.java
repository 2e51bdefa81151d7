package com.bellavex.user.commons.helper.hilda.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Groups the digits of a number field by thousands while the user types: "1500000" shows as
 * "1,500,000". trimCommaOfString gives the bare number back. Subclasses get each formatted text
 * through afterTextChange.
 */
public abstract class NumberTextWatcherForThousand implements TextWatcher {

    private final EditText editText;

    public NumberTextWatcherForThousand(EditText editText) {
        this.editText = editText;
    }

    public abstract void afterTextChange(Editable editable);

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // The listener is taken off while the text is rewritten, so the rewrite does not call it
        // again.
        editText.removeTextChangedListener(this);
        String digits = trimCommaOfString(s.toString());
        if (!digits.isEmpty()) {
            try {
                String formatted = getDecimalFormattedString(digits);
                if (!formatted.equals(s.toString())) {
                    editText.setText(formatted);
                    editText.setSelection(editText.getText().length());
                }
            } catch (NumberFormatException ignored) {
                // Text that is not a number is left as typed.
            }
        }
        editText.addTextChangedListener(this);
        afterTextChange(editText.getText());
    }

    private static String getDecimalFormattedString(String digits) {
        return new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.ENGLISH))
                .format(Long.parseLong(digits));
    }

    /**
     * "1,500,000" gives "1500000".
     */
    public static String trimCommaOfString(String text) {
        return text.contains(",") ? text.replace(",", "") : text;
    }
}
