/*
 * Wraps a SeparatorContent as a home feed item that carries only its id and label and reports
 * SEPARATOR as its type.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

import com.bellavex.android.api.oldModel.dashboard.SeparatorContent;

public class HomeSeparator extends HomeContent {
    private final String label;

    public HomeSeparator(SeparatorContent separator) {
        super(separator.getId());
        label = separator.getLabel();
    }

    public String getLabel() {
        return label;
    }

    @Override
    public String getType() {
        return SEPARATOR;
    }
}
