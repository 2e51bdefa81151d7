/*
 * Contract for screens that receive pop-up data as a Bundle.
 */
package com.bellavex.user.library.popup;

import android.os.Bundle;

public interface ConfigurablePopUpDestination {
	String EXTRA_REDIRECT_TO = "redirectTo";
	void onDataReceived(Bundle bundle);
}
