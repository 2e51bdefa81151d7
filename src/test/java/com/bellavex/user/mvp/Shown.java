package com.bellavex.user.mvp;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.user.Start;

import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/**
 * What the store and pay tests share: a shown text to tap, a list's rows as a user scrolls to
 * them, the dialog a tap opens, and a screen drawn until a pager's page change has ended.
 */
public final class Shown {

    private Shown() {
    }

    /** The shown text view under root whose text is text; null when none. */
    public static View text(View root, String text) {
        if (root == null || !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = text(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Waits until the view is wholly on the screen, drawing the screen meanwhile as a display
     * does: the host draws no frames, and a pager's animated page change moves on only as it is
     * drawn.
     */
    public static View drawnOnScreen(View view) {
        View root = view.getRootView();
        Bitmap frame = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        Rect seen = new Rect();
        Start.until(() -> {
            root.draw(new Canvas(frame));
            return view.getGlobalVisibleRect(seen) && seen.width() == view.getWidth() && seen.height() == view.getHeight();
        });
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

    /** The texts of the list's row at position, scrolled to as a user scrolls. */
    public static List<String> texts(RecyclerView list, int position) {
        list.scrollToPosition(position);
        Start.until(() -> list.findViewHolderForAdapterPosition(position) != null);
        return Start.texts(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** Taps the view and returns the dialog the screen then shows. */
    public static Dialog tapForDialog(View view) {
        Dialog before = ShadowDialog.getLatestDialog();
        Start.tap(view);
        Start.until(() -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
        return ShadowDialog.getLatestDialog();
    }
}
