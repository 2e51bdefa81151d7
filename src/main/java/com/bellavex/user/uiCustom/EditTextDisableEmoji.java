package com.bellavex.user.uiCustom;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Text field that refuses emoji: typed or pasted text holding a surrogate half or an
 * OTHER_SYMBOL char is dropped whole. Filters set from XML (e.g. maxLength) still apply.
 */
public class EditTextDisableEmoji extends AppCompatEditText {

    public EditTextDisableEmoji(Context context) {
        super(context);
        initInputFilter();
    }

    public EditTextDisableEmoji(Context context, AttributeSet attrs) {
        super(context, attrs);
        initInputFilter();
    }

    public EditTextDisableEmoji(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initInputFilter();
    }

    private void initInputFilter() {
        List<InputFilter> inputFilterList = new ArrayList<>(Arrays.asList(getFilters()));
        inputFilterList.add(new EmojiExcludeFilter());
        setFilters(inputFilterList.toArray(new InputFilter[0]));
    }

    /**
     * Returning "" drops the inserted chunk; null accepts it unchanged.
     */
    static class EmojiExcludeFilter implements InputFilter {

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
