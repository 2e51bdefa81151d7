package com.bellavex.user.mvp;

import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.Start;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * What the job tests share beside Start: a shown text to tap, a list's rows as a user scrolls to
 * them, a touch, a swipe, the dialog a tap opens, and a view once a pager's page change has ended.
 */
public final class Shown {

    private Shown() {
    }

    /** The shown text view under root whose text is text; null when none. */
    public static View text(View root, String text) {
        return text(root, text, false);
    }

    /** As text(root, text); onScreen: only one that, scrolled to as a user scrolls, is on the screen. */
    private static View text(View root, String text, boolean onScreen) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            if (!onScreen) {
                return root;
            }
            root.requestRectangleOnScreen(new Rect(0, 0, root.getWidth(), root.getHeight()), true);
            if (root.getGlobalVisibleRect(new Rect())) {
                return root;
            }
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text, onScreen);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the text once it shows on the screen (a tab's page slides in first). */
    public static void tapText(Activity screen, String text) {
        View[] found = new View[1];
        boolean shows = Start.until(() -> (found[0] = text(screen.getWindow().getDecorView(), text, true)) != null);
        assertTrue(text + " in " + Start.texts(screen.getWindow().getDecorView()), shows);
        Start.tap(found[0]);
    }

    /** Waits until the view is wholly on the screen (a pager's page change has ended). */
    public static View drawnOnScreen(View view) {
        Rect seen = new Rect();
        Start.until(() -> view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight());
        return view;
    }

    /**
     * Once the list has its rows (none added for a second), scrolls it to each row in turn until
     * one shows the text; returns that row's position (-1: none).
     */
    public static int row(RecyclerView list, String text) {
        long[] count = {-1, 0};
        Start.until(() -> {
            int now = list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
            if (now != count[0]) {
                count[0] = now;
                count[1] = System.currentTimeMillis();
            }
            return now > 0 && System.currentTimeMillis() - count[1] > 1000;
        });
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            if (texts(list, i).contains(text)) {
                return i;
            }
        }
        return -1;
    }

    /** The texts of the list's row at position, scrolled to as a user scrolls (the scroll laid out). */
    public static List<String> texts(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Start.until(() -> !list.isLayoutRequested() && list.findViewHolderForAdapterPosition(position) != null);
        return Start.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** A finger down and up on the shown view: a field that opens its picker or search on touch. */
    public static void touch(View field) {
        assertTrue(field.isShown());
        int[] at = new int[2];
        field.getLocationInWindow(at);
        float x = at[0] + field.getWidth() / 2f;
        float y = at[1] + field.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        field.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        field.getRootView().dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, x, y, 0));
    }

    /**
     * A finger drawn up to the screen's top from (x, y) of the shown view, in its own coordinates
     * (a point beside it may lie outside it): a swipe up.
     */
    public static void swipeUp(View view, float x, float y) {
        assertTrue(view.isShown());
        int[] at = new int[2];
        view.getLocationInWindow(at);
        x += at[0];
        y += at[1];
        long down = SystemClock.uptimeMillis();
        View root = view.getRootView();
        root.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0));
        for (int step = 1; step <= 10; step++) {
            root.dispatchTouchEvent(MotionEvent.obtain(down, down + 10 * step, MotionEvent.ACTION_MOVE, x, y - y * step / 10, 0));
        }
        root.dispatchTouchEvent(MotionEvent.obtain(down, down + 100, MotionEvent.ACTION_UP, x, 0, 0));
    }

    /** Taps the view and returns the dialog the screen then shows. */
    public static Dialog tapForDialog(View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        Start.tap(view);
        Start.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
