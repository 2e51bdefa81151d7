/*
 * Runtime-visible method annotation that lists the push types a route method handles and,
 * optionally, a fixed notification id.
 */
package com.bellavex.user.library.notification;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface NotificationRoute {

    String[] type();

    /**
     * -1 means no fixed id, so the processor uses a time-based id instead.
     */
    int id() default -1;
}
