package com.bellavex.user.mvp.weddingform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.model.WeddingChecklistSection;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.weddingchecklist.list.WeddingChecklistActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import io.reactivex.schedulers.Schedulers;
import roboguice.RoboGuice;

/**
 * Job 41 (wedding event planner form): Budi, who has no checklist yet, opens the planner form by
 * its link, adds the reception to the default ceremony and creates the checklist: his checklist
 * then holds a section seeded from each chosen event's activity, and the form hands over to the
 * checklist screen.
 */
@RunWith(RobolectricTestRunner.class)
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
    public void chosenEventsSeedTheChecklist() throws InterruptedException {
        Start.signIn(Start.launch(), "budi@example.com", "budi12345");
        Activity form = Start.open("https://www.bellavex.example/wedding-planner/form");
        assertEquals(WeddingFormActivity.class, form.getClass());

        View next = form.findViewById(R.id.btnNext);
        assertEquals(false, next.isEnabled());
        RecyclerView events = form.findViewById(R.id.recyclerView);
        for (int i = 0; i < events.getChildCount(); i++) {
            View cell = events.getChildAt(i);
            if ("Reception".contentEquals(((TextView) cell.findViewById(R.id.tvEventName)).getText())) {
                cell.performClick();
            }
        }
        assertTrue(next.isEnabled());
        next.performClick();

        // the chosen activities are posted, then the form hands over to the checklist
        Intent opened = null;
        for (int i = 0; i < 200 && opened == null; i++) {
            ShadowLooper.idleMainLooper();
            opened = shadowOf(form.getApplication()).getNextStartedActivity();
            Thread.sleep(50);
        }
        assertEquals(WeddingChecklistActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(form.isFinishing());
        BellavexApi api = RoboGuice.getInjector(form.getApplication()).getInstance(BellavexApi.class);
        List<String> sections = new ArrayList<>();
        for (WeddingChecklistSection section : api.getWeddingSectionList(20, 1, "todo")
                .subscribeOn(Schedulers.io()).blockingGet().getData()) {
            sections.add(section.getName());
        }
        assertEquals(Arrays.asList("Ceremony", "Reception"), sections);
    }
}
