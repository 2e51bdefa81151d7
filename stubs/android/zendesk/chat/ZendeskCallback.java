/*
 * Stand-in for Zendesk's callback type (not served): the result of a provider call.
 */
package zendesk.chat;

public interface ZendeskCallback<T> {
    void onSuccess(T result);
}
