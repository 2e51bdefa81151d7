/*
 * Looks up a child view and returns it as the caller's expected type.
 */
package com.bellavex.chat;

import android.view.View;

public class ViewBinderHelper {
    public static <T extends View> T findViewById(View view, int id) {
        return view.findViewById(id);
    }
}
