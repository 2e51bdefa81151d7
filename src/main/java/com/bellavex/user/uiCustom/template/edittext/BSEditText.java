/*
 * An edit text that switches its look between a default state and an error state by handing the
 * work to a processor object. setState records the state, asks an inner selector for a new
 * processor for it, and that processor then restyles this view's background tint and end icon. A
 * separate pair of methods swaps a pink underline and alert icon in or out while keeping the
 * current padding.
 */
package com.bellavex.user.uiCustom.template.edittext;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.bellavex.user.R;

public class BSEditText extends AppCompatEditText {
    public enum State {
        DEFAULT, ERROR
    }

    /**
     * Starts at DEFAULT. initialize picks the default processor but does not apply it, so no
     * restyling happens until setState is called.
     */
    private State state = State.DEFAULT;
    private EditTextProcessor processor;
    private ProcessorSelector processorSelector;

    public BSEditText(Context context) {
        super(context);
        initialize();
    }

    public BSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BSEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initialize();
    }

    protected void initialize() {
        processorSelector = new ProcessorSelector();
        processor = processorSelector.getSelector(State.DEFAULT);
    }

    public void setState(State state) {
        this.state = state;
        refreshView(state);
    }

    public State getState() {
        return state;
    }

    protected void refreshView(State state) {
        processor = processorSelector.getSelector(state);
        processor.refreshView(this);
    }

    private class ProcessorSelector {

        /**
         * Builds a new processor on every call instead of reusing one. ERROR maps to the error
         * processor, while DEFAULT and the default branch both give the default processor.
         */
        public EditTextProcessor getSelector(State state) {
            EditTextProcessor selectedProcessor;
            switch (state) {
                case ERROR:
                    selectedProcessor = new EditTextErrorProcessor(getContext());
                    break;
                case DEFAULT:
                    selectedProcessor = new EditTextDefaultProcessor(getContext());
                    break;
                default:
                    selectedProcessor = new EditTextDefaultProcessor(getContext());
            }

            return selectedProcessor;
        }
    }

    public void showWarningBottomLine(){
        // The padding is saved first because setting a new background can reset it to the
        // drawable's insets. It is restored after the icon is placed on the right.
        int left =getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        setBackground(getContext().getResources().getDrawable(R.drawable.bottom_line_pink));
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, getContext().getResources().getDrawable(R.drawable.icon_alert_pink_small), null);
        this.setPadding(left, top, right, bottom);
    }

    public void hideWarningBottomLine(Drawable background){
        int left =getPaddingLeft();
        int top = getPaddingTop();
        int right = getPaddingRight();
        int bottom = getPaddingBottom();
        setBackground(background);
        this.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
        this.setPadding(left, top, right, bottom);
    }
}
