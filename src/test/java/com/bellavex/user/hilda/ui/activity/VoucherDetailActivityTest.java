package com.bellavex.user.hilda.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.bellavex.user.Start;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.hilda.Screens;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 47 (Hilda vouchers & payment): Ana's offered voucher is bought by bank transfer (a bank must
 * be chosen); the payment opened stays unpaid, so the voucher is not purchased, until the payment
 * service marks it paid, after which the voucher shows as purchased.
 */
@RunWith(RobolectricTestRunner.class)
public class VoucherDetailActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** As Navigator.toVoucherDetail opens it. */
    private static VoucherDetailActivity openVoucher() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), VoucherDetailActivity.class).putExtra("voucher_id", 1L);
        VoucherDetailActivity voucher = Robolectric.buildActivity(VoucherDetailActivity.class, intent).setup().get();
        TextView number = voucher.findViewById(R.id.text_view_toolbar_title);
        assertTrue(Start.until(() -> "VC-0001".contentEquals(number.getText())));
        return voucher;
    }

    private static Activity start(Intent intent, Class<? extends Activity> type) {
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    @Test
    public void bankTransferStaysUnpaidUntilThePaymentIsMarkedPaid() {
        Screens.signIn("ana@example.com", "ana12345");
        VoucherDetailActivity voucher = openVoucher();
        TextView buy = voucher.findViewById(R.id.voucher_button);
        assertTrue(buy.getText().toString().startsWith(voucher.getString(R.string.purchase_voucher_for)));

        buy.performClick();
        Activity methods = start(shadowOf(voucher).getNextStartedActivity(), ChoosePaymentMethodActivity.class);
        methods.findViewById(R.id.linear_bank_transfer).performClick();
        Activity bank = start(shadowOf(methods).getNextStartedActivity(), BankTransferPaymentActivity.class);

        shadowOf(bank).clickMenuItem(R.id.action_pay);
        assertTrue(Start.until(() -> Screens.shows(bank, bank.getString(R.string.error_bank_not_selected))));
        bank.findViewById(R.id.activity_bank_payment2_bca_header).performClick();
        shadowOf(bank).clickMenuItem(R.id.action_pay);
        Intent[] thanks = new Intent[1];
        assertTrue(Start.until(() -> (thanks[0] = shadowOf(bank).getNextStartedActivity()) != null));
        assertEquals(BankTransferThanksActivity.class.getName(), thanks[0].getComponent().getClassName());
        String code = thanks[0].getStringExtra("payment_code");
        assertNotNull(code);

        assertEquals(View.GONE, openVoucher().findViewById(R.id.voucher_status).getVisibility()); // not purchased
        assertTrue(servers.backend().markPaid(code));
        TextView status = openVoucher().findViewById(R.id.voucher_status_text_1);
        assertEquals(voucher.getString(R.string.purchased), status.getText().toString());
    }
}
