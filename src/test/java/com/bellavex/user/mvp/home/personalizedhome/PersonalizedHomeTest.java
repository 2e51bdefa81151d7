package com.bellavex.user.mvp.home.personalizedhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.oldModel.dashboard.Category;
import com.bellavex.android.api.storage.UserSession;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import roboguice.RoboGuice;

import java.util.ArrayList;
import java.util.List;

/**
 * Job 9 (personalise home): signed in, Ana's picker shows the vendor categories with her three
 * chosen ones checked; Next needs at least three, and the new choice is what the picker shows
 * when it is opened again. Once saved, she has chosen (the picker may be left without saving),
 * which says nothing of her wedding details.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonalizedHomeTest {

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
    public void needsThreeCategoriesAndSavesTheChoice() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        UserSession session = RoboGuice.getInjector(RuntimeEnvironment.getApplication()).getInstance(UserSession.class);
        session.setHasFilledPersonalizedHome(false); // as for one who has never chosen: no way back
        session.setHasFilledWeddingDetails(false);
        PersonalizedHomeActivity picker = open();
        View next = picker.findViewById(R.id.buttonNext);
        assertEquals(View.GONE, picker.findViewById(R.id.buttonCancel).getVisibility());
        assertEquals(List.of("Photography", "Venue", "Decoration"), selected(picker));
        assertTrue(next.isEnabled());

        tap(picker, 1); // Venue off
        assertFalse(next.isEnabled());
        tap(picker, 3); // Catering
        tap(picker, 4); // Bridal
        assertTrue(next.isEnabled());
        next.performClick();
        assertTrue(Start.until(picker::isFinishing));
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());

        assertTrue(session.hasFilledPersonalizedHome());
        assertFalse(session.hasFilledWeddingDetails());
        PersonalizedHomeActivity again = open();
        assertEquals(List.of("Photography", "Decoration", "Catering", "Bridal"), selected(again));
        assertEquals(View.VISIBLE, again.findViewById(R.id.buttonCancel).getVisibility());
    }

    /** Opened as the dashboard opens it to change the categories, once they have loaded and show. */
    private static PersonalizedHomeActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PersonalizedHomeActivity.class)
                .putExtra(PersonalizedHomeActivity.EXTRA_FILTER_CATEGORIES, true);
        PersonalizedHomeActivity picker = Robolectric.buildActivity(PersonalizedHomeActivity.class, intent).setup().get();
        RecyclerView list = picker.findViewById(R.id.recyclerViewCategories);
        assertTrue(Start.until(() -> list.getVisibility() == View.VISIBLE));
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 2400);
        return picker;
    }

    private static void tap(PersonalizedHomeActivity picker, int position) {
        RecyclerView list = picker.findViewById(R.id.recyclerViewCategories);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.categoryCheckbox).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    private static List<String> selected(PersonalizedHomeActivity picker) {
        List<String> names = new ArrayList<>();
        for (Category category : picker.getCategories()) {
            if (category.isSelected()) {
                names.add(category.getName());
            }
        }
        return names;
    }
}
