package com.bellavex.user.activity.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.R;
import com.bellavex.user.Start;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Job 19 (boards): signed in, Ana opens her board from its link and taps its edit button; on the
 * board form she renames it and saves; the form closes back to the board and the backend stand-in
 * holds the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateEditBoardActivityTest {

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
    public void editedBoardIsSavedUnderItsNewName() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity board = Start.open("https://www.bellavex.example/users/ana-putri/boards/dream-venue-1");
        assertTrue(Start.until(() -> board.findViewById(R.id.inspiration_edit_board_button) != null));
        Start.tap(board.findViewById(R.id.inspiration_edit_board_button));
        Activity form = Start.follow(board);
        assertEquals(CreateEditBoardActivity.class, form.getClass());

        ((TextView) form.findViewById(R.id.create_new_board_name_edittext)).setText("Ballrooms We Love");
        Start.tap(form.findViewById(R.id.action_save));
        assertSame(board, Start.follow(form));

        try (InputStream in = new URL(servers.properties().get("bellavex.backend") + "/v2/boards?user=ana-putri").openStream()) {
            String boards = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(boards, boards.contains("Ballrooms We Love"));
        }
    }
}
