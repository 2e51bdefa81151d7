/*
 * Numeric input that regroups its text after each edit. A text watcher strips grouping separators
 * and any affix, keeps at most two decimal places, groups the integer part by thousands, adds back
 * the prefix and suffix the Affix allows, writes the result back and publishes it on a relay. An
 * input filter blocks symbol and surrogate characters, and getNumber parses the shown text back
 * into a BigDecimal. The separators and affix are read on each edit, so changing them applies from
 * the next edit.
 */
package com.bellavex.android.widget;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;

import com.jakewharton.rxrelay.PublishRelay;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import rx.Observable;

public class EditTextNumber extends EditText {
    /**
     * Set just before the watcher calls setText, so the nested watcher pass that setText triggers
     * is skipped once and clears the flag; without it each format would re-enter the watcher.
     */
    private boolean isFormatting;
    /**
     * Both separators must be one character: DecimalFormatSymbols takes only charAt(0), so an
     * empty string throws on the next format, while replace and split use the whole string.
     */
    private String groupingSeparator = ",";
    private String decimalSeparator = ".";
    private PublishRelay<String> afterTextChange;
    private Affix affix;
    /**
     * Text as it stood just before the current edit, captured in beforeTextChanged and compared
     * against in the suffix check.
     */
    private String previousString;

    public EditTextNumber(Context context) {
        super(context);
        isFormatting = false;
        this.afterTextChange = PublishRelay.create();
        previousString = "";
        initInputFilter();
        initFormatter();
    }

    public EditTextNumber(Context context, AttributeSet attrs) {
        super(context, attrs);
        isFormatting = false;
        this.afterTextChange = PublishRelay.create();
        previousString = "";
        initInputFilter();
        initFormatter();
    }

    public EditTextNumber(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        isFormatting = false;
        this.afterTextChange = PublishRelay.create();
        previousString = "";
        initInputFilter();
        initFormatter();
    }

    private void initInputFilter() {
        // Copies the existing filters so those already on the view are kept and this one is
        // appended.
        List<InputFilter> filters = new ArrayList<>(Arrays.asList(this.getFilters()));
        filters.add(new InputFilter() {

            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest,
                                       int dstart, int dend) {
                // Rejects the whole insertion if any character is a surrogate half, as in emoji,
                // or an OTHER_SYMBOL; returning "" drops it and returning null keeps the source
                // unchanged.
                for (int i = start; i < end; i++) {
                    int type = Character.getType(source.charAt(i));

                    if (type == Character.SURROGATE
                            || type == Character.OTHER_SYMBOL) {
                        return "";
                    }
                }

                return null;
            }

        });
        InputFilter[] dummy = new InputFilter[filters.size()];
        this.setFilters(filters.toArray(dummy));
    }

    private void initFormatter() {
        setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Also runs for the watcher's own setText, where it records the unformatted text;
                // the next user edit overwrites it again.
                previousString = s.toString();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // This is the pass caused by this watcher's own setText, so it leaves the text as
                // set; the outer pass moves the cursor.
                if (isFormatting) {
                    isFormatting = false;
                    return;
                }

                // Strips the leading zeros only: "0105" becomes "105". Text starting with a
                // separator is set back without grouping.
                if ((s.toString().startsWith("0") && s.toString().length() > 1)
                        || (s.toString().startsWith(decimalSeparator))
                        || (s.toString().startsWith(groupingSeparator))) {
                    // The stripped text is set without grouping and emitted as is: "007" becomes
                    // "7" and "00" becomes empty.
                    isFormatting = true;
                    setText(s.toString().replaceFirst("^0+", ""));
                    afterTextChange.call(s.toString().replaceFirst("^0+", ""));
                } else {
                    String formatted = "";
                    // Removes grouping from both texts so they can be compared and grouped again:
                    // "1,250" gives "1250".
                    String unformatted = s.toString().replace(groupingSeparator, "");
                    String previousUnformatted = previousString.replace(groupingSeparator, "");
                    if (affix != null) {
                        if (!TextUtils.isEmpty(affix.getPrefix())) {
                            unformatted = unformatted.replace(affix.getPrefix(), "");
                            previousUnformatted = previousUnformatted.replace(affix.getPrefix(), "");
                        }
                        if (!TextUtils.isEmpty(affix.getSuffix())) {
                            if (previousUnformatted.contains(affix.getSuffix())
                                    && !unformatted.contains(affix.getSuffix())
                                    && previousString.replace(affix.getSuffix(), "").equals(s.toString())) {
                                // The old text with only its suffix gone means the suffix was
                                // deleted, so the last digit goes instead: with suffix "%",
                                // "1,250%" becomes "125".
                                unformatted = previousUnformatted.substring(0, previousUnformatted.length() - affix.getSuffix().length() - 1);
                            } else {
                                unformatted = unformatted.replace(affix.getSuffix(), "");
                            }
                        }
                    }
                    boolean hasDecimal = unformatted.contains(decimalSeparator);

                    // Nothing is left to format, for example when only the prefix remains:
                    // listeners get "" but the text stays as typed and the cursor is not moved.
                    if (TextUtils.isEmpty(unformatted)) {
                        afterTextChange.call("");
                        return;
                    }

                    String beforeDecimal, afterDecimal = "";

                    // hasDecimal is checked on the whole string, so "12." keeps its separator:
                    // split drops the empty last part, but the separator is appended again when
                    // formatting.
                    if (hasDecimal) {
                        String[] splitString = unformatted
                                .split((decimalSeparator.equals(".")) ? "\\." : decimalSeparator);
                        beforeDecimal = splitString[0];
                        // With more than one separator, "1.2.3" splits into three parts, the
                        // decimals are dropped and the result is "1.".
                        if (splitString.length == 2) {
                            afterDecimal = splitString[1];
                        } else {
                            afterDecimal = "";
                        }
                        // Keeps at most two decimal places: "3.14159" becomes "3.14".
                        if (afterDecimal.length() > 2) {
                            afterDecimal = afterDecimal.substring(0, 2);
                        }
                    } else {
                        beforeDecimal = unformatted;
                    }

                    // An empty integer part, as in "$.5" with prefix "$", clears the field.
                    if (TextUtils.isEmpty(beforeDecimal)) {
                        isFormatting = true;
                        setText("");
                        afterTextChange.call("");
                    } else {
                        DecimalFormatSymbols decimalFormatSymbols = new DecimalFormatSymbols();
                        decimalFormatSymbols.setDecimalSeparator(decimalSeparator.charAt(0));
                        decimalFormatSymbols.setGroupingSeparator(groupingSeparator.charAt(0));
                        // Groups the integer part by thousands with the chosen symbols: "1234567"
                        // becomes "1,234,567". beforeDecimal must parse as a number, or new
                        // BigDecimal throws NumberFormatException.
                        DecimalFormat decimalFormat = new DecimalFormat("#,###", decimalFormatSymbols);
                        formatted = decimalFormat.format(new BigDecimal(beforeDecimal));
                        if (hasDecimal) {
                            formatted = formatted + decimalSeparator + afterDecimal;
                        }
                        isFormatting = true;
                        if (affix != null) {
                            // The Affix decides from the integer part alone, so "0.75" is judged
                            // as 0.
                            if (affix.showPrefix(new BigDecimal(beforeDecimal))) {
                                formatted = affix.getPrefix() + formatted;
                            }
                            if (affix.showSuffix(new BigDecimal(beforeDecimal))) {
                                formatted = formatted + affix.getSuffix();
                            }
                        }
                        setText(formatted);
                        afterTextChange.call(formatted);
                    }
                }

                // Puts the cursor at the end of the new text after each formatting pass.
                setSelection(getText().length());
            }
        });
    }

    /**
     * Emits after each user edit the formatted text, or "" when the field is cleared. A
     * PublishRelay replays nothing, so subscribers see only edits made after they subscribe.
     */
    public Observable<String> afterTextChange() {
        return afterTextChange;
    }

    /**
     * Takes effect from the next edit; the current text is not regrouped.
     */
    public void setGroupingSeparator(String groupingSeparator) {
        this.groupingSeparator = groupingSeparator;
    }

    public void setDecimalSeparator(String decimalSeparator) {
        this.decimalSeparator = decimalSeparator;
    }

    /**
     * null turns off all prefix and suffix handling.
     */
    public void setAffix(Affix affix) {
        this.affix = affix;
    }

    /**
     * Empty text gives zero. The prefix is stripped from the integer part and the suffix from
     * the last part: with prefix "$",
     * "$1,250.50" gives 1250.50.
     */
    public BigDecimal getNumber() {
        if (TextUtils.isEmpty(getText().toString())) {
            return BigDecimal.ZERO;
        }
        String charDecimal = (decimalSeparator.equals(".")) ? "\\." : decimalSeparator;
        String[] splitString = getText().toString().split(charDecimal);
        if (affix != null) {
            if (!TextUtils.isEmpty(affix.getPrefix())) {
                splitString[0] = splitString[0].replace(affix.getPrefix(), "");
            }
            if (!TextUtils.isEmpty(affix.getSuffix())) {
                splitString[splitString.length - 1] = splitString[splitString.length - 1].replace(affix.getSuffix(), "");
            }
        }

        // BigDecimal reads only "." as the decimal point, so the parts are joined with "."
        // whatever separator is shown: with decimal "," and grouping ".", "1.250,5" gives 1250.5.
        if (splitString.length == 2) {
            return new BigDecimal(splitString[0].replace(groupingSeparator, "") + "." + splitString[1]);
        } else {
            return new BigDecimal(splitString[0].replace(groupingSeparator, ""));
        }
    }

    /**
     * Caller-supplied prefix and suffix. The getters are used both to add and to strip them, and
     * the show methods get the integer part of the value on each edit to decide whether each is
     * added.
     */
    public interface Affix {
        public String getPrefix();

        public String getSuffix();

        public boolean showPrefix(BigDecimal bigDecimal);

        public boolean showSuffix(BigDecimal bigDecimal);
    }
}
