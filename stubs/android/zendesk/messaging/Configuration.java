/*
 * Stand-in for Zendesk Messaging's configuration type (not served).
 */
package zendesk.messaging;

public interface Configuration {
}
