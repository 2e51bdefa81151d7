/*
 * Builds one tutorial step on the activity's content frame. show adds a full-screen
 * Overlay.HoleView cut around the played-on view, then inflates the tooltip, places it above or
 * below its target and keeps it inside the root. Both added views are kept in fields so cleanUp
 * can remove them, and playOn and show each call cleanUp first, so one TourGuide has at most one
 * step on screen. setButtonText and centerButton store their setting and reapply it through
 * applyButton, which also runs when the tooltip is built, so they work before or after playOn.
 */
package com.bellavex.user.uiCustom.tutorial;

import android.app.Activity;
import android.graphics.RectF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bellavex.user.R;

/**
 * Shows one tutorial step: the Overlay dims the screen around the view played on, and the ToolTip
 * (layout tutorial_tooltip) explains it, next to the tooltip target view (the played-on view
 * unless setTooltipTargetView names another), with an arrow pointing at it. The tip's button runs
 * the button listener. cleanUp takes both off the screen.
 */
public class TourGuide {

    private final Activity mActivity;
    private ToolTip mToolTip = new ToolTip();
    private Overlay mOverlay = new Overlay();
    private View.OnClickListener mButtonListener;
    private View mTooltipTargetView;
    private String mButtonText;
    private boolean mCenterButton;

    /**
     * Views this guide has added to the root; null while nothing is shown.
     */
    private Overlay.HoleView mHoleView;
    private View mToolTipView;

    private TourGuide(Activity activity) {
        mActivity = activity;
    }

    public static TourGuide init(Activity activity) {
        return new TourGuide(activity);
    }

    public TourGuide setToolTip(ToolTip toolTip) {
        mToolTip = toolTip;
        return this;
    }

    public TourGuide setOverlay(Overlay overlay) {
        mOverlay = overlay;
        return this;
    }

    public TourGuide setButtonListener(View.OnClickListener buttonListener) {
        mButtonListener = buttonListener;
        return this;
    }

    public void setTooltipTargetView(View tooltipTargetView) {
        mTooltipTargetView = tooltipTargetView;
    }

    /**
     * A null text keeps the button's current label.
     */
    public void setButtonText(String buttonText) {
        mButtonText = buttonText;
        applyButton();
    }

    public void centerButton() {
        mCenterButton = true;
        applyButton();
    }

    /**
     * Replaces the step on screen with one for this view. A view not laid out yet is shown once it
     * is.
     */
    public void playOn(View view) {
        cleanUp();
        // Both sizes zero means no layout yet, so rectInRoot would give an empty hole in the wrong
        // place; view.post runs show after the pending layout. A view with only one zero side is
        // shown at once.
        if (view.getWidth() == 0 && view.getHeight() == 0) {
            view.post(() -> show(view));
        } else {
            show(view);
        }
    }

    public void cleanUp() {
        ViewGroup root = getRoot();
        if (mHoleView != null) {
            root.removeView(mHoleView);
            mHoleView = null;
        }
        if (mToolTipView != null) {
            root.removeView(mToolTipView);
            mToolTipView = null;
        }
    }

    private void show(View playOn) {
        // A posted show can run after another playOn or show has already put a step up, so that
        // step is removed first.
        cleanUp();
        ViewGroup root = getRoot();
        RectF hole = rectInRoot(playOn, root);
        // A negative inset widens every side: padding 8 turns a 100x40 view into a 116x56 hole.
        // The outside-touch callback is cleanUp, so a tap on the dim area removes both views
        // unless the overlay disables clicks.
        hole.inset(-mOverlay.mPadding, -mOverlay.mPadding);
        mHoleView = new Overlay.HoleView(mActivity, mOverlay, hole, this::cleanUp);
        root.addView(mHoleView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        View target = mTooltipTargetView != null ? mTooltipTargetView : playOn;
        RectF targetRect = rectInRoot(target, root);
        // Only TOP in the vertical bits puts the tip above; BOTTOM, CENTER_VERTICAL or no vertical
        // gravity put it below.
        boolean above = (mToolTip.mGravity & Gravity.VERTICAL_GRAVITY_MASK) == Gravity.TOP;

        mToolTipView = LayoutInflater.from(mActivity).inflate(R.layout.tutorial_tooltip, root, false);
        ((TextView) mToolTipView.findViewById(R.id.tooltipText)).setText(mToolTip.mText);
        // The arrow goes on the side facing the target: a tip above gets a down arrow in its
        // bottom container.
        addArrow(above ? R.id.bottomArrowTooltipTutorialContainer : R.id.topArrowTooltipTutorialContainer,
                above ? R.drawable.tooltip_arrow_down : R.drawable.tooltip_arrow_up);
        Button nextButton = (Button) mToolTipView.findViewById(R.id.nextButtonTutorial);
        nextButton.setVisibility(mToolTip.mShowNextButton ? View.VISIBLE : View.GONE);
        nextButton.setOnClickListener(v -> {
            if (mButtonListener != null) {
                mButtonListener.onClick(v);
            }
        });
        // Applies button text or centring that was set before this tooltip existed.
        applyButton();

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        root.addView(mToolTipView, params);
        // Measured by hand because the tip was just added and has no layout yet; its width may be
        // at most the root's width, its height is unbounded.
        mToolTipView.measure(View.MeasureSpec.makeMeasureSpec(root.getWidth(), View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        int width = mToolTipView.getMeasuredWidth();
        int height = mToolTipView.getMeasuredHeight();

        int horizontal = mToolTip.mGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        float x;
        if (horizontal == Gravity.LEFT) {
            x = targetRect.left;
        } else if (horizontal == Gravity.RIGHT) {
            x = targetRect.right - width;
        } else {
            // Centred case: target centerX 200 and tip width 120 give x 140.
            x = targetRect.centerX() - width / 2f;
        }
        float y = above ? targetRect.top - height : targetRect.bottom;
        // Keeps the tip inside horizontally: with root width 360 and tip width 120, x 300 becomes
        // 240 and x -20 becomes 0. y is only kept from going above the top.
        mToolTipView.setX(Math.max(0, Math.min(x, root.getWidth() - width)));
        mToolTipView.setY(Math.max(0, y));
    }

    private void addArrow(int containerId, int arrowResId) {
        RelativeLayout container = (RelativeLayout) mToolTipView.findViewById(containerId);
        ImageView arrow = new ImageView(mActivity);
        arrow.setImageResource(arrowResId);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_HORIZONTAL);
        container.addView(arrow, params);
    }

    private void applyButton() {
        if (mToolTipView == null) {
            return;
        }
        Button nextButton = (Button) mToolTipView.findViewById(R.id.nextButtonTutorial);
        if (mButtonText != null) {
            nextButton.setText(mButtonText);
        }
        // Centring is applied only when the layout gives the button RelativeLayout params;
        // otherwise centerButton has no effect.
        if (mCenterButton && nextButton.getLayoutParams() instanceof RelativeLayout.LayoutParams) {
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) nextButton.getLayoutParams();
            params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            params.addRule(RelativeLayout.CENTER_HORIZONTAL);
            nextButton.setLayoutParams(params);
        }
    }

    private ViewGroup getRoot() {
        return (ViewGroup) mActivity.getWindow().getDecorView().findViewById(android.R.id.content);
    }

    /**
     * Window positions minus the root's give the offset inside the root, the space the HoleView
     * draws in and setX/setY use: a view at (50, 300) with the root at (0, 80) gives left 50, top
     * 220.
     */
    private static RectF rectInRoot(View view, View root) {
        int[] viewLocation = new int[2];
        int[] rootLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        root.getLocationInWindow(rootLocation);
        float left = viewLocation[0] - rootLocation[0];
        float top = viewLocation[1] - rootLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }
}
