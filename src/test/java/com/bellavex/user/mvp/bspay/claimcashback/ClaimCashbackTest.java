package com.bellavex.user.mvp.bspay.claimcashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.mvp.bspay.AppWiring;
import com.google.inject.AbstractModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Job 30 (claim cashback): the claim screen's interactor finds Ana's payout account, claims her
 * claimable cash once (nothing is left to claim after), and a quotation's cashback is refused
 * until its instalments are paid (the test marks them paid itself).
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClaimCashbackTest {

    private StubServers servers;

    @After
    public void tearDown() {
        servers.close();
    }

    private static Throwable error(rx.Single<?> call) {
        try {
            call.toBlocking().value();
            return null;
        } catch (RuntimeException e) {
            return e;
        }
    }

    @Test
    public void claimsCashOnceAndCashbackOnlyWhenPaid() throws Exception {
        servers = StubServers.start(0, 0);
        AppWiring app = new AppWiring(servers, new AbstractModule() {
            @Override
            protected void configure() {
            }
        });
        ClaimCashbackInteractor claim = app.get(ClaimCashbackInteractor.class);
        assertEquals("1234567890", claim.getMyBeneficiary().toBlocking().value().getAccountNumber());
        assertEquals(250000, claim.getClaimableCash().toBlocking().value().getAmount(), 0);
        assertNull(error(claim.claimClaimableCash()));
        assertNull(app.get(ClaimCashbackInteractor.class).getClaimableCash().toBlocking().value());

        assertNotNull(error(claim.claimCashback(1L)));
        servers.backend().markPaid("PSQ0000011");
        servers.backend().markPaid("PSQ0000012");
        assertNull(error(claim.claimCashback(1L)));
        assertNotNull(error(claim.claimCashback(1L))); // only once
    }
}
