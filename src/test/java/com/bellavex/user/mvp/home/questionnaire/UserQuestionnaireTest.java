package com.bellavex.user.mvp.home.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.home.dashboard.view.city.SearchCityActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Job 8 (wedding-details questionnaire): Budi, who has none yet, is sent to it after signing in.
 * He types his name and checks his role, which enables Next, names his partner, picks his home
 * city in the city search, leaves the rest undecided and gets started; the backend stand-in holds
 * what he gave.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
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
    public void newUserFillsHisWeddingDetails() throws Exception {
        Activity landing = Start.signIn(Start.launch(), "budi@example.com", "budi12345");
        assertEquals(UserQuestionnaireLandingActivity.class, landing.getClass());
        Start.tap(landing.findViewById(R.id.buttonGetStarted));
        Activity questionnaire = Start.follow(landing);
        View next = questionnaire.findViewById(R.id.buttonNext);

        ((TextView) step(questionnaire, 0).findViewById(R.id.editTextFirstName)).setText("Budi");
        Start.tap(step(questionnaire, 0).findViewById(R.id.radioButtonTheGroom));
        assertTrue("Next stays disabled", Start.until(next::isEnabled));
        Start.tap(next);
        ((TextView) step(questionnaire, 1).findViewById(R.id.editTextFirstName)).setText("Sari");
        Start.tap(next);

        Shown.touch(step(questionnaire, 2).findViewById(R.id.residenceCityEditText)); // opens the city search
        Activity search = Start.follow(questionnaire);
        assertEquals(SearchCityActivity.class, search.getClass());
        RecyclerView cities = search.findViewById(R.id.recyclerViewCities);
        assertTrue(Start.until(() -> cities.getChildCount() > 0));
        Start.tap(cities.getChildAt(0));
        assertEquals(questionnaire, Start.follow(search));
        Start.tap(step(questionnaire, 2).findViewById(R.id.marriageLocationCityCheckBox));
        for (int undecided = 3; undecided < 6; undecided++) {
            Start.tap(next);
            Start.tap(step(questionnaire, undecided).findViewById(R.id.checkBoxHaventDecide));
        }
        Start.tap(next);
        Start.follow(questionnaire);

        HttpURLConnection get = (HttpURLConnection) new URL(servers.properties().get("bellavex.backend")
                + "/ms/feeds/api/v1/wedding_details").openConnection();
        get.setRequestProperty("Session-Id", servers.backend().sessionFor("budi@example.com"));
        JsonObject details = JsonParser.parseReader(new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("wedding_details");
        assertEquals("Budi", details.getAsJsonObject("user_name").get("first_name").getAsString());
        assertEquals("groom", details.getAsJsonObject("user_name").get("role").getAsString());
        assertEquals("Sari", details.getAsJsonObject("partner_name").get("first_name").getAsString());
        assertTrue(details.toString(), details.getAsJsonObject("home_location").get("city_id").getAsLong() > 0);
    }

    /** The step's page, once it has slid in. */
    private static View step(Activity questionnaire, int page) {
        ViewPager steps = questionnaire.findViewById(R.id.viewPagerUserQuestionaire);
        assertTrue("step " + (page + 1), Start.until(() -> steps.getCurrentItem() == page && steps.getScrollX() == page * steps.getWidth()));
        return ((UserQuestionnairePagerAdapter) steps.getAdapter()).getFragment(page).getView();
    }
}
