package com.bellavex.user.api;

import java.util.Map;

/**
 * Error body of the Bellavex API: the details sit under "data" as named values, for example
 * {"data":{"recipient_email":"jane@example.com"}}. Gson leaves data null when the key is absent.
 */
public class BellavexErrorModel {
    private Map<String, Object> data;

    public Map<String, Object> getData() {
        return data;
    }
}
