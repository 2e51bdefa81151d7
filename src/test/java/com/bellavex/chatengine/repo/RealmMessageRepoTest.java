/*
 * Checks RealmMessageRepo against a Realm set up on the Robolectric application. setUp runs
 * Realm.init, makes the repo, and clears it, so each test starts from an empty store. The order
 * test saves messages out of timestamp order across two channels and checks both which messages
 * and in what order each query returns them. The replace test saves the same id twice around a
 * status change and expects a single stored message that stays delivered.
 */
package com.bellavex.chatengine.repo;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.bellavex.chatengine.model.Message;

import io.realm.Realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Job "chat": the message store keeps a channel's messages and hands them back in time order. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RealmMessageRepoTest {
    private RealmMessageRepo repo;

    @Before
    public void setUp() {
        Realm.init(RuntimeEnvironment.getApplication());
        repo = new RealmMessageRepo();
        // Clearing removes messages left by an earlier test in the same store.
        repo.clear();
    }

    @Test
    public void latestMessagesOfAChannelComeOldestFirst() {
        repo.save(message("b", "room", 200, Message.SENT));
        repo.save(message("a", "room", 100, Message.SENT));
        repo.save(message("c", "room", 300, Message.SENT));
        // Another channel with a timestamp inside the room's range, which no room query may
        // return.
        repo.save(message("x", "other", 250, Message.SENT));

        // The two newest room messages are at 300 and 200, returned oldest first as b, c.
        assertEquals(Arrays.asList("b", "c"), ids(repo.getLatestMessages("room", 2)));
        // Messages before 300 are at 200 and 100; the test expects them newest first, as b, a, and
        // the limit of 5 does not cut anything.
        assertEquals(Arrays.asList("b", "a"), ids(repo.getMessageBefore(300, "room", 5)));
    }

    @Test
    public void savingAMessageAgainReplacesItAndKeepsItsDeliveredStatus() {
        repo.save(message("a", "room", 100, Message.SENT));
        // Timestamp 150 covers message a at 100, so it becomes delivered before being saved again
        // as SENT.
        repo.setStatusDelivered(150, "room");
        repo.save(message("a", "room", 100, Message.SENT));

        List<Message> stored = repo.getLatestMessages("room", 10);
        assertEquals(1, stored.size());
        assertEquals(Message.DELIVERED, stored.get(0).getStatus());
    }

    /**
     * Fills the sender and content fields with fixed values, so only id, channel, timestamp and
     * status vary between messages.
     */
    private static Message message(String id, String channel, long timestamp, int status) {
        return new Message.Builder(id).channel(channel).timestamp(timestamp).status(status)
                .senderId("7").senderRole("User").senderUuid("u-7").content("{}").build();
    }

    private static List<String> ids(List<Message> messages) {
        List<String> ids = new ArrayList<>();
        for (Message message : messages) {
            ids.add(message.getId());
        }
        return ids;
    }
}
