/*
 * An immutable holder of one separator label, with no id or feed type of its own.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard;

public class Separator {
    private final String label;

    public Separator(String label) {
        this.label = label;
    }

    public String getLabel() {
        return label;
    }
}
