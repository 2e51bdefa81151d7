/*
 * Enum of storage tags, each carrying a fixed string key that getValue returns to callers.
 */
package com.bellavex.deeplinking;

public enum BasicStorageTag implements HasValue<String>{

    APP_INDEXING_ROUTE_MAP("route_map")
    ;

    private String value;
    BasicStorageTag(String tag) {
        this.value = tag;
    }

    @Override
    public String getValue(){
        return value;
    }
}
