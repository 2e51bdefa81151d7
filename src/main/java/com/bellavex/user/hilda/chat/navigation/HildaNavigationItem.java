/*
 * Holds one navigation tab: its two icon resources, label and fragment id, plus the badge count
 * and active flag that the adapter changes in place.
 */
package com.bellavex.user.hilda.chat.navigation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class HildaNavigationItem {

	/**
	 * Fragment ids; the adapter's generated list uses 0 to 4 as row positions, and DEFAULT matches
	 * no tab.
	 */
	public static final int CHAT = 0;
	public static final int INQUIRIES = 1;
	public static final int CASHBACKS_VOUCHERS = 2;
	public static final int MEDIA_GALLERY = 3;
	public static final int INVITE_GUEST = 4;
	public static final int DEFAULT = -1;

	/**
	 * Marks int values that are meant to be one of the ids above; the annotation exists only in
	 * source.
	 */
	@Retention(RetentionPolicy.SOURCE)
	public @interface Fragment {
	}

	private final int iconEnabled;
	private final int iconDisabled;
	private final String text;
	private int counter;
	/**
	 * Starts false, so no tab is active until setActiveFragment runs.
	 */
	private boolean enabled;
	private final int fragment;

	public HildaNavigationItem(int iconEnabled, int iconDisabled, String text, int counter, int fragment) {
		this.iconEnabled = iconEnabled;
		this.iconDisabled = iconDisabled;
		this.text = text;
		this.counter = counter;
		this.fragment = fragment;
	}

	public int getIconEnabled() {
		return iconEnabled;
	}

	public int getIconDisabled() {
		return iconDisabled;
	}

	public String getText() {
		return text;
	}

	public void setCounter(int counter) {
		this.counter = counter;
	}

	public int getCounter() {
		return counter;
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean enabled) {
		this.enabled = enabled;
	}

	public int getFragment() {
		return fragment;
	}
}
