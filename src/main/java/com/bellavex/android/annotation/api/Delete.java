package com.bellavex.android.annotation.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * A DELETE request.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Delete {
    /**
     * Path under the base URL; "{name}" parts are filled from the @Path parameters.
     */
    String url();

    /**
     * "-1" takes the version of the interface's @Api, "" leaves the version out, any other value
     * replaces it.
     */
    String version() default "-1";

    /**
     * Whether Authorization adds its headers and parameters before the request.
     */
    boolean authorize() default false;

    /**
     * Class the reply body is parsed into.
     */
    Class<?> response();
}
