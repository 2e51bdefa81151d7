/*
 * Takes a consultancy fee from Ana's Hilda chat through card and bank transfer payment, then to
 * its invoice and receipt, using stub servers started once for the class. openFee is the shared
 * way in: it taps the chat's pay button and waits until the price has loaded, so every later step
 * sees a loaded fee. button reads the fee screen's one main button, whose label the test uses to
 * tell the fee's state: pay, confirm, invoice or receipt. bankOf looks in the backend's payment
 * records to check what the app sent. The outage case replaces the shared servers field in a
 * finally block.
 */
package com.bellavex.user.mvp.hilda.consultancyfee.detail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavex.android.api.oldModel.hilda.pojo.ConsultancyFee;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.mvp.hilda.consultancyfee.invoice.ConsultancyFeeInvoiceActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferConfirmationActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferConfirmationSuccessActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferPaymentActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeBankTransferSuccessActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultancyFeeCreditCardPaymentActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.payment.ConsultansyFeePaymentMethodActivity;
import com.bellavex.user.mvp.hilda.consultancyfee.receipt.ConsultancyFeeReceiptActivity;
import com.google.gson.JsonObject;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.parceler.Parcels;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * Hilda consultancy fee: the fee card in Ana's Hilda chat opens the fee with its price
 * and "Pay now"; by card, an incomplete form is refused and a full one declined by the card
 * service; by bank transfer (a bank must be chosen; Mandiri goes as Mandiri) a payment opens
 * that waits for its confirmation; the transfer confirmed (too low an amount refused first), the
 * fee opened again from the chat shows its invoice, and once the payment service marks it paid,
 * its receipt.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class ConsultancyFeeDetailActivityTest {

    /**
     * Reassigned by feeThatCannotLoadSaysSo, so stopServers closes the instance that is running at
     * the end.
     */
    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** The fee card's pay button in the chat: the fee, once loaded; returns its button's label. */
    private static Activity openFee(Activity chat) {
        Start.tap(chat.findViewById(R.id.pay_button));
        Activity fee = Start.follow(chat);
        assertEquals(ConsultancyFeeDetailActivity.class, fee.getClass());
        TextView price = fee.findViewById(R.id.consultancy_fee_details_card_price);
        // The price text reads 1,000,000 only after the fee has loaded; Start.until's result is
        // asserted, so a fee that never loads fails here.
        assertTrue(Start.until(() -> price.getText().toString().equals("1,000,000")));
        return fee;
    }

    private static String button(Activity fee) {
        // The fee screen has one main action button; its label changes with the fee's state, and
        // the test asserts against the matching string resource.
        return ((TextView) fee.findViewById(R.id.button)).getText().toString();
    }

    /** The bank of the payment with this code, as the backend stand-in holds it. */
    private static String bankOf(String code) {
        // Scans every payment record and returns the bank of the first one whose paymentCode
        // matches.
        for (JsonObject payment : servers.backend().records("payments")) {
            if (code.equals(payment.get("paymentCode").getAsString())) {
                return payment.get("bank").getAsString();
            }
        }
        // No match gives null, which then fails the assertEquals on the bank instead of throwing.
        return null;
    }

    @Test
    public void cardDeclinedBankTransferUnpaidUntilMarkedPaid() {
        Activity fee = openFee(Screens.hildaChat("ana@example.com", "ana12345"));
        assertEquals(fee.getString(R.string.consultancy_fee_details_button_pay_label), button(fee));
        Start.tap(fee.findViewById(R.id.button));
        Activity method = Start.follow(fee);
        assertEquals(ConsultansyFeePaymentMethodActivity.class, method.getClass());

        Start.tap(method.findViewById(R.id.consultancy_fee_by_credit_card));
        Activity card = Start.follow(method);
        assertEquals(ConsultancyFeeCreditCardPaymentActivity.class, card.getClass());
        Start.tap(card.findViewById(R.id.action_pay));
        // Paying with every field empty is refused on the card screen itself, before any payment
        // is made.
        assertTrue(Start.until(() -> Screens.shows(card, card.getString(R.string.error_incomplete_form))));
        ((EditText) card.findViewById(R.id.consultancy_fee_card_number)).setText("4811111111111114");
        ((EditText) card.findViewById(R.id.consultancy_fee_cvv)).setText("123");
        ((EditText) card.findViewById(R.id.consultancy_fee_name)).setText("Ana Putri");
        Start.tap(card.findViewById(R.id.action_pay));
        // The filled form is sent and the card service declines it, so the same screen shows the
        // payment failure.
        assertTrue(Start.until(() -> Screens.shows(card, card.getString(R.string.error_payment_failed))));
        Start.tap(card.findViewById(R.id.toolbar_button_left));
        // The left toolbar button returns to the same payment method screen instance, so bank
        // transfer is chosen from there.
        assertEquals(method, Start.follow(card));

        Start.tap(method.findViewById(R.id.consultancy_fee_by_bank_transfer));
        Activity bank = Start.follow(method);
        assertEquals(ConsultancyFeeBankTransferPaymentActivity.class, bank.getClass());
        Start.tap(bank.findViewById(R.id.action_pay));
        assertTrue(Start.until(() -> Screens.shows(bank, bank.getString(R.string.error_bank_not_selected))));
        // Tapping Mandiri's header selects that bank; without it the first Pay tap above showed
        // the no-bank error.
        Start.tap(bank.findViewById(R.id.consultancy_fee_mandiri_header));
        Start.tap(bank.findViewById(R.id.action_pay));
        Activity done = Start.follow(bank);
        assertEquals(ConsultancyFeeBankTransferSuccessActivity.class, done.getClass());
        // The payment code comes from the success screen's fee extra and is then checked against
        // the backend record, so the test sees which bank the app actually sent.
        ConsultancyFee opened = Parcels.unwrap(done.getIntent().getParcelableExtra(ConsultancyFeeBankTransferSuccessActivity.CONSULTANCY_FEE_EXTRA));
        assertNotNull(opened.getPaymentCode());
        assertEquals("Mandiri", bankOf(opened.getPaymentCode()));

        Start.tap(done.findViewById(R.id.layout_button_toolbar_left)); // back to the fee, loaded anew
        Activity unpaid = Start.follow(done);
        assertEquals(ConsultancyFeeDetailActivity.class, unpaid.getClass());
        // With a transfer open but not confirmed, the fee offers Confirm instead of Pay.
        assertTrue(Start.until(() -> button(unpaid).equals(fee.getString(R.string.consultancy_fee_details_button_confirm_label))));
        Start.tap(unpaid.findViewById(R.id.button));
        Activity confirm = Start.follow(unpaid);
        assertEquals(ConsultancyFeeBankTransferConfirmationActivity.class, confirm.getClass());
        // fields and typed are parallel by index: account, bank name, holder, amount, then day,
        // month and year.
        int[] fields = {R.id.et_source_bank_account, R.id.et_source_bank_name, R.id.et_name_account_holder, R.id.et_amount_payment,
                R.id.et_date_payment, R.id.et_month_payment, R.id.et_year_payment};
        String[] typed = {"1234567890", "BCA", "Ana Putri", "1000", "05", "03", "2026"};
        for (int i = 0; i < fields.length; i++) {
            ((EditText) confirm.findViewById(fields[i])).setText(typed[i]);
        }
        Start.tap(confirm.findViewById(R.id.action_confirm));
        // An amount of 1000 is below the 1,000,000 fee, so confirmation is refused.
        assertTrue(Start.until(() -> Screens.shows(confirm, confirm.getString(R.string.error_insufficient_amount))));
        ((EditText) confirm.findViewById(R.id.et_amount_payment)).setText("1100000");
        Start.tap(confirm.findViewById(R.id.action_confirm));
        Activity confirmed = Start.follow(confirm);
        assertEquals(ConsultancyFeeBankTransferConfirmationSuccessActivity.class, confirmed.getClass());
        Start.tap(confirmed.findViewById(R.id.button_chat_hilda));
        Activity chat = Start.follow(confirmed);
        // The confirmed amount appears in the chat; scrollTo returns non-null once it finds that
        // text.
        assertTrue(Start.until(() -> Screens.scrollTo(chat, "IDR 1,100,000") != null));

        Activity awaiting = openFee(chat); // confirmed, awaiting verification: its invoice
        assertTrue(Start.until(() -> button(awaiting).equals(fee.getString(R.string.consultancy_fee_details_button_invoice_label))));
        Start.tap(awaiting.findViewById(R.id.button));
        Activity invoice = Start.follow(awaiting);
        assertEquals(ConsultancyFeeInvoiceActivity.class, invoice.getClass());
        assertTrue(Start.untilShown(invoice, "INV-CF-0001").contains("IDR 1,100,000"));
        // Marked paid while the invoice is open, so going back makes the same fee screen load
        // again and show Receipt.
        assertTrue(servers.backend().markPaid(opened.getPaymentCode()));
        Start.tap(invoice.findViewById(R.id.toolbar_left_button));
        Activity paid = Start.follow(invoice);
        // Back from the invoice lands on the same fee screen instance that opened it.
        assertEquals(awaiting, paid);
        assertTrue(Start.until(() -> button(paid).equals(fee.getString(R.string.consultancy_fee_details_button_receipt_label))));
        Start.tap(paid.findViewById(R.id.button));
        Activity receipt = Start.follow(paid);
        assertEquals(ConsultancyFeeReceiptActivity.class, receipt.getClass());
        List<String> shown = Start.untilShown(receipt, "RC-CF-0001");
        // The receipt names its invoice, INV-CF-0001, and the VAT of 100,000.
        assertTrue(shown.toString(), shown.contains("INV-CF-0001") && shown.contains("IDR 100,000")); // its invoice, the VAT
    }

    /** The fee card tapped as the servers go away: the fee that cannot load says so and offers no action. */
    @Test
    public void feeThatCannotLoadSaysSo() throws Exception {
        Activity chat = Screens.hildaChat("ana@example.com", "ana12345");
        // Tapped while the servers are up, so only the fee screen's load meets the outage.
        Start.tap(chat.findViewById(R.id.pay_button));
        Start.takeDown(servers);
        try {
            Activity fee = Start.follow(chat);
            assertEquals(ConsultancyFeeDetailActivity.class, fee.getClass());
            // The fee screen reports this failure with the error_connection toast.
            assertTrue(Start.until(() -> ShadowToast.showedToast(fee.getString(R.string.error_connection))));
            assertFalse(fee.findViewById(R.id.button).isShown()); // no action without a fee
        } finally {
            // Starts new servers with the same arguments as startServers and stores them, so
            // stopServers closes them after this case.
            servers = StubServers.start(0, 0);
        }
    }
}
