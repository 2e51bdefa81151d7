/*
 * Empty View and Presenter contracts grouping the Hilda home screen's roles.
 */
package com.bellavex.user.hilda.view;

public interface HildaHome {
  interface View {
  }

  interface Presenter {
  }
}
