package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Job 18 (inspiration detail, save to a board): signed in, Ana opens her Dream Venue board from
 * its link and taps its photo; the inspiration opens; she saves it and picks her Photo Ideas board
 * in the pick-a-board dialog; the screen says so and the backend stand-in holds it on that board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class InspirationDetailActivityTest {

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
    public void photoFromABoardIsSavedToAnotherBoard() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity board = Start.open("https://www.bellavex.example/users/ana-putri/boards/dream-venue-1");
        RecyclerView photos = board.findViewById(R.id.saved_inspiration_recylerview);
        assertTrue(Start.until(() -> photos.findViewHolderForAdapterPosition(1) != null)); // under the board's header
        Start.tap(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inspiration_image));
        Activity detail = Start.follow(board);
        assertEquals(InspirationDetailActivity.class, detail.getClass());

        assertTrue(Start.until(() -> detail.findViewById(R.id.cover_add_inspiration_button) != null));
        Start.tap(detail.findViewById(R.id.cover_add_inspiration_button));
        Dialog pick = ShadowDialog.getLatestDialog();
        RecyclerView boards = pick.findViewById(R.id.pick_a_board_recylerview);
        assertTrue(Start.until(() -> boards.getChildCount() >= 2));
        for (int i = 0; i < boards.getChildCount(); i++) {
            TextView name = boards.getChildAt(i).findViewById(R.id.list_board_picking_textview);
            if (name != null && "Photo Ideas".contentEquals(name.getText())) {
                Start.tap(boards.getChildAt(i));
            }
        }
        assertTrue(Start.until(() -> !pick.isShowing()));
        assertTrue(Start.texts(detail.getWindow().getDecorView()).toString(),
                Start.until(() -> Start.texts(detail.getWindow().getDecorView()).stream().anyMatch(t -> t.contains("Photo Ideas"))));

        try (InputStream in = new URL(servers.properties().get("bellavex.backend")
                + "/v2/inspirations?user_slug=ana-putri&board_slug=photo-ideas-2&slug_type=both_slug").openStream()) {
            String saved = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(saved, saved.contains("This ballroom!"));
        }
    }
}
