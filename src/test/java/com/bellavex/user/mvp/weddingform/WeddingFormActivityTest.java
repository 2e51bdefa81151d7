package com.bellavex.user.mvp.weddingform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireLandingActivity;
import com.bellavex.user.mvp.weddingchecklist.list.WeddingChecklistActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.List;

/**
 * Wedding event planner form: Budi, who has no checklist yet, opens the planner form by
 * its link, adds the reception to the default ceremony and creates the checklist: his checklist
 * then holds a section seeded from each chosen event's activity, shown on the checklist screen the
 * form hands over to, under his own name (he has given no wedding details, so no partner's name, yet)
 * and a location line that reads "Not set yet".
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeddingFormActivityTest {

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
    public void chosenEventsSeedTheChecklist() {
        // Budi has no wedding details yet: signing in ends on the questionnaire's landing, however slow
        Activity[] home = {Start.signIn(Start.launch(), "budi@example.com", "budi12345")};
        assertTrue(Start.until(() -> (home[0] = Start.follow(home[0])) instanceof UserQuestionnaireLandingActivity));
        Activity form = Start.open("https://www.bellavex.example/wedding-planner/form");
        assertEquals(WeddingFormActivity.class, form.getClass());

        View next = form.findViewById(R.id.btnNext);
        assertFalse(next.isEnabled());
        Shown.tapText(form, "Reception"); // once its row shows
        Start.tap(next);

        // the chosen activities are posted, then the form hands over to the checklist
        Activity checklist = Start.follow(form);
        assertEquals(WeddingChecklistActivity.class, checklist.getClass());
        assertTrue(form.isFinishing());
        // Budi has given no wedding details (no partner's name) yet: the header holds his own name
        List<String> texts = Start.untilShown(checklist, "Reception");
        assertTrue(texts.toString(), texts.contains("Ceremony"));
        assertTrue(texts.toString(), texts.contains("Budi Santoso"));
        // nor a wedding city: the location line says it is not set, as the missing date does
        assertEquals("Not set yet", ((TextView) checklist.findViewById(R.id.tvWeddingLocation)).getText().toString());
    }
}
