package com.bellavex.user.mvp.weddingchecklist.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.bellavex.android.api.BellavexApi;
import com.bellavex.android.api.model.WeddingChecklistSection;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;
import com.bellavex.user.mvp.Shown;
import com.bellavex.user.mvp.weddingchecklist.form.WeddingChecklistFormActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URI;

import io.reactivex.schedulers.Schedulers;
import roboguice.RoboGuice;

/**
 * Wedding checklist: from its link Ana's checklist lists her open tasks; she adds a task
 * to her section from its add row (Save stays off until the task has a category, picked in the
 * category sheet) and sees it in the open list, as the section's fifth task, once she taps "See 1
 * more"; she ticks a task off the open list, and renames the section, which keeps its description.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WeddingChecklistTest {

    private static StubServers servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    private static View screen(Activity activity) {
        return activity.getWindow().getDecorView();
    }

    @Test
    public void addsTicksAndRenames() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity list = Start.open("https://www.bellavex.example/wedding-planner");
        assertEquals(WeddingChecklistActivity.class, list.getClass());
        assertTrue(Start.untilShown(list, "Taste the catering").contains("Send the invitations"));

        Start.tap(list.findViewById(R.id.tvAddChecklist));
        Activity form = Start.follow(list);
        assertEquals(WeddingChecklistFormActivity.class, form.getClass());
        ((TextView) form.findViewById(R.id.etTitle)).setText("Book the band");
        assertFalse(form.findViewById(R.id.btnSave).isEnabled());
        Start.tap(form.findViewById(R.id.tvCategory));
        Start.follow(form);
        Start.tap(Shown.text(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "Vendors"));
        Start.tap(form.findViewById(R.id.btnSave));
        assertSame(list, Start.follow(form));
        assertFalse(Start.untilShown(list, "See 1 more").contains("Book the band"));
        Start.tap(Shown.text(screen(list), "See 1 more"));
        assertTrue(Start.untilShown(list, "Book the band").contains("See less"));

        View tasteRow = (View) Shown.text(screen(list), "Taste the catering").getParent();
        Start.tap(tasteRow.findViewById(R.id.cbWeddingTask));
        Start.follow(list);
        assertFalse(Start.texts(screen(list)).contains("Taste the catering"));
        assertTrue(Start.texts(screen(list)).contains("Book the band"));

        Start.tap(list.findViewById(R.id.tvWeddingSectionTitle));
        EditText title = list.findViewById(R.id.etWeddingSectionTitle);
        title.setText("Reception party");
        title.onEditorAction(EditorInfo.IME_ACTION_DONE);
        Start.follow(list);
        assertTrue(Start.texts(screen(list)).contains("Reception party"));
        BellavexApi api = RoboGuice.getInjector(list.getApplication()).getInstance(BellavexApi.class);
        WeddingChecklistSection section = api.getWeddingSection(1).subscribeOn(Schedulers.io()).blockingGet();
        assertEquals("Reception party", section.getName());
        assertEquals("The party", section.getDescription());
    }

    @Test
    public void aDoneTaskPastItsMonthShowsNoOverdueAlert() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity list = Start.open("https://www.bellavex.example/wedding-planner");
        Start.untilShown(list, "Send the invitations");
        Start.tap(list.findViewById(R.id.btnFinished));
        Start.untilShown(list, "Book the venue");

        // "Book the venue" was due in December 2025 and is done: its month has passed, yet it is
        // not overdue
        Start.tap(Shown.text(screen(list), "Book the venue"));
        Activity form = Start.follow(list);
        assertEquals(WeddingChecklistFormActivity.class, form.getClass());
        assertFalse(form.findViewById(R.id.tvAlertOverdue).isShown());
        assertFalse(form.findViewById(R.id.ivOverdue).isShown());
    }

    /**
     * With the backend down the checklist asks for its status again each second; once Ana has left
     * it, it asks no more: a listener on the backend's address hears no status request.
     */
    @Test
    public void aClosedChecklistStopsAskingForItsStatus() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        int port = URI.create(servers.properties().get("bellavex.backend")).getPort();
        Start.takeDown(servers);
        try {
            Activity list = Start.open("https://www.bellavex.example/wedding-planner");
            assertEquals(WeddingChecklistActivity.class, list.getClass());
            list.onBackPressed();
            Start.follow(list);

            int asked = 0;
            try (ServerSocket backend = new ServerSocket()) {
                backend.setReuseAddress(true);
                backend.bind(new InetSocketAddress("127.0.0.1", port));
                backend.setSoTimeout(200);
                for (long end = System.currentTimeMillis() + 3000; System.currentTimeMillis() < end; ) {
                    try (Socket call = backend.accept()) {
                        call.setSoTimeout(1000);
                        String request = new BufferedReader(new InputStreamReader(call.getInputStream())).readLine();
                        if (request != null && request.contains("/tasks/status")) {
                            asked++;
                        }
                    } catch (IOException quiet) {
                        // no call in this while, or one that sent nothing
                    }
                }
            }
            assertEquals(0, asked);
        } finally {
            servers = StubServers.start(0, 0);
        }
    }
}
