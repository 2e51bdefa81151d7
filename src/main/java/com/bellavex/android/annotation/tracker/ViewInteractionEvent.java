/*
 * Carries a view, its descriptive data map and, for adapter items, the item's position to whatever
 * handles the interaction.
 */
package com.bellavex.android.annotation.tracker;

import android.view.View;

import java.util.HashMap;

public class ViewInteractionEvent {

    private HashMap<Object, String> mViewData;
    private View mView;
    private int mPosition;

    /**
     * Leaves position at its default 0, so getPosition cannot tell this case from the first
     * adapter item.
     */
    public ViewInteractionEvent(HashMap<Object, String> viewData, View view) {
        mViewData = viewData;
        mView = view;
    }

    public ViewInteractionEvent(HashMap<Object, String> viewData, View view, int position) {
        mView = view;
        mPosition = position;
        mViewData = viewData;
    }

    public View getView() {
        return mView;
    }

    public int getPosition() {
        return mPosition;
    }

    public HashMap<Object, String> getViewData() {
        return mViewData;
    }
}
