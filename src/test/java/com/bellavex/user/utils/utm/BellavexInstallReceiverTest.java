package com.bellavex.user.utils.utm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job "background housekeeping": the install referrer's UTM values are kept for the x-utm-* headers. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BellavexInstallReceiverTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void referrerQuerySavesUtm() {
        Intent intent = new Intent("com.android.vending.INSTALL_REFERRER")
                .putExtra("referrer", "utm_source=google&utm_campaign=spring&utm_medium=cpc");
        new BellavexInstallReceiver().onReceive(context, intent);

        UtmData utm = Utm.Companion.getUtm(context);
        assertEquals("google", utm.getUtmSource());
        assertEquals("spring", utm.getUtmCampaign());
        assertEquals("cpc", utm.getUtmMedium());
    }

    @Test
    public void missingOrNonStringReferrerIsIgnored() {
        new BellavexInstallReceiver().onReceive(context, new Intent());
        new BellavexInstallReceiver().onReceive(context, new Intent().putExtra("referrer", 42));
        assertNull(Utm.Companion.getUtm(context));
    }
}
