package com.bellavex.user.hilda.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Hilda vouchers & payment: the voucher Hilda offered Ana, opened from her notification
 * inbox (its pages fill the screen down to the buy button), is bought by bank transfer (a bank must be chosen); the payment opened stays unpaid, so
 * the voucher (opened again from the launcher's main menu) is not purchased, until the payment
 * service marks it paid, after which the voucher shows as purchased that day, valid until the date
 * Hilda set, worded as the screen words dates.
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

    /** Ana's notification inbox (the main menu's bell): the voucher's notification opens the voucher. */
    private static Activity openVoucher(Activity menu) {
        Start.tap(menu.findViewById(R.id.buttonNotification));
        Activity inbox = Start.follow(menu);
        Start.untilShown(inbox, "Hilda offered you a voucher");
        Start.tap(Screens.find(inbox, "Hilda offered you a voucher"));
        Activity voucher = Start.follow(inbox);
        assertEquals(VoucherDetailActivity.class, voucher.getClass());
        TextView number = voucher.findViewById(R.id.text_view_toolbar_title);
        assertTrue(Start.until(() -> "VC-0001".contentEquals(number.getText())));
        return voucher;
    }

    @Test
    public void bankTransferStaysUnpaidUntilThePaymentIsMarkedPaid() {
        Activity menu = Screens.signIn("ana@example.com", "ana12345");
        Activity voucher = openVoucher(menu);
        TextView buy = voucher.findViewById(R.id.voucher_button);
        assertTrue(buy.getText().toString().startsWith(voucher.getString(R.string.purchase_voucher_for)));
        assertEquals(buy.getTop(), voucher.findViewById(R.id.voucher_viewPager).getBottom()); // its pages fill the room above it

        Start.tap(buy);
        Activity methods = Start.follow(voucher);
        assertEquals(ChoosePaymentMethodActivity.class, methods.getClass());
        Start.tap(methods.findViewById(R.id.linear_bank_transfer));
        Activity bank = Start.follow(methods);
        assertEquals(BankTransferPaymentActivity.class, bank.getClass());
        Start.tap(bank.findViewById(R.id.action_pay));
        assertTrue(Start.until(() -> Screens.shows(bank, bank.getString(R.string.error_bank_not_selected))));
        Start.tap(bank.findViewById(R.id.activity_bank_payment2_bca_header));
        Start.tap(bank.findViewById(R.id.action_pay));
        Activity thanks = Start.follow(bank);
        assertEquals(BankTransferThanksActivity.class, thanks.getClass());
        String code = thanks.getIntent().getStringExtra("payment_code");
        assertNotNull(code);

        assertEquals(View.GONE, openVoucher(Start.launch()).findViewById(R.id.voucher_status).getVisibility()); // not purchased
        assertTrue(servers.backend().markPaid(code));
        Activity paid = openVoucher(Start.launch());
        TextView status = paid.findViewById(R.id.voucher_status_text_1);
        assertEquals(voucher.getString(R.string.purchased), status.getText().toString());
        TextView date = paid.findViewById(R.id.voucher_status_text_2);
        assertEquals(new SimpleDateFormat("dd MMMM yyyy").format(new Date()), date.getText().toString()); // bought today
        assertNotNull(Screens.find(paid, voucher.getString(R.string.valid_until) + " 31 December 2030"));
    }
}
