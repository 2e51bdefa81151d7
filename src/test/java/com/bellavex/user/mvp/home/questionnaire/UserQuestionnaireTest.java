package com.bellavex.user.mvp.home.questionnaire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.home.dashboard.view.city.SearchCityActivity;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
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
import java.text.DateFormatSymbols;
import java.util.Calendar;

/**
 * Wedding-details questionnaire: Budi, who has none yet, is sent to it after signing in.
 * He types his name and checks his role, which enables Next, names his partner, picks his home
 * city in the city search, picks the wedding's year, month and day (the 31st, scrolled to in the
 * day sheet), leaves the rest undecided and gets started; the backend stand-in holds what he gave.
 * A city search that fails while the servers are down does not stop later searches.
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
        Start.tap(next);
        String year = String.valueOf(Calendar.getInstance().get(Calendar.YEAR) + 1);
        pick(step(questionnaire, 3).findViewById(R.id.etYear), year);
        pick(step(questionnaire, 3).findViewById(R.id.etMonth), new DateFormatSymbols().getMonths()[0]);
        pick(step(questionnaire, 3).findViewById(R.id.etDate), "31");
        for (int undecided = 4; undecided < 6; undecided++) {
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
        assertEquals(details.toString(), 31, details.getAsJsonObject("marriage_date").get("date").getAsInt());
    }

    /**
     * Dewi opens her wedding details from their link and goes on to the guests: she types 1000,
     * shown as "1,000+", and deletes its comma; the field keeps the number, and getting started
     * saves 1000 guests.
     */
    @Test
    public void guestsKeepTheirNumberWhenTheCommaIsDeleted() throws Exception {
        Start.signIn(Start.launch(), "dewi@example.com", "dewi12345");
        Activity questionnaire = Start.open("https://www.bellavex.example/wedding-details");
        assertEquals(UserQuestionnaireActivity.class, questionnaire.getClass());
        View next = questionnaire.findViewById(R.id.buttonNext);
        for (int page = 0; page < 5; page++) {
            step(questionnaire, page);
            assertTrue("Next stays disabled", Start.until(next::isEnabled));
            Start.tap(next);
        }
        EditText guests = step(questionnaire, 5).findViewById(R.id.editTextGuestsNumber);
        guests.setText("1000");
        assertEquals("1,000+", guests.getText().toString());
        guests.getText().delete(1, 2);
        assertEquals("1,000+", guests.getText().toString());
        Start.tap(next);
        Start.follow(questionnaire);

        HttpURLConnection get = (HttpURLConnection) new URL(servers.properties().get("bellavex.backend")
                + "/ms/feeds/api/v1/wedding_details").openConnection();
        get.setRequestProperty("Session-Id", servers.backend().sessionFor("dewi@example.com"));
        JsonObject details = JsonParser.parseReader(new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("wedding_details");
        assertEquals(details.toString(), 1000, details.getAsJsonObject("guests_size").get("size").getAsInt());
    }

    /**
     * Dewi types 1000 guests, shown as "1,000+", and then 250 in their place: the field shows 250.
     */
    @Test
    public void guestsTakeASmallerNumberAfterTheMost() {
        Start.signIn(Start.launch(), "dewi@example.com", "dewi12345");
        Activity questionnaire = Start.open("https://www.bellavex.example/wedding-details");
        View next = questionnaire.findViewById(R.id.buttonNext);
        for (int page = 0; page < 5; page++) {
            step(questionnaire, page);
            assertTrue("Next stays disabled", Start.until(next::isEnabled));
            Start.tap(next);
        }
        EditText guests = step(questionnaire, 5).findViewById(R.id.editTextGuestsNumber);
        guests.setText("1000");
        assertEquals("1,000+", guests.getText().toString());
        guests.setText("250");
        assertEquals("250", guests.getText().toString());
    }

    /**
     * Dewi types 1050 guests, shown as "1,050", and deletes its first digit: the field keeps the
     * 050 she left, and getting started saves 50 guests.
     */
    @Test
    public void guestsKeepTheirZerosWhenTheFirstDigitIsDeleted() throws Exception {
        Start.signIn(Start.launch(), "dewi@example.com", "dewi12345");
        Activity questionnaire = Start.open("https://www.bellavex.example/wedding-details");
        View next = questionnaire.findViewById(R.id.buttonNext);
        for (int page = 0; page < 5; page++) {
            step(questionnaire, page);
            assertTrue("Next stays disabled", Start.until(next::isEnabled));
            Start.tap(next);
        }
        EditText guests = step(questionnaire, 5).findViewById(R.id.editTextGuestsNumber);
        guests.setText("1050");
        assertEquals("1,050", guests.getText().toString());
        guests.getText().delete(0, 1);
        assertEquals(",050", guests.getText().toString());
        Start.tap(next);
        Start.follow(questionnaire);

        HttpURLConnection get = (HttpURLConnection) new URL(servers.properties().get("bellavex.backend")
                + "/ms/feeds/api/v1/wedding_details").openConnection();
        get.setRequestProperty("Session-Id", servers.backend().sessionFor("dewi@example.com"));
        JsonObject details = JsonParser.parseReader(new InputStreamReader(get.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("wedding_details");
        assertEquals(details.toString(), 50, details.getAsJsonObject("guests_size").get("size").getAsInt());
    }

    /**
     * Dewi opens the year sheet on the wedding date's step and turns her phone while it shows: the
     * screen comes back with its steps.
     */
    @Test
    public void screenComesBackWhenTurnedWithTheYearSheetOpen() {
        Start.signIn(Start.launch(), "dewi@example.com", "dewi12345");
        Activity questionnaire = Start.open("https://www.bellavex.example/wedding-details");
        View next = questionnaire.findViewById(R.id.buttonNext);
        for (int page = 0; page < 3; page++) {
            step(questionnaire, page);
            assertTrue("Next stays disabled", Start.until(next::isEnabled));
            Start.tap(next);
        }
        Shown.tapForDialog(step(questionnaire, 3).findViewById(R.id.etYear));
        questionnaire.recreate(); // as a rotation does
        Activity turned = Start.follow(questionnaire);
        assertNotSame(questionnaire, turned);
        assertTrue(Start.until(() -> turned.findViewById(R.id.viewPagerUserQuestionaire).isShown()));
    }

    /**
     * Dewi opens the city search from her wedding details; while the servers are down the search
     * for her first letters fails, and once they are back, typing on finds Surabaya.
     */
    @Test
    public void citySearchGoesOnAfterASearchFailed() throws Exception {
        Start.signIn(Start.launch(), "dewi@example.com", "dewi12345");
        Activity questionnaire = Start.open("https://www.bellavex.example/wedding-details");
        View next = questionnaire.findViewById(R.id.buttonNext);
        for (int page = 0; page < 2; page++) {
            step(questionnaire, page);
            assertTrue("Next stays disabled", Start.until(next::isEnabled));
            Start.tap(next);
        }
        Shown.touch(step(questionnaire, 2).findViewById(R.id.residenceCityEditText));
        Activity search = Start.follow(questionnaire);
        RecyclerView cities = search.findViewById(R.id.recyclerViewCities);
        assertTrue(Start.until(() -> cities.getChildCount() > 1));
        EditText query = search.findViewById(R.id.editTextQuery);

        Start.takeDown(servers);
        try {
            query.setText("Sura");
            long failed = System.currentTimeMillis() + 3000; // the pause in typing, then the refused call
            Start.until(() -> System.currentTimeMillis() > failed);
        } finally {
            servers = Start.bringBack();
        }

        query.setText("Surabaya");
        assertTrue(Start.texts(cities).toString(), Start.until(() -> cities.getChildCount() == 1
                && Start.texts(cities).contains("Surabaya")));
    }

    /** The field's sheet, dragged fully open as a user does; the item, scrolled to in its list, is tapped. */
    private static void pick(View field, String item) {
        View sheet = Shown.tapForDialog(field).getWindow().getDecorView();
        BottomSheetBehavior.from(sheet.findViewById(com.google.android.material.R.id.design_bottom_sheet))
                .setState(BottomSheetBehavior.STATE_EXPANDED);
        RecyclerView items = sheet.findViewById(R.id.rvBottomSheetList);
        int row = Shown.row(items, item);
        Start.tap(items.findViewHolderForAdapterPosition(row).itemView);
        assertTrue(item, Start.until(() -> item.equals(((TextView) field).getText().toString())));
    }

    /** The step's page, once it has slid in. */
    private static View step(Activity questionnaire, int page) {
        ViewPager steps = questionnaire.findViewById(R.id.viewPagerUserQuestionaire);
        assertTrue("step " + (page + 1), Start.until(() -> steps.getCurrentItem() == page && steps.getScrollX() == page * steps.getWidth()));
        return ((UserQuestionnairePagerAdapter) steps.getAdapter()).getFragment(page).getView();
    }
}
