/*
 * Card-number field that names the card brand and draws a matching icon at its right edge. On
 * every text change it strips whitespace and sets creditCardType from the first digit. It then
 * tests the digits against the brand patterns and loads the matched icon, or a default one. onDraw
 * paints that icon scaled to the text height.
 */
package com.bellavex.user.hilda.util.edittext;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;

import androidx.appcompat.widget.AppCompatEditText;

import com.bellavex.user.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditTextCreditCard extends AppCompatEditText {

    /**
     * Maps a drawable resource id to the digit pattern that selects it; built lazily on the first
     * text change.
     */
    private SparseArray<Pattern> CCPatterns = null;

    private Drawable currentDrawables;
    private int currentDrawableResId = 0;
    private final int defaultDrawableResId = R.drawable.activity_payment;
    private String creditCardType;

    public String getCreditCardType() {
        return this.creditCardType;
    }

    public EditTextCreditCard(Context context) {
        super(context);
    }

    public EditTextCreditCard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextCreditCard(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    private void init() {
        if (CCPatterns == null) {
            CCPatterns = new SparseArray<>();
            // Visa is a 4, then 2 to 12 digits, then an optional 3 more, so 3 to 16 digits in all.
            // Mastercard below needs 51 to 55 followed by 1 to 14 digits.
            CCPatterns.put(R.drawable.cc_visa, Pattern.compile("^4[0-9]{2,12}(?:[0-9]{3})?$"));
            CCPatterns.put(R.drawable.cc_mastercard,
                           Pattern.compile("^5[1-5][0-9]{1,14}$"));
        }
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        String sequence = text.toString();

        // Regex to remove random white spaces that break the matcher.
        sequence = sequence.replaceAll("\\s+", "");
        final Matcher matchMaster = Pattern.compile("(5.*?)")
                                           .matcher(sequence);
        final Matcher matchVisa = Pattern.compile("(4.*?)")
                                         .matcher(sequence);

        // Both patterns must match the whole string, so in effect this tests only the first
        // character. If it is neither 5 nor 4, the previous type is kept.
        if (matchMaster.matches()) {
            creditCardType = "Mastercard";
        } else if (matchVisa.matches()) {
            creditCardType = "Visa";
        }

        if (start > 0 && text.subSequence(0, 1)
                             .equals("5")) {
            creditCardType = "Mastercard";
        } else if (start > 0 && text.equals("4")) {
            creditCardType = "Visa";
        }

        if (CCPatterns == null) {
            init();
        }

        //loop through all available CC icons
        int foundResId = 0;
        // The first pattern that matches wins; an empty or unmatched string leaves foundResId at
        // 0.
        for (int i = 0; i < CCPatterns.size(); i++) {
            int key = CCPatterns.keyAt(i);
            Pattern p = CCPatterns.get(key);
            Matcher m = p.matcher(sequence);
            if (m.find()) {
                foundResId = key;
                break;
            }
        }

        // No match shows the default payment icon, and a match equal to the current icon keeps it.
        if (foundResId > 0 && foundResId != currentDrawableResId) {
            currentDrawableResId = foundResId;
        } else if (foundResId == 0) {
            currentDrawableResId = defaultDrawableResId;
        }

        currentDrawables = getResources().getDrawable(currentDrawableResId);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (currentDrawables == null) {
            return;
        }

        // Allow space for error icon
        final int extraRight;
        // While an error is shown, the icon moves 32dp left (64px at density 2) to stay clear of
        // the error icon.
        if (getError() != null && getError().length() > 0) {
            // 32dp converted to pixels
            extraRight = (int) (getResources().getDisplayMetrics().density * 32);
        } else {
            extraRight = 0;
        }

        final int right = getWidth() - getPaddingRight() - extraRight;
        final int top = getPaddingTop();
        final int bottom = getHeight() - getPaddingBottom();

        final int ccHeight = bottom - top;
        // Width keeps the drawable's aspect ratio. A 64 by 40 icon in a 32px tall area is 51.2px
        // wide, so left is (int)(right - 51.2).
        final float ccWidth = (float) currentDrawables.getIntrinsicWidth() / (float) currentDrawables.getIntrinsicHeight() * ccHeight;

        final int left = (int) ((float) right - ccWidth);

        currentDrawables.setBounds(left, top, right, bottom);
        currentDrawables.draw(canvas);
    }

}
