package com.bellavex.user.hilda.cashback;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.bellavex.user.Start;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.hilda.Screens;
import com.bellavex.user.hilda.cashback.claim.ClaimCashbackActivity;
import com.bellavex.user.hilda.cashback.claim.ClaimCashbackOptionActivity;
import com.bellavex.user.hilda.cashback.details.CashbackDetailsActivity;
import com.bellavex.user.hilda.cashback.details.CashbackDetailsActivityNavigator;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 46 (Hilda cashback, legacy flow): Ana's open cashback shows its booking's value and offers the
 * claim; claiming the full payment opens the claim form with her saved bank account to pay into.
 */
@RunWith(RobolectricTestRunner.class)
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

    @Test
    public void openCashbackLeadsToTheClaimForm() {
        Screens.signIn("ana@example.com", "ana12345");
        Intent intent = new CashbackDetailsActivityNavigator(1L).build(RuntimeEnvironment.getApplication());
        CashbackDetailsActivity details = Robolectric.buildActivity(CashbackDetailsActivity.class, intent).setup().get();
        View content = details.findViewById(R.id.cashback_details_main_content);
        assertTrue(Start.until(() -> content.getVisibility() == View.VISIBLE));
        assertEquals("CB-1", ((TextView) details.findViewById(R.id.text_view_toolbar_title)).getText().toString());
        assertEquals("IDR 120,000,000", ((TextView) details.findViewById(R.id.textview_cashback_details_project_value)).getText().toString());
        TextView action = details.findViewById(R.id.button_cashback_details_action);
        assertEquals(details.getString(R.string.hilda_transaction_claim_cashback), action.getText().toString());

        action.performClick();
        Intent option = shadowOf(details).getNextStartedActivity();
        assertEquals(ClaimCashbackOptionActivity.class.getName(), option.getComponent().getClassName());
        Activity options = Robolectric.buildActivity(ClaimCashbackOptionActivity.class, option).setup().get();
        options.findViewById(R.id.button_claim_full_payment).performClick();
        Intent claim = shadowOf(options).getNextStartedActivity();
        assertEquals(ClaimCashbackActivity.class.getName(), claim.getComponent().getClassName());

        ClaimCashbackActivity form = Robolectric.buildActivity(ClaimCashbackActivity.class, claim).setup().get();
        Spinner accounts = form.findViewById(R.id.spinner_claim_cashback_bank_account);
        assertTrue(Start.until(() -> accounts.getAdapter().getCount() == 1));
        assertEquals("BCA - Ana Putri", accounts.getAdapter().getItem(0).toString());
        assertEquals(View.VISIBLE, form.findViewById(R.id.container_claim_cashback_bank_exist).getVisibility());
    }
}
