package com.bellavex.user.hilda.brief.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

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
 * Job 45 (Hilda briefs), the native form: a brief opened from its notification loads its questions;
 * "next" on an unanswered question is refused, an answered one moves to the next question.
 */
@RunWith(RobolectricTestRunner.class)
public class BriefActivityTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static EditText firstEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = firstEditText(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void unansweredQuestionIsRefusedAnsweredOneMovesOn() {
        Screens.signIn("ana@example.com", "ana12345");
        Intent intent = new BriefActivityNavigator(BriefActivity.BRIEF, 2L, 0L, 0L).build(RuntimeEnvironment.getApplication());
        BriefActivity brief = Robolectric.buildActivity(BriefActivity.class, intent).setup().get();
        TextView name = brief.findViewById(R.id.text_view_toolbar_sub_title);
        assertTrue(Start.until(() -> "Wedding details".contentEquals(name.getText())
                && !brief.getSupportFragmentManager().getFragments().isEmpty()));

        brief.findViewById(R.id.button_brief_next).performClick();
        assertTrue(Start.until(() -> Screens.shows(brief, brief.getString(R.string.error_invitation_not_filled))));

        Fragment first = brief.getSupportFragmentManager().getFragments().get(0);
        firstEditText(first.requireView()).setText("Ana & Raka");
        brief.findViewById(R.id.button_brief_next).performClick();
        ViewPager pages = brief.findViewById(R.id.view_pager_brief);
        assertTrue(Start.until(() -> pages.getCurrentItem() == 1));
    }
}
