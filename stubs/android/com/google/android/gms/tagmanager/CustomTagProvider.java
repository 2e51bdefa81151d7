/*
 * Stand-in for Google Tag Manager's com.google.android.gms.tagmanager.CustomTagProvider (Tag
 * Manager is not served and not rebuilt): the interface of a custom function tag. No Tag Manager
 * container runs here, so nothing calls the app's providers.
 */
package com.google.android.gms.tagmanager;

import java.util.Map;

public interface CustomTagProvider {
    void execute(Map<String, Object> params);
}
