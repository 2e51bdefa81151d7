/*
 * Holds one string-to-string map, which its getter returns directly without copying.
 */
package com.bellavex.android.api.oldModel;

import java.util.Map;

public class AvailableSlugModel {
    private Map<String,String> availableSlug;

    public Map<String, String> getAvailableSlug() {
        return availableSlug;
    }
}
