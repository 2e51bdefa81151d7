package com.bellavex.chat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public class VirtualKeyboard {

    // min value of keyboard height
    private static final int VISIBLE_THRESHOLD = 200;
    /**
     * Holds the last reported state, so the listener fires only on a change and not on every
     * layout pass.
     */
    private static boolean isVisible = false;

    public static void setListener(View parentLayout, OnKeyboardVisibilityChangeListener onKeyboardVisibilityChangeListener) {
        Objects.requireNonNull(parentLayout, "Parent Layout is null!");
        // Each call adds another global layout listener, and none is removed here.
        parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect rect = new Rect();
            parentLayout.getWindowVisibleDisplayFrame(rect);
            // Keyboard height is the root height minus the visible bottom. For example, 1920 −
            // 1100 = 820, which is above 200, so the keyboard counts as visible.
            int keyboardHeight = parentLayout.getRootView().getHeight() - (rect.bottom);
            if (keyboardHeight > VISIBLE_THRESHOLD) {
                if (!isVisible) {
                    isVisible = true;
                    onKeyboardVisibilityChangeListener.onVisibilityChanged(true, keyboardHeight);
                }
            } else {
                if (isVisible) {
                    isVisible = false;
                    onKeyboardVisibilityChangeListener.onVisibilityChanged(false, 0);
                }
            }
        });
    }

    public static void dismiss(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // When nothing has focus, a null token is passed.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus() == null ? null : activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void show(Activity activity, View inputView) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnKeyboardVisibilityChangeListener {
        void onVisibilityChanged(boolean isVisible, int keyboardHeight);
    }

}
