/*
 * Makes a decimal number field that groups the integer part with comma thousand separators as the
 * user types and blocks emoji-like characters. The text watcher rewrites the whole text on each
 * change, and getNumber strips the commas back out to parse a double. Every constructor calls
 * addNumberFormatter and then initInputFilter.
 */
package com.bellavex.user.uiCustom;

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
import java.util.List;
import java.util.Locale;

@Deprecated
public class AppCompatNumberEditText extends AppCompatEditText {
    public AppCompatNumberEditText(Context context) {
        super(context);
        addNumberFormatter();
        initInputFilter();
    }

    public AppCompatNumberEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        addNumberFormatter();
        initInputFilter();
    }

    public AppCompatNumberEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        addNumberFormatter();
        initInputFilter();
    }

    private void initInputFilter() {
        // Keeps any filters already set and appends the emoji filter instead of replacing them.
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(getFilters()));
        inputFilterList.add(new EmojiExcludeFilter());
        InputFilter[] inputFilters = new InputFilter[inputFilterList.size()];
        inputFilterList.toArray(inputFilters);
        setFilters(inputFilters);
    }

    private void addNumberFormatter() {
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
                // The watcher is detached while rewriting, because setText would otherwise fire it
                // again. It is re-added on every exit path.
                removeTextChangedListener(this);
                // Text that begins with 0, a comma or a point is cleared instead of formatted.
                if(!s.toString().startsWith("0")
                        && !s.toString().startsWith(",")
                        && !s.toString().startsWith(".")) {
                    // get current text and strip commas from it
                    String splitChar = s.toString().replace(",", "");

                    boolean hasFloat = splitChar.contains(".");

                    // exit if string is empty
                    if (TextUtils.isEmpty(splitChar)) {
                        addTextChangedListener(this);
                        return;
                    }

                    // split integer and fraction parts at the decimal point
                    String floatNumber;
                    if (hasFloat) {
                        // split drops trailing empty pieces, so 12. yields one piece and an empty
                        // fraction, which keeps the typed point as 12. A string with three pieces,
                        // such as 1.2.3, also loses everything after the first point and becomes
                        // 1.
                        final String[] splitChars = splitChar.split("\\.");
                        splitChar = splitChars[0];
                        if (splitChars.length == 2) {
                            floatNumber = splitChars[1];
                        } else {
                            floatNumber = "";
                        }
                    } else {
                        floatNumber = "";
                    }

                    // check against empty string
                    if (TextUtils.isEmpty(splitChar)) {
                        setText("");
                    } else {
                        // format with thousand separator
                        DecimalFormat formatter = new DecimalFormat("#,###", new DecimalFormatSymbols(Locale.US));
                        String formattedString = formatter.format(Double.parseDouble(splitChar));

                        if(hasFloat) {
                            formattedString = formattedString + "." + floatNumber;
                        }

                        setText(formattedString);
                    }
                }else{
                    setText("");
                }

                // reposition pointer at end of text
                setSelection(getText().length());

                addTextChangedListener(this);
            }
        });
    }

    /**
     * Returns 0.0 for empty text. Otherwise it removes the grouping commas and parses, so 12,345.6
     * gives 12345.6.
     */
    public double getNumber(){
        if(TextUtils.isEmpty(getText())){
            return 0.0;
        }else {
            return Double.valueOf(getText().toString().replace(",", ""));
        }
    }

    /**
     * Rejects the whole inserted chunk by returning an empty string if any character is a
     * surrogate half or in the other-symbol category. Returning null accepts the input unchanged.
     */
    class EmojiExcludeFilter implements InputFilter {

        @Override
        public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
            for (int index = start; index < end; index++) {

                int type = Character.getType(source.charAt(index));

                if (type == Character.SURROGATE || type == Character.OTHER_SYMBOL) {
                    return "";
                }
            }
            return null;
        }
    }
}
