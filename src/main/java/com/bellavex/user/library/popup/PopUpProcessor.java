/*
 * Turns a PopUpModel into an Intent by reflection over the declared methods of the injected
 * ConfigurablePopUpRoute. The first method found whose PopUpRoute value equals the model's screen
 * name is invoked. Its arguments are chosen from the model by the parameter annotations.
 */
package com.bellavex.user.library.popup;

import android.content.Context;
import android.content.Intent;

import com.bellavex.android.api.oldModel.library.popup.PopUpModel;
import com.bellavex.user.library.popup.annotation.PopUpRoute;
import com.bellavex.user.library.popup.annotation.TargetFilter;
import com.bellavex.user.library.popup.annotation.TargetId;
import com.bellavex.user.library.popup.annotation.TargetSlug;
import com.bellavex.user.library.popup.annotation.TargetUrl;
import com.google.inject.Inject;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import roboguice.RoboGuice;

public class PopUpProcessor {
	private final ConfigurablePopUpRoute popUpRoute;

	@Inject
	public PopUpProcessor(Context context, ConfigurablePopUpRoute popUpRoute) {
		// Injects this object's own members before the route is stored.
		RoboGuice.getInjector(context).injectMembersWithoutViews(this);
		this.popUpRoute = popUpRoute;
	}

	public Intent invokeMatchingMethod(PopUpModel model) {

		for (Method method : popUpRoute.getClass().getDeclaredMethods()) {
			boolean isAnnotated = method.isAnnotationPresent(PopUpRoute.class);
			if (isAnnotated) {
				PopUpRoute popUpRoute = method.getAnnotation(PopUpRoute.class);

				if (popUpRoute.value().equals(model.getScreenName())) {
					return invokeMethod(method, model);
				}
			}
		}
		// No matching route method gives null.
		return null;
	}

	protected Intent invokeMethod(Method method, PopUpModel model) {
		try {
			// Parameters are checked in order, and the first one whose first annotation is
			// recognised decides the whole argument list; TargetSlug passes both the slug and the
			// ID, so its method takes two parameters.
			for (Annotation[] annotations : method.getParameterAnnotations()) {
				if (annotations[0] instanceof TargetId) {
					return (Intent) method.invoke(popUpRoute, model.getTargetId());
				} else if (annotations[0] instanceof TargetSlug) {
					return (Intent) method.invoke(popUpRoute, model.getTargetSlug(), model.getTargetId());
				} else if (annotations[0] instanceof TargetFilter) {
					return (Intent) method.invoke(popUpRoute, model.getTargetFilter());
				} else if (annotations[0] instanceof TargetUrl) {
					return (Intent) method.invoke(popUpRoute, model.getTargetUrl());
				}
			}
			// A method with no recognised parameter annotation is invoked with no arguments.
			return (Intent) method.invoke(popUpRoute);
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (InvocationTargetException e) {
			e.printStackTrace();
		}
		// Reflection failures are printed and give null, the same as no match.
		return null;
	}
}
