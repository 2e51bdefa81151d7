package com.bellavex.user.helper;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

/**
 * Opens the vendor app (the other app of the marketplace) for a user who also owns a vendor
 * account. When it is not installed, its store page opens instead.
 */
public class BellavexAppNavigatorHelper {

    static final String VENDOR_APP_PACKAGE = "com.bellavex.vendor";

    /**
     * The extras (vendor id, business name, "fromUserApp") go to the vendor app's launch screen.
     */
    public void launchVendorApp(Context context, Bundle extras) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(VENDOR_APP_PACKAGE);
        if (intent != null) {
            intent.putExtras(extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return;
        }

        try {
            context.startActivity(storeIntent("market://details?id=" + VENDOR_APP_PACKAGE));
        } catch (ActivityNotFoundException e) {
            context.startActivity(storeIntent("https://play.google.com/store/apps/details?id=" + VENDOR_APP_PACKAGE));
        }
    }

    private static Intent storeIntent(String url) {
        return new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
    }
}
