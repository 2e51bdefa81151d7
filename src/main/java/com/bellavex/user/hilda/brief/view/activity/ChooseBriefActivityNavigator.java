/*
 * Builds the intent for ChooseBriefActivity and reads its extras back into that activity. build
 * and inject share the key strings, so renaming one side breaks the other.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.content.Context;
import android.content.Intent;

public class ChooseBriefActivityNavigator {

    private long briefId;
    private long briefAnswerId;
    private String briefName;
    /**
     * addFlags(0) adds nothing and a null action sets none, so unset builder options leave the
     * intent as created.
     */
    private int flags;
    private String action;

    public ChooseBriefActivityNavigator(
            long briefId,
            long briefAnswerId,
            String briefName
    ) {
        this.briefId = briefId;
        this.briefAnswerId = briefAnswerId;
        this.briefName = briefName;
    }

    public ChooseBriefActivityNavigator flags(int flags) {
        this.flags = flags;
        return this;
    }

    public ChooseBriefActivityNavigator action(String action) {
        this.action = action;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, ChooseBriefActivity.class);
        intent.putExtra("briefId", briefId);
        intent.putExtra("briefAnswerId", briefAnswerId);
        intent.putExtra("briefName", briefName);
        intent.addFlags(flags);
        intent.setAction(action);
        return intent;
    }

    /**
     * Absent ids become 0 and an absent name null.
     */
    public static void inject(ChooseBriefActivity target, Intent intent) {
        target.briefId = intent.getLongExtra("briefId", 0);
        target.briefAnswerId = intent.getLongExtra("briefAnswerId", 0);
        target.briefName = intent.getStringExtra("briefName");
    }
}
