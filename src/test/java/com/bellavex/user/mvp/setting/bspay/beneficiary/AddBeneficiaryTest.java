package com.bellavex.user.mvp.setting.bspay.beneficiary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.setting.bspay.beneficiary.add.AddBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.confirm.ConfirmBeneficiaryActivity;
import com.bellavex.user.mvp.setting.bspay.beneficiary.search.SearchBankActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * Job 31 (payout bank accounts): Ana deletes her payout account on the bank account screen, adds
 * another (the bank chosen on the search screen; "Next" stays disabled until name, bank and
 * number are filled), confirms it, and the bank account screen shows the new account.
 */
@RunWith(RobolectricTestRunner.class)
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

    /** The screen the app starts next, created and resumed. */
    private static <A extends Activity> A next(Class<A> type, Intent[] started) {
        Start.until(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(type.getName(), started[0].getComponent().getClassName());
        return Robolectric.buildActivity(type, started[0]).setup().get();
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void replacesThePayoutAccount() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();

        BeneficiaryDetailActivity accounts = Robolectric.buildActivity(BeneficiaryDetailActivity.class).setup().get();
        Start.until(() -> accounts.findViewById(R.id.container_beneficiary).getVisibility() == View.VISIBLE);
        assertEquals("1234567890", text(accounts, R.id.edit_text_number));
        accounts.findViewById(R.id.toolbar_right_button).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.buttonRightTwoButtonDialog).performClick();
        Start.until(() -> accounts.findViewById(R.id.container_no_beneficiary).getVisibility() == View.VISIBLE);

        accounts.findViewById(R.id.button_add_bank_account).performClick();
        Intent[] addIntent = new Intent[1];
        AddBeneficiaryActivity form = next(AddBeneficiaryActivity.class, addIntent);
        ((TextView) form.findViewById(R.id.edit_text_name)).setText("Ana Putri");
        form.findViewById(R.id.edit_text_bank).performClick();
        Intent[] searchIntent = new Intent[1];
        SearchBankActivity search = next(SearchBankActivity.class, searchIntent);
        ((TextView) search.findViewById(R.id.edit_text_search)).setText("mandiri");
        RecyclerView banks = search.findViewById(R.id.recycler_view_bank);
        Start.until(() -> {
            banks.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            banks.layout(0, 0, 1080, 1920);
            return banks.getChildCount() == 1;
        });
        banks.getChildAt(0).findViewById(R.id.container).performClick();
        assertTrue(search.isFinishing());
        shadowOf(form).receiveResult(searchIntent[0], Activity.RESULT_OK, shadowOf(search).getResultIntent());
        ShadowLooper.idleMainLooper();
        assertEquals("Bank Mandiri", text(form, R.id.edit_text_bank));
        assertFalse(form.findViewById(R.id.button_next).isEnabled());

        ((TextView) form.findViewById(R.id.edit_text_number)).setText("9876543210");
        ShadowLooper.idleMainLooper();
        assertTrue(form.findViewById(R.id.button_next).isEnabled());
        form.findViewById(R.id.button_next).performClick();
        Intent[] confirmIntent = new Intent[1];
        ConfirmBeneficiaryActivity confirm = next(ConfirmBeneficiaryActivity.class, confirmIntent);
        confirm.findViewById(R.id.container_add_bank_account).performClick();
        Start.until(confirm::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(confirm).getResultCode());

        shadowOf(form).receiveResult(confirmIntent[0], Activity.RESULT_OK, null);
        assertTrue(form.isFinishing());
        shadowOf(accounts).receiveResult(addIntent[0], shadowOf(form).getResultCode(), null);
        Start.until(() -> "9876543210".equals(text(accounts, R.id.edit_text_number)));
        assertEquals("Bank Mandiri", text(accounts, R.id.edit_text_bank));
        assertEquals(View.VISIBLE, accounts.findViewById(R.id.container_beneficiary).getVisibility());
    }
}
