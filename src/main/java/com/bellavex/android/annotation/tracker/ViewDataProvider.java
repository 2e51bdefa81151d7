/*
 * Supplies key-to-text data describing a view, or a view at a given adapter position.
 */
package com.bellavex.android.annotation.tracker;

import android.view.View;

import java.util.HashMap;

public interface ViewDataProvider {

    HashMap<Object, String> getViewData(View view);

    HashMap<Object, String> getAdapterViewData(View view, int position);
}
