package com.bellavex.user.activity.inspiration;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.bellavex.android.api.oldModel.BoardModel;
import com.bellavex.stubs.server.StubServers;
import com.bellavex.user.RoboUserApp;
import com.bellavex.user.R;
import com.bellavex.user.Screens;
import com.bellavex.user.api.BellavexApi;
import com.bellavex.user.guice.BellavexApiContentProvider;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.stream.Collectors;

import roboguice.RoboGuice;

/**
 * Job 19 (boards): Ana edits her board on the create/edit board screen; saving sends it to the
 * backend stand-in, the screen closes, and her boards carry the new name.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = RoboUserApp.class)
public class CreateEditBoardActivityTest {

    private StubServers servers;

    @Before
    public void setUp() throws Exception {
        servers = StubServers.start(0, 0);
        Screens.signIn(servers.backend().sessionFor("ana@example.com"));
    }

    @After
    public void tearDown() {
        servers.close();
    }

    @Test
    public void savedBoardTakesTheNewName() {
        CreateEditBoardActivity screen = Screens.open(CreateEditBoardActivity.class, new Intent()
                .putExtra(CreateEditBoardActivity.EDIT_BOARD_MODE_EXTRAS_KEY, true)
                .putExtra(CreateEditBoardActivity.BOARD_ID_EXTRAS_KEY, 1L));
        ((EditText) screen.findViewById(R.id.create_new_board_name_edittext)).setText("Dream Venues");
        ((EditText) screen.findViewById(R.id.create_new_board_description_edittext)).setText("Ballrooms and gardens");

        shadowOf(screen).clickMenuItem(R.id.action_save);

        assertTrue(Screens.await(screen::isFinishing));
        List<String> names = ((BellavexApi) RoboGuice.getInjector(RuntimeEnvironment.getApplication())
                .getInstance(BellavexApiContentProvider.class).get().fromRepository())
                .getCurrentUserInspirationBoard(1, 20, "created_at", "desc").toBlocking().first()
                .getData().stream().map(BoardModel::getName).collect(Collectors.toList());
        assertTrue(names.toString(), names.contains("Dream Venues"));
    }
}
