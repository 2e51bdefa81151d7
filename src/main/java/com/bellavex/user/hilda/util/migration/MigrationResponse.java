/*
 * Wrapper holding one migration model, read through its getter.
 */
package com.bellavex.user.hilda.util.migration;

public class MigrationResponse {
  private MigrationModel migration;

  public MigrationModel getMigration() {
    return migration;
  }
}
