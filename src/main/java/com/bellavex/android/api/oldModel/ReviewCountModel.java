/*
 * Holds one int count, 0 until something sets it.
 */
package com.bellavex.android.api.oldModel;

public class ReviewCountModel {

    private int count;

    public int getCount() {
        return count;
    }

}
