/*
 * Returns the entry name of a resource id, throwing Resources.NotFoundException when the id is
 * unknown.
 */
package com.bellavex.user.utils.tracker;

import android.content.Context;

public class ButtonTagProvider {
    public static String getButtonName(int resId, Context context) {
        return context.getResources().getResourceEntryName(resId);
    }
}
