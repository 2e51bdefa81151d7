package com.bellavex.user.uiCustom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellavex.user.R;

/**
 * Floating pill with two buttons (layout floating_button_badge): the left one is the screen's
 * filter, its label carrying the filter count as a badge, e.g. "Filter (3)"; the right one
 * switches the list's view mode and can be hidden. A click listener set on this view (as the home
 * screen does for R.id.floating_button) hears the right button. The left button clicks the
 * screen's R.id.btn_filter view, whose listener holds the filter action.
 */
public class FloatingButtonBadge extends FrameLayout {

    private View mLeftButton;
    private View mRightButton;
    private View mDivider;
    private TextView mLeftButtonLabel;
    private TextView mRightButtonLabel;
    private ImageView mRightButtonIcon;

    public FloatingButtonBadge(Context context) {
        super(context);
        init(context);
    }

    public FloatingButtonBadge(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public FloatingButtonBadge(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.floating_button_badge, this, true);
        mLeftButton = findViewById(R.id.floating_left_button);
        mRightButton = findViewById(R.id.floating_right_button);
        mDivider = findViewById(R.id.button_divider);
        mLeftButtonLabel = (TextView) findViewById(R.id.left_button_label);
        mRightButtonLabel = (TextView) findViewById(R.id.right_button_label);
        mRightButtonIcon = (ImageView) findViewById(R.id.right_button_icon);
        mLeftButton.setOnClickListener(v -> {
            View filterButton = getRootView().findViewById(R.id.btn_filter);
            if (filterButton != null) {
                filterButton.performClick();
            }
        });
    }

    @Override
    public void setOnClickListener(OnClickListener listener) {
        mRightButton.setOnClickListener(listener == null ? null : v -> listener.onClick(this));
    }

    public void setLeftButtonText(String text) {
        mLeftButtonLabel.setText(text);
    }

    public void setRightButtonText(String text) {
        mRightButtonLabel.setText(text);
    }

    public void setRightButtonIconResource(int resId) {
        mRightButtonIcon.setImageResource(resId);
    }

    /**
     * Shows or hides the right button together with the divider before it.
     */
    public void showRightButtonVisibility(int visibility) {
        mRightButton.setVisibility(visibility);
        mDivider.setVisibility(visibility);
    }
}
