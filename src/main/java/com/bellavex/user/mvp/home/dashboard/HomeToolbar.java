/*
 * Toolbar for the home screens whose methods show or hide a fixed set of action buttons, attach
 * their click listeners and update their count badges. Every lookup goes through getRootView(), so
 * the buttons and badges are found by id anywhere in the hierarchy the toolbar is attached to, not
 * only among its children. Each id must exist there, or findViewById returns null and the call
 * throws. The class keeps no state of its own; the views hold it all.
 */
package com.bellavex.user.mvp.home.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;

import com.bellavex.tools.display.ScreenUtils;
import com.bellavex.user.R;

public class HomeToolbar extends Toolbar {

    public HomeToolbar(Context context) {
        super(context);
    }

    public HomeToolbar(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public HomeToolbar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showBackButton(boolean isShow) {
        // Besides toggling the back button, showing it shifts the search button left.
        getRootView().findViewById(R.id.buttonBack).setVisibility(isShow ? VISIBLE : GONE);

        //SET MARGIN
        if (isShow) {
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) getRootView().findViewById(R.id.buttonSearch).getLayoutParams();
            // The -24dp left margin pulls the search button toward the back button. Hiding the
            // back button later does not reset the margin.
            layoutParams.setMargins(ScreenUtils.convertDIPToPixels(getContext(), -24), 0, 0, 0);
            getRootView().findViewById(R.id.buttonSearch).setLayoutParams(layoutParams);
        }
    }

    public void setBackClickListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonBack).setOnClickListener(onClickListener);
    }

    public void showSearchButton(boolean isShow) {
        getRootView().findViewById(R.id.buttonSearch).setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setSearchClickListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonSearch).setOnClickListener(onClickListener);
    }

    public void setBellavexPayClickListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonBellavexPay).setOnClickListener(onClickListener);
    }

    public void setBellavexPayBadge(int value) {
        // Only toggles visibility: 0 hides the badge and any other value shows it. The text is not
        // set, unlike the notification and chat badges.
        getRootView().findViewById(R.id.textViewBsPayCount).setVisibility(value == 0 ? GONE : VISIBLE);
    }

    public void showBellavexPayButton(boolean isShow) {
        getRootView().findViewById(R.id.buttonBellavexPay).setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setNotificationListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonNotification).setOnClickListener(onClickListener);
    }

    /**
     * A count of 0 clears the text and hides the badge. Any other value, including a negative one,
     * is shown as its decimal string, so 5 shows "5".
     */
    public void setNotificationBadge(int count) {
        ((TextView) getRootView().findViewById(R.id.textViewNotificationCount)).setText(count == 0 ? "" : String.valueOf(count));
        getRootView().findViewById(R.id.textViewNotificationCount).setVisibility(count == 0 ? GONE : VISIBLE);
    }

    public void showNotificationButton(boolean isShow) {
        getRootView().findViewById(R.id.buttonNotification).setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setChatClickListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonChat).setOnClickListener(onClickListener);
    }

    /**
     * Same rule as the notification badge: 0 hides and clears it, and any other count is shown as
     * written.
     */
    public void setChatBadge(int count) {
        ((TextView) getRootView().findViewById(R.id.textViewChatCount)).setText(count == 0 ? "" : String.valueOf(count));
        getRootView().findViewById(R.id.textViewChatCount).setVisibility(count == 0 ? GONE : VISIBLE);
    }

    public void showChatButton(boolean isShow) {
        getRootView().findViewById(R.id.buttonChat).setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setQrClickListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonQr).setOnClickListener(onClickListener);
    }

    public void showQrButton(boolean isShow) {
        getRootView().findViewById(R.id.buttonQr).setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setSettingClickListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonSetting).setOnClickListener(onClickListener);
    }

    public void showSettingButton(boolean isShow) {
        getRootView().findViewById(R.id.buttonSetting).setVisibility(isShow ? VISIBLE : GONE);
    }

    public void setShareClickListener(OnClickListener onClickListener) {
        getRootView().findViewById(R.id.buttonShare).setOnClickListener(onClickListener);
    }

    public void showShareButton(boolean isShow) {
        getRootView().findViewById(R.id.buttonShare).setVisibility(isShow ? VISIBLE : GONE);
    }
}
