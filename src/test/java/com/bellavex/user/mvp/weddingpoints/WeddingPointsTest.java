package com.bellavex.user.mvp.weddingpoints;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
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

import java.util.List;

/**
 * Wedding points: Ana follows a wedding-points link; the screen shows her confirmed
 * points (the pending ones not counted) and her point activity history, the latest first, also
 * under the Earned filter (a tall screen, so that the history list below the balance card gets room).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1000dp")
public class WeddingPointsTest {

    private static StubServers servers;

    /** Before the application starts: UserApp reads the servers' addresses in onCreate. */
    @BeforeClass
    public static void startServers() throws Exception {
        servers = StubServers.start(0, 0);
    }

    @AfterClass
    public static void stopServers() {
        servers.close();
    }

    @Test
    public void showsBalanceAndHistory() throws Exception {
        Start.signIn(Start.launch(), "ana@example.com", "ana12345");
        Activity screen = Start.open("https://www.bellavex.example/wedding-points");
        assertEquals(WeddingPointsActivity.class, screen.getClass());

        List<String> texts = Start.untilShown(screen, "Deal purchase");
        assertEquals("150 points", ((TextView) screen.findViewById(R.id.tvPoints)).getText().toString());
        assertTrue(texts.toString(), texts.contains("Deal purchase")); // the latest first
        RecyclerView history = screen.findViewById(R.id.ervWeddingPoints);
        Start.until(() -> history.getAdapter().getItemCount() == 2);
        assertEquals(2, history.getAdapter().getItemCount());

        // both are points she earned: the Earned filter lists them again
        Start.tap(screen.findViewById(R.id.btnEarned));
        Start.follow(screen);
        assertEquals(2, history.getAdapter().getItemCount());
        assertTrue(Start.texts(history).contains("Deal purchase"));
    }
}
