package com.bellavex.android.api.oldModel.base;

/**
 * A selectable filter choice. It exposes its Identifier, a display name and an int resource key.
 */
public interface FilterOption {
    /**
     * get the id of the filter option
     * @return Identifier
     */
    Identifier filterOptionId();

    /**
     * get filter option name
     * @return String
     */
    String filterName();

    /**
     * get the resource key of the filter option
     * @return int
     */
    int filterOptionResourceKey();
}
