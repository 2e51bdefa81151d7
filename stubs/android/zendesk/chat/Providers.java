/*
 * Stand-in for Zendesk Chat's zendesk.chat.Providers (not served): the providers of Chat.INSTANCE.
 */
package zendesk.chat;

public class Providers {

    private final ProfileProvider profileProvider = new ProfileProvider();

    Providers() {
    }

    public ProfileProvider profileProvider() {
        return profileProvider;
    }
}
