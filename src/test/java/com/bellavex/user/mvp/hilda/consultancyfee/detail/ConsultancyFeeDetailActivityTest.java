package com.bellavex.user.mvp.hilda.consultancyfee.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.bellavex.user.Start;
import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferPaymentActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferSuccessActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultansyFeePaymentMethodActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 48 (Hilda consultancy fee): Ana's fee shows its price and "Pay now"; paying by bank transfer
 * asks for a bank, then opens a payment that stays unpaid (no receipt) until the payment service
 * marks it paid, after which the fee offers its receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class ConsultancyFeeDetailActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static ConsultancyFeeDetailActivity openFee() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConsultancyFeeDetailActivity.class)
                .putExtra(ConsultancyFeeDetailActivity.ID_EXTRA_KEY, 1L);
        ConsultancyFeeDetailActivity fee = Robolectric.buildActivity(ConsultancyFeeDetailActivity.class, intent).setup().get();
        TextView price = fee.findViewById(R.id.consultancy_fee_details_card_price);
        Start.until(() -> price.getText().toString().startsWith("1,"));
        return fee;
    }

    private static Activity start(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void bankTransferStaysUnpaidUntilThePaymentIsMarkedPaid() throws Exception {
        Screens.signIn("ana@example.com", "ana12345");
        ConsultancyFeeDetailActivity fee = openFee();
        assertEquals(fee.getString(R.string.consultancy_fee_details_button_pay_label),
                ((TextView) fee.findViewById(R.id.button)).getText().toString());
        assertEquals("1,000,000", ((TextView) fee.findViewById(R.id.consultancy_fee_details_card_price)).getText().toString());

        fee.findViewById(R.id.button).performClick();
        Intent methods = shadowOf(fee).getNextStartedActivity();
        assertEquals(ConsultansyFeePaymentMethodActivity.class.getName(), methods.getComponent().getClassName());
        Activity method = start(methods);
        method.findViewById(R.id.consultancy_fee_by_bank_transfer).performClick();
        Intent transfer = shadowOf(method).getNextStartedActivity();
        assertEquals(ConsultancyFeeBankTransferPaymentActivity.class.getName(), transfer.getComponent().getClassName());
        Activity bank = start(transfer);

        shadowOf(bank).clickMenuItem(R.id.action_pay);
        assertTrue(Start.until(() -> Screens.shows(bank, bank.getString(R.string.error_bank_not_selected))));
        bank.findViewById(R.id.consultancy_fee_bca_header).performClick();
        shadowOf(bank).clickMenuItem(R.id.action_pay);
        Intent[] done = new Intent[1];
        assertTrue(Start.until(() -> (done[0] = shadowOf(bank).getNextStartedActivity()) != null));
        assertEquals(ConsultancyFeeBankTransferSuccessActivity.class.getName(), done[0].getComponent().getClassName());
        ConsultancyFee opened = Parcels.unwrap(done[0].getParcelableExtra(ConsultancyFeeBankTransferSuccessActivity.CONSULTANCY_FEE_EXTRA));
        assertNotNull(opened.getPaymentCode());

        assertNotEquals(fee.getString(R.string.consultancy_fee_details_button_receipt_label),
                ((TextView) openFee().findViewById(R.id.button)).getText().toString());
        assertTrue(servers.backend().markPaid(opened.getPaymentCode()));
        assertEquals(fee.getString(R.string.consultancy_fee_details_button_receipt_label),
                ((TextView) openFee().findViewById(R.id.button)).getText().toString());
    }
}
