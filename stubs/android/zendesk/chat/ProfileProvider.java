/*
 * Stand-in for Zendesk Chat's zendesk.chat.ProfileProvider (not served): holds the visitor's
 * details that a support chat would show to the agent.
 */
package zendesk.chat;

public class ProfileProvider {

    private VisitorInfo visitorInfo;

    ProfileProvider() {
    }

    public void setVisitorInfo(VisitorInfo visitorInfo, ZendeskCallback<Void> callback) {
        this.visitorInfo = visitorInfo;
        if (callback != null) {
            callback.onSuccess(null);
        }
    }
}
