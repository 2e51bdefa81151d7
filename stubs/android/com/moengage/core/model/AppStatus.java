/*
 * Stand-in for the MoEngage SDK's com.moengage.core.model.AppStatus (not served).
 */
package com.moengage.core.model;

public enum AppStatus {
    INSTALL,
    UPDATE
}
