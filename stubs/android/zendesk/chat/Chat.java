/*
 * Stand-in for Zendesk Chat's zendesk.chat.Chat (not served; the support chat service is not
 * rebuilt): keeps the account key and the visitor's details in memory.
 */
package zendesk.chat;

import android.content.Context;

public final class Chat {

    public static final Chat INSTANCE = new Chat();

    private final Providers providers = new Providers();
    private String accountKey;

    private Chat() {
    }

    public void init(Context context, String accountKey) {
        this.accountKey = accountKey;
    }

    /** Null until init has run. */
    public Providers providers() {
        return accountKey == null ? null : providers;
    }

    /** Forgets the visitor, as after a logout. */
    public void resetIdentity() {
        providers.profileProvider().setVisitorInfo(null, null);
    }
}
