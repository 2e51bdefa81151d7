package com.bellavex.user.mvp.bspay.paymentdetails;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.bellavex.android.api.oldModel.pay.PaymentSchedule;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.mvp.bspay.AppWiring;
import com.google.inject.AbstractModule;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Proxy;
import java.util.List;
import java.util.Map;

/**
 * Job 29 (pay a quotation): the payment detail screen (deep link payment_detail, by payment code)
 * shows a quotation instalment as the payment service left it: unpaid, until the test itself
 * marks the code paid (Backend.markPaid), then paid with its date.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PaymentDetailsTest {

    private StubServers servers;

    @After
    public void tearDown() {
        servers.close();
    }

    private PaymentSchedule shown(AppWiring app) throws Exception {
        PaymentSchedule[] shown = new PaymentSchedule[1];
        List<String> calls = AppWiring.calls();
        PaymentDetailsContract.View view = AppWiring.view(PaymentDetailsContract.View.class, calls,
                Map.of("getPaymentCode", "PSQ0000011"));
        PaymentDetailsPresenter presenter = app.get(PaymentDetailsPresenter.class);
        presenter.attachView((PaymentDetailsContract.View) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[] {PaymentDetailsContract.View.class}, (p, m, args) -> {
                    if (m.getName().equals("showPaymentDetail")) {
                        shown[0] = (PaymentSchedule) args[0];
                    }
                    return m.invoke(view, args);
                }));
        presenter.onViewCreated();
        AppWiring.await(() -> shown[0] != null);
        assertEquals("onLoadingPaymentDetails", calls.get(0));
        return shown[0];
    }

    @Test
    public void showsTheInstalmentUnpaidUntilItIsPaid() throws Exception {
        servers = StubServers.start(0, 0);
        AppWiring app = new AppWiring(servers, new AbstractModule() {
            @Override
            protected void configure() {
                bind(PaymentDetailsContract.Interactor.class).to(PaymentDetailsInteractor.class);
            }
        });
        PaymentSchedule before = shown(app);
        assertEquals("PSQ0000011", before.getPaymentCode());
        assertEquals(4500000, before.getAmount(), 0);
        assertNull(before.getDatePaid());

        servers.backend().markPaid("PSQ0000011");
        PaymentSchedule after = shown(app);
        assertNotNull(after.getDatePaid());
        assertNotEquals(before.getStatus(), after.getStatus());
    }
}
