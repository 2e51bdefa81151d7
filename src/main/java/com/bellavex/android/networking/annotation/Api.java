/*
 * Runtime type annotation carrying a base URL id, an optional version defaulting to -1, and an
 * error response class.
 */
package com.bellavex.android.networking.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface Api {
    int baseUrl();

    int version() default -1;

    Class<?> errorResponse();
}
