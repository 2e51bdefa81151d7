/*
 * Stand-in for the MoEngage SDK's com.moengage.core.Properties (not served): the attributes of a
 * tracked event.
 */
package com.moengage.core;

public class Properties {

    public Properties() {
    }

    public Properties addAttribute(String name, Object value) {
        return this;
    }
}
