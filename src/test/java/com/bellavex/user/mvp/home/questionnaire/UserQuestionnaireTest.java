package com.bellavex.user.mvp.home.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import com.bellavex.android.api.oldModel.dashboard.WeddingDetails;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import roboguice.RoboGuice;

/**
 * Job 8 (wedding-details questionnaire, edited later): signed in, Ana's questionnaire opens with
 * her saved details; she changes her first name and goes through the six steps with Next; Save
 * stores the change and keeps the other answers.
 */
@RunWith(RobolectricTestRunner.class)
public class UserQuestionnaireTest {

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
    public void editsTheSavedDetailsThroughAllSteps() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Start.launch(); // the main menu notes that her details are filled
        UserQuestionnaireActivity questionnaire =
                Robolectric.buildActivity(UserQuestionnaireActivity.class).setup().get();
        EditText firstName = questionnaire.findViewById(R.id.editTextFirstName);
        assertTrue(Start.until(() -> "Ana".equals(firstName.getText().toString())));
        firstName.setText("Anastasia");

        ViewPager steps = questionnaire.findViewById(R.id.viewPagerUserQuestionaire);
        View next = questionnaire.findViewById(R.id.buttonNext);
        for (int step = 0; step < 6; step++) {
            final int page = step;
            assertTrue("step " + (step + 1), Start.until(() -> steps.getCurrentItem() == page && next.isEnabled()));
            next.performClick();
        }
        assertTrue(Start.until(questionnaire::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(questionnaire).getResultCode());

        AtomicReference<WeddingDetails> saved = new AtomicReference<>();
        RoboGuice.getInjector(questionnaire).getInstance(UserQuestionnaireContract.Interactor.class)
                .getWeddingDetails().subscribe(saved::set, Throwable::printStackTrace);
        assertTrue(Start.until(() -> saved.get() != null));
        assertEquals("Anastasia", saved.get().getUserName().getFirstName());
        assertEquals("Putri", saved.get().getUserName().getLastName());
        assertEquals("Raka", saved.get().getPartnerName().getPartnerFirstName());
        assertEquals(Integer.valueOf(300), saved.get().getGuestsSize().getSize());
        assertEquals(Integer.valueOf(2026), saved.get().getMarriageDate().getYear());
    }
}
