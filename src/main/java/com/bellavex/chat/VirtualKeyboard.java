/*
 * Detects the soft keyboard by comparing the root view's height with the window's visible frame,
 * and reports visibility changes to a listener. Detection runs only through the layout listener
 * that setListener registers, and that registration follows the view's attach state. The other
 * methods hide or show the keyboard through the input method service.
 */
package com.bellavex.chat;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;

import java.util.Objects;

public class VirtualKeyboard {

    // min value of keyboard height
    private static final int VISIBLE_THRESHOLD = 200;

    public static void setListener(View parentLayout, OnKeyboardVisibilityChangeListener onKeyboardVisibilityChangeListener) {
        Objects.requireNonNull(parentLayout, "Parent Layout is null!");
        // Each call adds a global layout listener, which is removed while the view is detached.
        // Each listener keeps its own last reported state, so it fires only on a change and not
        // on every layout pass.
        boolean[] visible = {false};
        ViewTreeObserver.OnGlobalLayoutListener layoutListener = () -> {
            Rect rect = new Rect();
            parentLayout.getWindowVisibleDisplayFrame(rect);
            // This is the height hidden below the visible frame. For example, root 2000 px with a
            // frame bottom of 1400 gives 600, which is above the threshold and counts as shown; a
            // bottom of 1950 gives 50, which counts as hidden.
            int keyboardHeight = parentLayout.getRootView().getHeight() - (rect.bottom);
            if (keyboardHeight > VISIBLE_THRESHOLD) {
                if (!visible[0]) {
                    visible[0] = true;
                    onKeyboardVisibilityChangeListener.onVisibilityChanged(true, keyboardHeight);
                }
            } else {
                if (visible[0]) {
                    visible[0] = false;
                    onKeyboardVisibilityChangeListener.onVisibilityChanged(false, 0);
                }
            }
        };
        // The attach callback fires only on later attaches, so an already attached view is
        // registered here.
        if (parentLayout.isAttachedToWindow()) {
            parentLayout.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
        }
        parentLayout.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                v.getViewTreeObserver().addOnGlobalLayoutListener(layoutListener);
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                v.getViewTreeObserver().removeOnGlobalLayoutListener(layoutListener);
            }
        });
    }

    public static void dismiss(Activity activity) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        // Uses the focused view's window token, or null when nothing has focus.
        imm.hideSoftInputFromWindow(activity.getCurrentFocus() == null ? null : activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    public static void show(Activity activity, View inputView) {
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Activity.INPUT_METHOD_SERVICE);
        imm.showSoftInput(inputView, InputMethodManager.SHOW_IMPLICIT);
    }

    public interface OnKeyboardVisibilityChangeListener {
        /**
         * keyboardHeight is 0 whenever isVisible is false.
         */
        void onVisibilityChanged(boolean isVisible, int keyboardHeight);
    }

}
