/*
 * Walks the legacy cashback flow through the chat's keyboard-menu panels under Robolectric, on a
 * phone-sized configuration, with stub servers shared by the class. list finds, depth first, the
 * RecyclerView whose adapter is of a given class. pick uses it to open a panel, wait for its rows,
 * scroll until a vendor's row exists, tap that row and return the screen that follows. The single
 * test applies for cashback, then reopens it from the claim panel, then claims an open cashback,
 * first as a full payment and then as a partial one. Each step waits on the view it reads next.
 */
package com.bellavex.user.hilda.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.hilda.chat.popup.ApplyCashbackRecyclerAdapter;
import com.bellavex.user.hilda.chat.popup.ClaimCashbackRecyclerAdapter;
import com.bellavex.user.hilda.cashback.apply.ApplyCashbackActivity;
import com.bellavex.user.hilda.cashback.claim.ClaimCashbackActivity;
import com.bellavex.user.hilda.cashback.claim.ClaimCashbackOptionActivity;
import com.bellavex.user.hilda.cashback.details.CashbackDetailsActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Hilda cashback, legacy flow: from her Hilda chat's "Apply cashback", Ana applies for
 * cashback on her florist booking with its service date (picked) and value; the new cashback,
 * opened from "Claim cashback", shows that date and value. Her open venue cashback offers the
 * claim: the full payment's form pays into her saved bank account; back on the options, she
 * claims a partial payment instead, paid a month ago (picked), with its amount and no bank
 * account, and the claim is taken.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class CashbackDetailsActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    /** The panel's list whose adapter is of the type, once it holds rows. */
    private static RecyclerView list(View view, Class<?> adapter) {
        // Matches on the adapter's class rather than a view id. isInstance is false for a null
        // adapter, so a list that is not yet bound is passed over.
        if (view instanceof RecyclerView && adapter.isInstance(((RecyclerView) view).getAdapter())) {
            return (RecyclerView) view;
        }
        // Children are searched in order, depth first, and the first match wins. Null comes back
        // when no list in the subtree matches.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                RecyclerView found = list(((ViewGroup) view).getChildAt(i), adapter);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The chat's keyboard-menu button opens its panel; the row naming the vendor, scrolled to, is tapped. */
    private static Activity pick(Activity chat, int button, Class<?> adapter, String vendor) {
        assertTrue(Start.until(() -> chat.findViewById(button).isEnabled()));
        Start.tap(chat.findViewById(button));
        View panel = chat.findViewById(R.id.view_pager_popup);
        // The lookup repeats on each poll because the list may not exist yet. The wait also needs
        // more than one row, so a list with 0 or 1 rows keeps it going.
        assertTrue(Start.until(() -> list(panel, adapter) != null && list(panel, adapter).getAdapter().getItemCount() > 1));
        RecyclerView rows = list(panel, adapter);
        // RecyclerView only creates rows near its position, so the vendor's row may not exist yet.
        // The loop scrolls one position at a time and waits for each layout pass. It stops at the
        // first position whose layout holds the row, or once every position has been tried.
        for (int i = 0; Screens.find(rows, vendor) == null && i < rows.getAdapter().getItemCount(); i++) {
            rows.scrollToPosition(i);
            Start.until(() -> !rows.isLayoutRequested());
        }
        Start.tap(Screens.find(rows, vendor));
        return Start.follow(chat);
    }

    @Test
    public void appliedCashbackKeepsItsServiceDateAndOpenOneIsClaimed() {
        Activity chat = Screens.hildaChat("ana@example.com", "ana12345");
        Activity apply = pick(chat, R.id.input_apply_cashback, ApplyCashbackRecyclerAdapter.class, "Bloom and Petal Florist");
        assertEquals(ApplyCashbackActivity.class, apply.getClass());
        ((EditText) apply.findViewById(R.id.edit_text_apply_cashback_name)).setText("Ana Putri");
        Shown.touch(apply.findViewById(R.id.edit_text_apply_cashback_date));
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog));
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePickerDialog counts months from zero, so 8 is the ninth month; the details page
        // later shows it as Sep.
        date.updateDate(2026, 8, 20);
        Start.tap(date.getButton(DialogInterface.BUTTON_POSITIVE));
        ((EditText) apply.findViewById(R.id.edit_text_apply_cashback_value)).setText("15000000");
        Start.tap(apply.findViewById(R.id.action_apply_filter));
        Activity done = Start.follow(apply);
        Start.tap(done.findViewById(R.id.button_cashback_success));
        chat = Start.follow(done);
        Activity applied = pick(chat, R.id.input_claim_cashback, ClaimCashbackRecyclerAdapter.class, "Bloom and Petal Florist");
        assertEquals(CashbackDetailsActivity.class, applied.getClass());
        // The wait ends once the picked date shows. The same texts must also hold the plain digits
        // typed earlier, grouped with commas and prefixed with the currency.
        assertTrue(Start.untilShown(applied, "20 Sep 2026").contains("IDR 15,000,000"));

        // Back from the details returns to the chat, which pick then uses to open the claim panel
        // again.
        Start.tap(applied.findViewById(R.id.toolbar_left_button));
        Activity open = pick(Start.follow(applied), R.id.input_claim_cashback, ClaimCashbackRecyclerAdapter.class, "Grand Aula Venue");
        TextView action = open.findViewById(R.id.button_cashback_details_action);
        // The text is polled until it equals the claim label, so the tap below hits the button in
        // its claim state.
        assertTrue(Start.until(() -> action.getText().toString().equals(open.getString(R.string.hilda_transaction_claim_cashback))));
        Start.tap(action);
        Activity options = Start.follow(open);
        assertEquals(ClaimCashbackOptionActivity.class, options.getClass());
        Start.tap(options.findViewById(R.id.button_claim_full_payment));
        Activity claim = Start.follow(options);
        assertEquals(ClaimCashbackActivity.class, claim.getClass());
        Spinner accounts = claim.findViewById(R.id.spinner_claim_cashback_bank_account);
        // Exactly one saved bank account is offered, and the spinner already has it selected, as
        // its label shows.
        assertTrue(Start.until(() -> accounts.getAdapter() != null && accounts.getAdapter().getCount() == 1));
        assertEquals("BCA - Ana Putri", accounts.getSelectedItem().toString());

        Start.tap(claim.findViewById(R.id.button_toolbar_left));
        // Back from the full-payment form must return to the same options instance, so the partial
        // claim starts from there.
        assertEquals(options, Start.follow(claim));
        Start.tap(options.findViewById(R.id.button_claim_partial_payment));
        Activity partial = Start.follow(options);
        // The latest dialog is remembered first, so the wait below can tell the new date picker
        // apart from dialogs left over from earlier steps.
        Dialog before = ShadowDialog.getLatestDialog();
        Shown.touch(partial.findViewById(R.id.edit_text_claim_cashback_date_payment)); // she paid a month ago
        assertTrue(Start.until(() -> ShadowDialog.getLatestDialog() != before));
        DatePickerDialog paid = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // The day is a month before the run's clock, and Calendar.add rolls the year back when
        // needed: a run in January picks December of the previous year.
        Calendar day = Calendar.getInstance();
        day.add(Calendar.MONTH, -1);
        assertTrue(paid.getDatePicker().getMinDate() <= day.getTimeInMillis()); // that day can be picked
        paid.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
        Start.tap(paid.getButton(DialogInterface.BUTTON_POSITIVE));
        assertTrue(Start.until(() -> !paid.isShowing()));
        // The day, month and year fields joined with dashes must equal dd-MM-yyyy. That form's
        // month counts from one, unlike the zero-based Calendar month passed to updateDate.
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(day.getTime()),
                ((EditText) partial.findViewById(R.id.edit_text_claim_cashback_date_payment)).getText() + "-"
                        + ((EditText) partial.findViewById(R.id.edit_text_claim_cashback_month_payment)).getText() + "-"
                        + ((EditText) partial.findViewById(R.id.edit_text_claim_cashback_year_payment)).getText());
        ((EditText) partial.findViewById(R.id.edit_text_claim_cashback_amount_payment)).setText("5000000");
        // The partial claim is sent with an amount but no bank account chosen, and reaching the
        // success screen shows it is accepted.
        Start.tap(partial.findViewById(R.id.action_send));
        assertEquals(CashbackSuccessActivity.class, Start.follow(partial).getClass());
    }
}
