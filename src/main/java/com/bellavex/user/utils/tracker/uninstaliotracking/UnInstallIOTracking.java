/*
 * Registers as a Tag Manager custom tag whose execute ignores its parameters and does nothing.
 */
package com.bellavex.user.utils.tracker.uninstaliotracking;

import com.google.android.gms.tagmanager.CustomTagProvider;

import java.util.Map;

public class UnInstallIOTracking implements CustomTagProvider {

    @Override
    public void execute(Map<String, Object> params) {
    }
}
