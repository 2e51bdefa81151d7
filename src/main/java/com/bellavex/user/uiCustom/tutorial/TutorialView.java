package com.bellavex.user.uiCustom.tutorial;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.OvershootInterpolator;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.core.content.ContextCompat;

import com.bellavex.user.R;

import java.lang.annotation.Retention;

import static java.lang.annotation.RetentionPolicy.SOURCE;

//ToolTip custom view for app tutorial
public class TutorialView extends RelativeLayout {
    /**
     * Duration in milliseconds for both the show and hide animations.
     */
    private static final int DEFAULT_ANIM_DURATION = 400;
    private TextView mTutorialText;
    private TextView mLeftButton;
    private TextView mRightButton;
    private int mTooltipAlign;
    private int mPosition;
    private int mBackgroundColorResource;

    private static final int TOOLTIP_ALIGN_CENTER = 0;
    private static final int TOOLTIP_ALIGN_LEFT = 1;
    private static final int TOOLTIP_ALIGN_RIGHT = 2;

    private static final int POSITION_TOP = 0;
    private static final int POSITION_BOTTOM = 1;
    private static final int POSITION_LEFT = 2;
    private static final int POSITION_RIGHT = 3;

    @Retention(SOURCE)
    @IntDef({TOOLTIP_ALIGN_CENTER, TOOLTIP_ALIGN_LEFT, TOOLTIP_ALIGN_RIGHT})
    public @interface TooltipAlign {
    }

    @Retention(SOURCE)
    @IntDef({POSITION_TOP, POSITION_BOTTOM, POSITION_LEFT, POSITION_RIGHT})
    public @interface Position {
    }

    /**
     * This constructor skips initializeView, so the text and button fields stay null and no
     * background is set. Only the attribute constructor prepares the view for the setters below.
     */
    public TutorialView(Context context) {
        super(context);
    }

    public TutorialView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initializeView(context, attrs);
    }

    private void initializeView(Context context, AttributeSet attrs) {
        //set tooltip view layout
        inflate(context, R.layout.tutorial_view_layout, this);

        //get views on tool tip layout
        mTutorialText = (TextView) findViewById(R.id.tutorial_text);
        mLeftButton = (TextView) findViewById(R.id.tutorial_left_button);
        mRightButton = (TextView) findViewById(R.id.tutorial_right_button);

        //get attributes from attribute set
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.tutorial_view);
        String text, leftButton, rightButton;
        // The finally block returns the TypedArray to the pool even if a read throws.
        try {
            //set tooltip align and position from attributes
            mTooltipAlign = getTooltipAlign(ta);
            mPosition = getPosition(ta);

            //set tooltip background resource color
            mBackgroundColorResource = ta.getColor(0, Color.WHITE);

            //set tooltip text and button
            text = ta.getString(5);
            leftButton = ta.getString(2);
            rightButton = ta.getString(4);
        } finally {
            ta.recycle();
        }
        //set tooltip layout
        mTutorialText.setText(text);
        // These padding values are raw pixels, not dp, so the visible gap varies with screen
        // density.
        mLeftButton.setPadding(20, 0, 20, 0);
        mLeftButton.setText(leftButton);
        mRightButton.setPadding(20, 0, 20, 0);
        mRightButton.setText(rightButton);

        //set tooltip view with resource background
        setBackground();
    }

    /**
     * The animation starts from zero alpha and scale, so this also works on a view that was hidden
     * with GONE.
     */
    public void show() {
        popup(this, DEFAULT_ANIM_DURATION);
    }

    public void hide() {
        popout(this, DEFAULT_ANIM_DURATION);
    }

    public void setLeftButtonClickListener(OnClickListener action) {
        mLeftButton.setOnClickListener(action);
    }

    public void setRightButtonClickListener(OnClickListener action) {
        mRightButton.setOnClickListener(action);
    }

    private int getTooltipAlign(TypedArray ta) {
        // Unknown values fall back to center, so mTooltipAlign always holds one of the three
        // constants.
        int position = ta.getInt(1, TOOLTIP_ALIGN_CENTER);
        switch (position) {
            case TOOLTIP_ALIGN_CENTER:
                return TOOLTIP_ALIGN_CENTER;
            case TOOLTIP_ALIGN_LEFT:
                return TOOLTIP_ALIGN_LEFT;
            case TOOLTIP_ALIGN_RIGHT:
                return TOOLTIP_ALIGN_RIGHT;
            default:
                return TOOLTIP_ALIGN_CENTER;
        }
    }

    private int getPosition(TypedArray ta) {
        // A missing attribute or any unknown value yields bottom, so mPosition always holds one of
        // the four constants.
        int position = ta.getInt(3, POSITION_BOTTOM);
        switch (position) {
            case POSITION_TOP:
                return POSITION_TOP;
            case POSITION_LEFT:
                return POSITION_LEFT;
            case POSITION_RIGHT:
                return POSITION_RIGHT;
            default:
                return POSITION_BOTTOM;
        }
    }

    private void setBackground() {
        // No default case is needed because getPosition only returns these four values. Side
        // positions ignore alignment and use a single centered arrow.
        switch (mPosition) {
            case POSITION_TOP:
                setBackgroundWithTopPosition();
                break;
            case POSITION_BOTTOM:
                setBackgroundWithBelowPosition();
                break;
            case POSITION_LEFT:
                // When the tooltip sits left of the target, its arrow points right, toward the
                // target.
                drawBackground(R.drawable.tooltip_arrow_right);
                break;
            case POSITION_RIGHT:
                drawBackground(R.drawable.tooltip_arrow_left);
                break;
        }
    }

    //set view background at top of target view
    private void setBackgroundWithTopPosition() {
        switch (mTooltipAlign) {
            case TOOLTIP_ALIGN_CENTER:
                drawBackground(R.drawable.tooltip_arrow_down);
                break;
            case TOOLTIP_ALIGN_LEFT:
                drawBackground(R.drawable.tooltip_arrow_down_left);
                break;
            case TOOLTIP_ALIGN_RIGHT:
                drawBackground(R.drawable.tooltip_arrow_down_right);
                break;
        }
    }

    //set view background at below of target view
    private void setBackgroundWithBelowPosition() {
        switch (mTooltipAlign) {
            case TOOLTIP_ALIGN_CENTER:
                drawBackground(R.drawable.tooltip_arrow_up);
                break;
            case TOOLTIP_ALIGN_LEFT:
                drawBackground(R.drawable.tooltip_arrow_up_left);
                break;
            case TOOLTIP_ALIGN_RIGHT:
                drawBackground(R.drawable.tooltip_arrow_up_right);
                break;
        }
    }

    private void drawBackground(int arrowDirection) {
        Drawable myIcon = getTintedDrawable(getContext(), arrowDirection, mBackgroundColorResource);
        // API 21 and above use the non-deprecated setter, and older devices take the deprecated
        // one.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            setBackground(myIcon);
        } else {
            //noinspection deprecation
            setBackgroundDrawable(myIcon);
        }
    }

    // a tint color of -1 (white) leaves the drawable untinted
    private static Drawable getTintedDrawable(Context context, int drawableId, int tintColor) {
        // A null drawable is passed through untinted, which leaves the view without a background.
        Drawable drawable = ContextCompat.getDrawable(context, drawableId);
        if (tintColor != -1) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                // 21
                if (drawable != null) {
                    drawable.setTint(tintColor);
                }
            } else {
                // SRC_ATOP paints the tint only where the drawable already has pixels, so the
                // arrow keeps its outline.
                if (drawable != null) {
                    //noinspection deprecation
                    drawable.setColorFilter(tintColor, PorterDuff.Mode.SRC_ATOP);
                }
            }
        }
        return drawable;
    }

    /**
     * Package-visible and static, so other views in this package can reuse the same pop
     * animations.
     */
    static void popup(final View view, long duration) {
        // Alpha is zeroed before the view becomes visible, so it does not appear at full opacity
        // before the animator's first frame.
        view.setAlpha(0f);
        view.setVisibility(View.VISIBLE);
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 0f, 1f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 0f, 1f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 0f, 1f);
        ObjectAnimator popup = ObjectAnimator.ofPropertyValuesHolder(view, pvhAlpha, pvhScaleX, pvhScaleY);
        popup.setDuration(duration);
        // The overshoot briefly scales the view past 1 before it settles at full size.
        popup.setInterpolator(new OvershootInterpolator());
        popup.start();
    }

    static void popout(final View view, long duration) {
        PropertyValuesHolder pvhAlpha = PropertyValuesHolder.ofFloat("alpha", 1f, 0f);
        PropertyValuesHolder pvhScaleX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0f);
        PropertyValuesHolder pvhScaleY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0f);
        ObjectAnimator popout = ObjectAnimator.ofPropertyValuesHolder(view, pvhAlpha, pvhScaleX, pvhScaleY);
        popout.setDuration(duration);
        popout.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Setting GONE at the end drops the view from layout. Without it, a zero-alpha,
                // zero-scale view would keep its space.
                view.setVisibility(View.GONE);
            }
        });
        // In the anticipate phase the view grows slightly before it shrinks.
        popout.setInterpolator(new AnticipateOvershootInterpolator());
        popout.start();
    }
}
