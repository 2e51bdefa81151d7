package com.bellavex.user.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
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
 * Inspiration detail, save to a board: signed in, Ana opens her Dream Venue board from
 * its link, its photo loaded, and taps it; the inspiration opens; she rewrites its note on the edit
 * screen, which it then shows; she saves it with a note of its own, typed and done in the
 * pick-a-board dialog, and picks her Photo Ideas board there; the screen says so and the backend
 * stand-in holds it, with that note, on that board.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a phone
public class InspirationDetailActivityTest {

    private static final String EDITED = "This ballroom, for the reception";
    private static final String PICKED = "Ask Marina about the lights";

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
        View photo = photos.findViewHolderForAdapterPosition(1).itemView;
        ImageView image = photo.findViewById(R.id.inspiration_image);
        // its picture comes from the media stand-in in place of the grey placeholder
        assertTrue(Start.until(() -> image.getDrawable() instanceof BitmapDrawable
                && !photo.findViewById(R.id.inspiration_placeholder).isShown()));
        Start.tap(image);
        Activity detail = Start.follow(board);
        assertEquals(InspirationDetailActivity.class, detail.getClass());

        // her note, rewritten in the edit screen's one note field (its counter follows it), is saved and shown
        assertTrue(Start.until(() -> detail.findViewById(R.id.action_edit) != null));
        Start.tap(detail.findViewById(R.id.action_edit));
        Activity edit = Start.follow(detail);
        TextView note = edit.findViewById(R.id.edit_inspiration_description_edittext);
        assertEquals("This ballroom!", note.getText().toString());
        note.setText(EDITED);
        TextView counter = edit.findViewById(R.id.edit_inspiration_description_counter_textview);
        assertEquals(String.valueOf(500 - EDITED.length()), counter.getText().toString());
        Start.tap(edit.findViewById(R.id.action_save));
        assertEquals(detail, Start.follow(edit));
        assertTrue(Start.untilShown(detail, EDITED).contains(EDITED));

        assertTrue(Start.until(() -> detail.findViewById(R.id.cover_add_inspiration_button) != null));
        Start.tap(detail.findViewById(R.id.cover_add_inspiration_button));
        Dialog pick = ShadowDialog.getLatestDialog();
        // the dialog's one note field: a tap opens it for typing, with its counter, and Done closes it
        TextView pickNote = pick.findViewById(R.id.pick_a_board_content_edittext);
        assertTrue(Start.until(() -> pickNote.isShown()));
        Start.tap(pickNote);
        pickNote.setText(PICKED);
        TextView left = pick.findViewById(R.id.pick_a_board_text_counter);
        assertTrue(left.isShown());
        assertEquals(String.valueOf(500 - PICKED.length()), left.getText().toString());
        Start.tap(pick.findViewById(R.id.pick_a_board_done_button));
        assertFalse(left.isShown());
        assertFalse(pickNote.isFocused());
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
            assertTrue(saved, saved.contains(PICKED));
        }
    }

    /**
     * Budi's Decor board, newest photo first: its page lists the board's other photos below it, and
     * saving the first of them offers that photo's own note, not the note of the photo on the page.
     */
    @Test
    public void relatedPhotoIsOfferedWithItsOwnNote() {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity board = Start.open("https://www.bellavex.example/users/budi-santoso/boards/decor-3");
        RecyclerView photos = board.findViewById(R.id.saved_inspiration_recylerview);
        assertTrue(Start.until(() -> photos.findViewHolderForAdapterPosition(1) != null // under the board's header
                && photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inspiration_image) != null));
        Start.tap(photos.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.inspiration_image));
        Activity detail = Start.follow(board);
        assertEquals(InspirationDetailActivity.class, detail.getClass());

        RecyclerView content = detail.findViewById(R.id.main_content_container);
        assertTrue(Start.until(() -> content.getAdapter() != null && content.getAdapter().getItemCount() > 2));
        content.scrollToPosition(2); // the first related photo, under the photo and the header
        assertTrue(Start.until(() -> content.findViewHolderForAdapterPosition(2) != null));
        Start.tap(content.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.inspiration_plus_button));
        Dialog pick = ShadowDialog.getLatestDialog();
        TextView pickNote = pick.findViewById(R.id.pick_a_board_content_edittext);
        assertTrue(Start.until(() -> pickNote.isShown()));
        assertEquals("Blush roses for the arch", pickNote.getText().toString());
    }
}
