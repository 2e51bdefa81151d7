package com.bellavex.deeplinking;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Runtime retention is required because annotated methods are looked up by reflection while the
 * app runs.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface DeepLinkRoute {

    /**
     * @return the key of the deepLinkingRoute
     */
    public String key();

    /**
     * @return resId (in case deeplinking need to produce a notification) and shall be optional
     */
    public int id() default -1;
}
