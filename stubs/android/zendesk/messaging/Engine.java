/*
 * Stand-in for Zendesk Messaging's engine type (not served).
 */
package zendesk.messaging;

public interface Engine {
}
