package com.bellavex.user.mvp.hilda.consultancyfee.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferPaymentActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferSuccessActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultansyFeePaymentMethodActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 48 (Hilda consultancy fee): the fee card in Ana's Hilda chat opens the fee with its price
 * and "Pay now"; paying by bank transfer asks for a bank, then opens a payment that stays unpaid
 * (no receipt) until the payment service marks it paid, after which the fee offers its receipt.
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

    /** The fee card's pay button in the chat: the fee, once its price shows. */
    private static Activity openFee(Activity chat) {
        Start.untilShown(chat, "IDR 1,100,000");
        Start.tap(chat.findViewById(R.id.pay_button));
        Activity fee = Start.follow(chat);
        assertEquals(ConsultancyFeeDetailActivity.class, fee.getClass());
        TextView price = fee.findViewById(R.id.consultancy_fee_details_card_price);
        assertTrue(Start.until(() -> price.getText().toString().equals("1,000,000")));
        return fee;
    }

    /** Back from the transfer's instructions, the fee loaded anew: its button's label (its back returns to them). */
    private static String backToFee(Activity done) {
        Start.tap(done.findViewById(R.id.layout_button_toolbar_left));
        Activity fee = Start.follow(done);
        assertEquals(ConsultancyFeeDetailActivity.class, fee.getClass());
        assertTrue(Start.until(() -> ((TextView) fee.findViewById(R.id.consultancy_fee_details_card_price)).length() > 0));
        String label = button(fee);
        Start.tap(fee.findViewById(R.id.back_button));
        assertEquals(done, Start.follow(fee));
        return label;
    }

    private static String button(Activity fee) {
        return ((TextView) fee.findViewById(R.id.button)).getText().toString();
    }

    @Test
    public void bankTransferStaysUnpaidUntilThePaymentIsMarkedPaid() {
        Activity chat = Screens.hildaChat("ana@example.com", "ana12345");
        Activity fee = openFee(chat);
        assertEquals(fee.getString(R.string.consultancy_fee_details_button_pay_label), button(fee));

        Start.tap(fee.findViewById(R.id.button));
        Activity method = Start.follow(fee);
        assertEquals(ConsultansyFeePaymentMethodActivity.class, method.getClass());
        Start.tap(method.findViewById(R.id.consultancy_fee_by_bank_transfer));
        Activity bank = Start.follow(method);
        assertEquals(ConsultancyFeeBankTransferPaymentActivity.class, bank.getClass());
        Start.tap(bank.findViewById(R.id.action_pay));
        assertTrue(Start.until(() -> Screens.shows(bank, bank.getString(R.string.error_bank_not_selected))));
        Start.tap(bank.findViewById(R.id.consultancy_fee_bca_header));
        Start.tap(bank.findViewById(R.id.action_pay));
        Activity done = Start.follow(bank);
        assertEquals(ConsultancyFeeBankTransferSuccessActivity.class, done.getClass());
        ConsultancyFee opened = Parcels.unwrap(done.getIntent().getParcelableExtra(ConsultancyFeeBankTransferSuccessActivity.CONSULTANCY_FEE_EXTRA));
        assertNotNull(opened.getPaymentCode());

        assertNotEquals(fee.getString(R.string.consultancy_fee_details_button_receipt_label), backToFee(done));
        assertTrue(servers.backend().markPaid(opened.getPaymentCode()));
        assertEquals(fee.getString(R.string.consultancy_fee_details_button_receipt_label), backToFee(done));
    }
}
