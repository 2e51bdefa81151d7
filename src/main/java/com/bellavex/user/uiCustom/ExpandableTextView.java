package com.bellavex.user.uiCustom;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellavex.user.R;

/**
 * Text that shows at most maxCollapsedLines lines until its toggle button (child
 * R.id.expand_collapse) is pressed, then the whole text. The text goes into the child
 * R.id.expandable_text. Text that fits in the collapsed lines hides the button. With
 * setDisableButtonAfterExpand(true) the button goes away once expanded, so the text stays open.
 */
public class ExpandableTextView extends LinearLayout implements View.OnClickListener {

    private static final int DEFAULT_MAX_COLLAPSED_LINES = 8;

    private TextView mTextView;
    private ImageButton mButton;
    private int mMaxCollapsedLines = DEFAULT_MAX_COLLAPSED_LINES;
    private boolean mCollapsed = true;
    private boolean mRelayout;
    private boolean mDisableButtonAfterExpand;

    public ExpandableTextView(Context context) {
        super(context);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public ExpandableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        mTextView = (TextView) findViewById(R.id.expandable_text);
        mButton = (ImageButton) findViewById(R.id.expand_collapse);
        mButton.setOnClickListener(this);
        updateButtonIcon();
    }

    public void setMaxCollapsedLines(int maxCollapsedLines) {
        mMaxCollapsedLines = maxCollapsedLines;
        mRelayout = true;
        requestLayout();
    }

    public void setDisableButtonAfterExpand(boolean disableButtonAfterExpand) {
        mDisableButtonAfterExpand = disableButtonAfterExpand;
    }

    /**
     * New text starts collapsed. Empty text hides the whole view.
     */
    public void setText(CharSequence text) {
        mCollapsed = true;
        mRelayout = true;
        mTextView.setText(text);
        updateButtonIcon();
        setVisibility(TextUtils.isEmpty(text) ? GONE : VISIBLE);
        requestLayout();
    }

    public CharSequence getText() {
        return mTextView == null ? "" : mTextView.getText();
    }

    @Override
    public void onClick(View view) {
        if (mButton.getVisibility() != VISIBLE) {
            return;
        }
        mCollapsed = !mCollapsed;
        updateButtonIcon();
        mTextView.setMaxLines(mCollapsed ? mMaxCollapsedLines : Integer.MAX_VALUE);
        if (!mCollapsed && mDisableButtonAfterExpand) {
            mButton.setVisibility(GONE);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (!mRelayout || getVisibility() == GONE || mTextView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        mRelayout = false;

        // Measured at full length first to learn whether the text needs collapsing at all.
        mButton.setVisibility(GONE);
        mTextView.setMaxLines(Integer.MAX_VALUE);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if (mTextView.getLineCount() <= mMaxCollapsedLines) {
            return;
        }

        if (mCollapsed) {
            mTextView.setMaxLines(mMaxCollapsedLines);
        }
        if (mCollapsed || !mDisableButtonAfterExpand) {
            mButton.setVisibility(VISIBLE);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    private void updateButtonIcon() {
        if (mButton != null) {
            mButton.setImageResource(mCollapsed ? R.drawable.ic_arrow_down : R.drawable.ic_arrow_up);
        }
    }
}
