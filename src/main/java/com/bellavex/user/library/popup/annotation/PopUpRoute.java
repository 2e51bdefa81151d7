package com.bellavex.user.library.popup.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * This annotation marks a route method that the PopUpProcessor invokes
 * when its value matches the screen name of the pop-up model.
 *
 */


@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PopUpRoute {

	/**
	 * Compared with equals, so it must match the screen name exactly, including case.
	 */
	String value();
}
