package com.bellavex.user.mvp.setting.bspay.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Payout bank accounts: from Profile, Settings and Pay settings Ana opens her bank
 * account and deletes it; the screen says she has none and offers to add one. She adds another
 * (the bank chosen on the search screen; "Next" stays disabled until name, bank and number are
 * filled), confirms it, and the bank account screen shows the new account. With the servers
 * stopped, the bank account screen and the bank search end their loading when the accounts or
 * the banks fail to load.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp")
public class AddBeneficiaryTest {

    private static StubServers servers;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Signs Ana in and opens Pay settings from Profile and Settings. */
    private static Activity openPaySettings() {
        Activity menu = Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Start.tap(Shown.text(menu.getWindow().getDecorView(), "Profile"));
        Start.until(() -> menu.findViewById(R.id.buttonSetting).isShown());
        Start.tap(menu.findViewById(R.id.buttonSetting));
        Activity settings = Start.follow(menu);
        Start.tap(settings.findViewById(R.id.btn_settings_bellavex_pay_setting));
        return Start.follow(settings);
    }

    @Test
    public void replacesThePayoutAccount() {
        Activity pay = openPaySettings();
        Start.tap(pay.findViewById(R.id.button_bank_account_setting));
        Activity accounts = Start.follow(pay);
        assertEquals(BeneficiaryDetailActivity.class, accounts.getClass());
        Start.until(() -> !text(accounts, R.id.edit_text_number).isEmpty()); // the account has come
        assertEquals("1234567890", text(accounts, R.id.edit_text_number));

        Start.tap(Shown.tapForDialog(accounts.findViewById(R.id.toolbar_right_button)).findViewById(R.id.buttonRightTwoButtonDialog));
        List<String> empty = Start.untilShown(accounts, "You have no bank account for payouts yet.");
        assertFalse(empty.toString(), empty.contains("1234567890"));

        Start.tap(accounts.findViewById(R.id.button_add_bank_account));
        Activity form = Start.follow(accounts);
        assertEquals(AddBeneficiaryActivity.class, form.getClass());
        ((TextView) form.findViewById(R.id.edit_text_name)).setText("Ana Putri");
        Start.tap(form.findViewById(R.id.edit_text_bank));
        Activity search = Start.follow(form);
        assertEquals(SearchBankActivity.class, search.getClass());
        ((TextView) search.findViewById(R.id.edit_text_search)).setText("mandiri");
        RecyclerView banks = search.findViewById(R.id.recycler_view_bank);
        Start.until(() -> banks.getAdapter() != null && banks.getAdapter().getItemCount() == 1);
        Shown.texts(banks, 0);
        Start.tap(banks.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.container));
        assertEquals(form, Start.follow(search));
        assertEquals("Bank Mandiri", text(form, R.id.edit_text_bank));
        assertFalse(form.findViewById(R.id.button_next).isEnabled());

        ((TextView) form.findViewById(R.id.edit_text_number)).setText("9876543210");
        Start.tap(form.findViewById(R.id.button_next));
        Activity confirm = Start.follow(form);
        assertEquals(ConfirmBeneficiaryActivity.class, confirm.getClass());
        Start.tap(confirm.findViewById(R.id.container_add_bank_account));
        assertEquals(accounts, Start.follow(confirm));
        Start.until(() -> "9876543210".equals(text(accounts, R.id.edit_text_number)));
        assertEquals("Bank Mandiri", text(accounts, R.id.edit_text_bank));
        assertTrue(accounts.findViewById(R.id.edit_text_number).isShown());
    }

    @Test
    public void failedLoadOfTheAccountsEndsTheLoading() throws Exception {
        Activity pay = openPaySettings();

        // the servers stop: the app still calls their addresses, which refuse the bank accounts
        Start.takeDown(servers);
        try {
            Start.tap(pay.findViewById(R.id.button_bank_account_setting));
            Activity accounts = Start.follow(pay);
            assertEquals(BeneficiaryDetailActivity.class, accounts.getClass());
            assertTrue("loading after a failed load", Start.until(() -> !accounts.findViewById(R.id.container_loading).isShown()));
            assertFalse("no account claimed", accounts.findViewById(R.id.container_no_beneficiary).isShown());
        } finally {
            servers = StubServers.start(0, 0);
        }
    }

    @Test
    public void failedLoadOfTheBanksEndsTheLoading() throws Exception {
        Activity pay = openPaySettings();
        Start.tap(pay.findViewById(R.id.button_bank_account_setting));
        Activity accounts = Start.follow(pay);
        Start.tap(Shown.tapForDialog(accounts.findViewById(R.id.toolbar_right_button)).findViewById(R.id.buttonRightTwoButtonDialog));
        Start.untilShown(accounts, "You have no bank account for payouts yet.");
        Start.tap(accounts.findViewById(R.id.button_add_bank_account));
        Activity form = Start.follow(accounts);
        assertEquals(AddBeneficiaryActivity.class, form.getClass());

        // the servers stop: the app still calls their addresses, which refuse the bank list
        Start.takeDown(servers);
        try {
            Start.tap(form.findViewById(R.id.edit_text_bank));
            Activity search = Start.follow(form);
            assertEquals(SearchBankActivity.class, search.getClass());
            assertTrue("loading after a failed load", Start.until(() -> !search.findViewById(R.id.container_loading).isShown()));
        } finally {
            servers = StubServers.start(0, 0);
        }
    }
}
