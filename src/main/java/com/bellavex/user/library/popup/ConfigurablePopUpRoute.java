package com.bellavex.user.library.popup;

/**
 * This is an interface marker to identify which class is used
 * for the purpose of behavior switching on {@link PopUpProcessor}.
 *
 * To create the behavior switching, just annotate the method defined
 * in implementer class with {@link com.bellavex.user.library.popup.annotation.PopUpRoute}.
 *
 */

public interface ConfigurablePopUpRoute {
}
