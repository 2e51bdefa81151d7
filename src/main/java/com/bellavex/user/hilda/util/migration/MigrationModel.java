package com.bellavex.user.hilda.util.migration;

/**
 * The "migration" object of a guest-merge response. The app reads none of its fields; Gson
 * leaves it empty.
 */
public class MigrationModel {
}
