/*
 * Reformats a decimal-number field after every edit, inserting grouping separators into the
 * integer part and keeping at most two digits after the decimal separator. An input filter added
 * at construction drops any inserted text that contains surrogate or other-symbol characters. A
 * TextWatcher does the reformatting by calling setText, and the formatting flag makes it skip the
 * callback that its own setText triggers. getNumber turns the displayed text back into a double
 * using the configured separators.
 */
package com.bellavex.views.customview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;

public class NumberEditText extends AppCompatEditText {
    private String groupingSeparator = ",";
    private String decimalSeparator = ".";
    /**
     * True while a setText issued by the watcher is pending; the next afterTextChanged clears it
     * and returns without reformatting.
     */
    boolean formatting = false;

    public NumberEditText(Context context) {
        super(context);
        initInputFilter();
        initFormatter();
    }

    public NumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInputFilter();
        initFormatter();
    }

    public NumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInputFilter();
        initFormatter();
    }

    private void initInputFilter() {
        // Filters already set on the view are kept, and the new one is appended after them.
        ArrayList<InputFilter> filters = new ArrayList<>(Arrays.asList(getFilters()));
        filters.add(new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));

                    // Returning an empty string discards the whole inserted chunk if any of its
                    // characters is a surrogate half or an other-symbol character. Returning null
                    // keeps the input unchanged.
                    if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }
                return null;
            }
        });
        InputFilter[] inputFilter = new InputFilter[filters.size()];
        filters.toArray(inputFilter);
        setFilters(inputFilter);
    }

    private void initFormatter() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);

        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // setText below re-enters this method synchronously, and the flag turns that
                // nested call into a no-op.
                if (formatting) {
                    formatting = false;
                    return;
                }

                // Text that begins with zero or with either separator is cleared entirely rather
                // than corrected; for example, typing 0 into an empty field leaves it empty.
                if (s.toString().startsWith("0") || s.toString().startsWith(decimalSeparator) || s.toString().startsWith(groupingSeparator)) {
                    formatting = true;
                    setText("");
                } else {
                    // Grouping separators are stripped before reparsing, so the ones inserted
                    // earlier do not pile up.
                    String programticString = s.toString().replace(groupingSeparator, "");
                    boolean isDecimal = programticString.contains(decimalSeparator);

                    if (TextUtils.isEmpty(programticString)) {
                        // An empty result returns without moving the cursor.
                        return;
                    }

                    String integerString = programticString;
                    String decimalString = "";

                    if (isDecimal) {
                        // The dot has to be escaped because split takes a regex; other separators
                        // are used as they are. A trailing separator yields one piece, e.g. 1234.
                        // gives integer 1234 and an empty decimal part, so the separator stays
                        // visible while typing.
                        String[] split = programticString.split(decimalSeparator.equals(".") ? "\\." : decimalSeparator);
                        integerString = split[0];
                        decimalString = split.length == 2 ? split[1] : "";
                        // Decimals beyond two digits are cut off; for example, 891 becomes 89.
                        decimalString = decimalString.length() > 2 ? decimalString.substring(0, 2) : decimalString;
                    }

                    if (TextUtils.isEmpty(integerString)) {
                        formatting = true;
                        setText("");
                    } else {
                        DecimalFormatSymbols symbols = new DecimalFormatSymbols();
                        symbols.setDecimalSeparator(decimalSeparator.charAt(0));
                        symbols.setGroupingSeparator(groupingSeparator.charAt(0));
                        // The #,### pattern groups thousands, so 1234567 formats as 1,234,567, and
                        // with decimal 89 the field shows 1,234,567.89.
                        DecimalFormat dmFmt = new DecimalFormat("#,###", symbols);
                        String newFormattedText = dmFmt.format(Double.parseDouble(integerString));
                        if (isDecimal) {
                            newFormattedText = newFormattedText + decimalSeparator + decimalString;
                        }
                        formatting = true;
                        setText(newFormattedText);
                    }
                }

                // The cursor moves to the end after every change, including edits made in the
                // middle of the text.
                setSelection(getText().length());
            }
        });
    }

    /**
     * @param separator should only containt one character
     */
    public void setGroupingSeparator(String separator) {
        // Only the stored string changes; the current text is not reformatted until the next edit,
        // and the formatter uses just the first character.
        this.groupingSeparator = separator;
    }

    /**
     * @param separator should only containt one character
     */
    public void setDecimalSeparator(String separator) {
        this.decimalSeparator = separator;
    }

    public double getNumber() {
        // Empty text yields 0.
        if (TextUtils.isEmpty(getText())) {
            return 0;
        }

        String decimalString = decimalSeparator.equals(".") ? "\\." : decimalSeparator;
        // Splits on the decimal separator, strips grouping separators from the integer part and
        // rebuilds a dot-decimal string. With grouping . and decimal , the text 1.234,5 becomes
        // 1234.5, and a trailing separator as in 12, leaves one piece, giving 12.
        String[] s = getText().toString().split(decimalString);
        if (s.length == 2) {
            // Double.valueOf only understands '.' as the decimal point
            return Double.valueOf(s[0].replace(groupingSeparator, "") + "." + s[1]);
        } else {
            return Double.valueOf(s[0].replace(groupingSeparator, ""));
        }
    }
}
