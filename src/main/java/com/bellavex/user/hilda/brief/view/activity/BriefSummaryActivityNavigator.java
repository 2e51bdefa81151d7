/*
 * Builds the intent for BriefSummaryActivity and reads its single answer id back out. The key
 * string must match in build and inject, or the id falls back to 0.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.content.Context;
import android.content.Intent;

public class BriefSummaryActivityNavigator {

    private long briefAnswerId;
    /**
     * Defaults leave the intent unchanged: addFlags(0) adds nothing, and a null action sets none.
     */
    private int flags;
    private String action;

    public BriefSummaryActivityNavigator(
            long briefAnswerId
    ) {
        this.briefAnswerId = briefAnswerId;
    }

    public BriefSummaryActivityNavigator flags(int flags) {
        this.flags = flags;
        return this;
    }

    public BriefSummaryActivityNavigator action(String action) {
        this.action = action;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, BriefSummaryActivity.class);
        intent.putExtra("briefAnswerId", briefAnswerId);
        intent.addFlags(flags);
        intent.setAction(action);
        return intent;
    }

    /**
     * Writes straight into the package-private field, using 0 when the extra is absent.
     */
    public static void inject(BriefSummaryActivity target, Intent intent) {
        target.briefAnswerId = intent.getLongExtra("briefAnswerId", 0);
    }
}
