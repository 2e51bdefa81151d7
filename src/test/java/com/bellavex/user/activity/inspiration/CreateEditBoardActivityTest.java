package com.bellavex.user.activity.inspiration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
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
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * Boards: signed in, Ana opens Budi's board from its link (no edit controls there) and
 * hers (Edit and Select, not yet the selection's buttons) and taps its edit button; on the board
 * form she renames it and saves; the form closes back to the board and the backend stand-in holds
 * the new name. From a photo of her board, the pick-a-board dialog's new board button opens the
 * board form, and the board she creates there holds the photo.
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
        Activity budis = Start.open("https://www.bellavex.example/users/budi-santoso/boards/decor-3");
        assertTrue(Start.until(() -> budis.findViewById(R.id.board_edit_option_container) != null));
        assertFalse(budis.findViewById(R.id.board_edit_option_container).isShown());
        assertFalse(budis.findViewById(R.id.board_edit_button_container).isShown());
        Activity board = Start.open("https://www.bellavex.example/users/ana-putri/boards/dream-venue-1");
        assertTrue(Start.until(() -> board.findViewById(R.id.inspiration_edit_board_button) != null));
        assertTrue(Start.until(() -> board.findViewById(R.id.inspiration_select_button).isShown())); // once the board's photos have come
        assertFalse(board.findViewById(R.id.board_edit_button_container).isShown());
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

        RecyclerView photos = board.findViewById(R.id.saved_inspiration_recylerview);
        assertTrue(Start.until(() -> photos.findViewHolderForAdapterPosition(1) != null)); // under the board's header
        Start.tap(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inspiration_image));
        Activity detail = Start.follow(board);
        assertTrue(Start.until(() -> detail.findViewById(R.id.cover_add_inspiration_button) != null));
        Start.tap(detail.findViewById(R.id.cover_add_inspiration_button));
        Dialog pick = ShadowDialog.getLatestDialog();
        Start.tap(pick.findViewById(R.id.pick_a_board_content_new_board_button));
        Activity create = Start.follow(detail);
        assertEquals(CreateEditBoardActivity.class, create.getClass());
        ((TextView) create.findViewById(R.id.create_new_board_name_edittext)).setText("Garden Ideas");
        ((TextView) create.findViewById(R.id.create_new_board_description_edittext)).setText("Venues with a garden");
        Start.tap(create.findViewById(R.id.action_save));
        Start.follow(create);
        try (InputStream in = new URL(servers.properties().get("bellavex.backend")
                + "/v2/inspirations?user_slug=ana-putri&board_slug=garden-ideas-4&slug_type=both_slug").openStream()) {
            String saved = new String(in.readAllBytes(), StandardCharsets.UTF_8);
            assertTrue(saved, saved.contains("This ballroom!"));
        }
    }
}
