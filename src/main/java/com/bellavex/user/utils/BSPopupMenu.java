package com.bellavex.user.utils;

import android.content.Context;
import android.view.Gravity;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

/**
 * Pop-up menu that opens under its anchor, aligned to the anchor's end edge (the "more" buttons
 * sit at the end of their bars).
 */
public class BSPopupMenu extends PopupMenu {

    public BSPopupMenu(Context context, View anchor) {
        super(context, anchor, Gravity.END);
    }
}
