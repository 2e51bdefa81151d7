package com.bellavex.android.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.google.android.flexbox.FlexboxLayout;

/**
 * FlexboxLayout that acts as a radio group for its RadioButton children: checking one unchecks
 * the others. No button is checked until one is, and then {@link #getCheckedRadioButtonId()} is
 * {@link View#NO_ID}.
 */
public class FlexRadioGroup extends FlexboxLayout {

    public interface OnCheckedChangeListener {
        void onCheckedChanged(FlexRadioGroup group, int checkedId);
    }

    private int checkedId = View.NO_ID;
    private boolean updating;
    private OnCheckedChangeListener onCheckedChangeListener;
    private final CompoundButton.OnCheckedChangeListener childListener = (button, isChecked) -> {
        // Changes made by setChecked below come back here; only the user's own checks count.
        if (updating || !isChecked) return;
        setCheckedId(button.getId());
    };

    public FlexRadioGroup(Context context) {
        super(context);
        init();
    }

    public FlexRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FlexRadioGroup(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOnHierarchyChangeListener(new OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                if (!(child instanceof RadioButton)) return;
                if (child.getId() == View.NO_ID) child.setId(View.generateViewId());
                RadioButton button = (RadioButton) child;
                button.setOnCheckedChangeListener(childListener);
                // A child that arrives checked becomes the group's choice.
                if (button.isChecked()) setCheckedId(button.getId());
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
                if (child instanceof RadioButton) {
                    ((RadioButton) child).setOnCheckedChangeListener(null);
                }
            }
        });
    }

    /**
     * Checks the child with this id and unchecks the one checked before. Checking the id that is
     * already checked does nothing.
     */
    public void check(int id) {
        if (id != View.NO_ID && id == checkedId) return;
        setCheckedId(id);
    }

    public void clearCheck() {
        check(View.NO_ID);
    }

    public int getCheckedRadioButtonId() {
        return checkedId;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.onCheckedChangeListener = listener;
    }

    private void setCheckedId(int id) {
        updating = true;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RadioButton) {
                ((RadioButton) child).setChecked(child.getId() == id && id != View.NO_ID);
            }
        }
        updating = false;
        boolean changed = checkedId != id;
        checkedId = id;
        if (changed && onCheckedChangeListener != null) {
            onCheckedChangeListener.onCheckedChanged(this, id);
        }
    }
}
