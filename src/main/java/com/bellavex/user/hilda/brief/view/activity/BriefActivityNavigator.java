/*
 * Builds the intent that opens BriefActivity and copies its extras back into that activity. A
 * constructor sets the type and, if given, the three ids; flags and action can be chained on
 * before build. build writes the type and ids as extras under fixed keys, and inject reads them
 * back into the activity's fields, using 0 for any extra that is missing. The key strings in build
 * and inject must stay the same, or the activity falls back to BRIEF with zero ids.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.content.Context;
import android.content.Intent;

public class BriefActivityNavigator {

    private int type, flags;
    private long briefId, briefAnswerId, previousBriefAnswerId;
    private String action;

    /**
     * All ids stay 0. For BRIEF this makes the activity close at once, because setupBrief finds no
     * id to load.
     */
    public BriefActivityNavigator(int type) {
        this.type = type;
    }

    public BriefActivityNavigator(int type, long briefId, long briefAnswerId, long previousBriefAnswerId) {
        this.type = type;
        this.briefId = briefId;
        this.briefAnswerId = briefAnswerId;
        this.previousBriefAnswerId = previousBriefAnswerId;
    }

    public BriefActivityNavigator flags(int flags) {
        this.flags = flags;
        return this;
    }

    public BriefActivityNavigator action(String action) {
        this.action = action;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, BriefActivity.class);
        intent.putExtra("type", this.type);
        intent.putExtra("briefId", this.briefId);
        intent.putExtra("briefAnswerId", this.briefAnswerId);
        intent.putExtra("previousBriefAnswerId", this.previousBriefAnswerId);

        // With the default flags of 0 no flag is added, and an unset action stays null.
        intent.addFlags(this.flags);
        intent.setAction(this.action);
        return intent;
    }

    /**
     * The activity must call this before it reads type or any id. It writes the activity's
     * package-visible fields directly.
     */
    public static void inject(BriefActivity activity, Intent intent) {
        activity.type = intent.getIntExtra("type", 0);
        activity.briefId = intent.getLongExtra("briefId", 0);
        activity.briefAnswerId = intent.getLongExtra("briefAnswerId", 0);
        activity.previousBriefAnswerId = intent.getLongExtra("previousBriefAnswerId", 0);
    }
}
