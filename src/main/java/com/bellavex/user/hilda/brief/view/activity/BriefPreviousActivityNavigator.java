/*
 * Builds the intent that opens BriefPreviousActivity and copies its extras back into that
 * activity's fields. build and inject must use the same key strings, or the values fall back to
 * defaults.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.content.Context;
import android.content.Intent;

public class BriefPreviousActivityNavigator {

    private long mBriefId;
    private long mBriefAnswerId;
    private String mBriefCategory;
    /**
     * Stays 0 unless set, and addFlags(0) then adds nothing. action stays null unless set, which
     * leaves the intent with no action.
     */
    private int flags;
    private String action;

    public BriefPreviousActivityNavigator(
            long mBriefId,
            long mBriefAnswerId,
            String mBriefCategory
    ) {
        this.mBriefId = mBriefId;
        this.mBriefAnswerId = mBriefAnswerId;
        this.mBriefCategory = mBriefCategory;
    }

    public BriefPreviousActivityNavigator flags(int flags) {
        this.flags = flags;
        return this;
    }

    public BriefPreviousActivityNavigator action(String action) {
        this.action = action;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, BriefPreviousActivity.class);
        intent.putExtra("mBriefId", mBriefId);
        intent.putExtra("mBriefAnswerId", mBriefAnswerId);
        intent.putExtra("mBriefCategory", mBriefCategory);
        intent.addFlags(flags);
        intent.setAction(action);
        return intent;
    }

    /**
     * Writes straight into the activity's package-private fields. A missing id becomes 0 and a
     * missing category null.
     */
    public static void inject(BriefPreviousActivity target, Intent intent) {
        target.mBriefId = intent.getLongExtra("mBriefId", 0);
        target.mBriefAnswerId = intent.getLongExtra("mBriefAnswerId", 0);
        target.mBriefCategory = intent.getStringExtra("mBriefCategory");
    }
}
