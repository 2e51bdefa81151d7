/*
 * Builds the intent for TypeFormBriefActivity from a name, category and URL, with an optional
 * vendor name, and copies them back into that activity. The key strings match the activity's field
 * names and must stay the same in build and inject.
 */
package com.bellavex.user.hilda.brief.view.activity;

import android.content.Context;
import android.content.Intent;

public class TypeFormBriefActivityNavigator {

    private String mBriefName;

    private String mBriefCategory;

    private String mUrl;

    private String mVendorName;

    /**
     * Unset, these leave the intent as created: addFlags(0) adds nothing and a null action sets
     * none.
     */
    private int flags;
    private String action;

    public TypeFormBriefActivityNavigator(
        String mBriefName,
        String mBriefCategory,
        String mUrl
    ) {
        this.mBriefName = mBriefName;
        this.mBriefCategory = mBriefCategory;
        this.mUrl = mUrl;
    }

    /**
     * Optional builder step, so vendor name stays out of the constructor. If it is never called,
     * the extra is still written, with a null value.
     */
    public TypeFormBriefActivityNavigator mVendorName(String mVendorName) {
        this.mVendorName = mVendorName;
        return this;
    }

    public TypeFormBriefActivityNavigator flags(int flags) {
        this.flags = flags;
        return this;
    }

    public TypeFormBriefActivityNavigator action(String action) {
        this.action = action;
        return this;
    }

    public Intent build(Context context) {
        Intent intent = new Intent(context, TypeFormBriefActivity.class);
        intent.putExtra("mBriefName", mBriefName);
        intent.putExtra("mBriefCategory", mBriefCategory);
        intent.putExtra("mUrl", mUrl);
        intent.putExtra("mVendorName", mVendorName);
        intent.addFlags(flags);
        intent.setAction(action);
        return intent;
    }

    /**
     * Missing string extras arrive as null.
     */
    public static void inject(TypeFormBriefActivity target, Intent intent) {
        target.mBriefName = intent.getStringExtra("mBriefName");
        target.mBriefCategory = intent.getStringExtra("mBriefCategory");
        target.mUrl = intent.getStringExtra("mUrl");
        // build always writes this key, even with a null value. The guard only matters for intents
        // made elsewhere without the key, and then it keeps the field's current value.
        if (intent.hasExtra("mVendorName"))
            target.mVendorName = intent.getStringExtra("mVendorName");
    }
}
