/*
 * EditText with two visual states, default and error, each applied by its own EditTextProcessor.
 * setState stores the state, builds a fresh processor for it and has that processor restyle the
 * view. Typing any non-empty text while in error returns the field to default.
 */
package com.bellavex.user.hilda.util.edittext;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Custom EditText intended to use within Hilda to provide common behaviour of different EditText
 * state
 */
public class BSEditText extends AppCompatEditText {

    private EditTextProcessor processor;
    private ProcessorSelector processorSelector;
    private State state = State.DEFAULT;

    public BSEditText(Context context) {
        super(context);
        initialize();
    }

    public BSEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initialize();
    }

    public BSEditText(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initialize();
    }

    protected void initialize() {
        processorSelector = new ProcessorSelector();
        // Only the processor is chosen here. refreshView is not called, so the view keeps its
        // inflated look until setState.
        processor = processorSelector.getSelector(State.DEFAULT);
    }

    /**
     * Setting the same state again still restyles the view.
     */
    public void setState(State state) {
        this.state = state;
        refreshView(state);
    }

    public State getState() {
        return state;
    }

    protected void refreshView(State state) {
        this.processor = processorSelector.getSelector(state);
        this.processor.refreshView(this);
    }

    @Override
    protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Clearing the field to empty keeps the error state; any other text change clears it.
        if (getState() == State.ERROR && !text.toString()
                                              .isEmpty()) {
            setState(State.DEFAULT);
        }
    }

    //
    // Define State and its processor selector
    //
    public enum State {
        DEFAULT,
        ERROR
    }

    /**
     * Inner class so it can use the view's context; it returns a new processor on every call.
     */
    private class ProcessorSelector {

        public EditTextProcessor getSelector(BSEditText.State state) {
            switch (state) {
                case DEFAULT: {
                    return new EditTextDefaultProcessor(getContext());
                }
                case ERROR: {
                    return new EditTextErrorProcessor(getContext());
                }
                default:
                    return new EditTextDefaultProcessor(getContext());
            }
        }
    }

}
