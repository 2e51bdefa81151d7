/*
 * Content block whose only extra data is a text label.
 */
package com.bellavex.android.api.oldModel.dashboard;

public class SeparatorContent extends Content {

  private String label;

  public String getLabel() {
    return label;
  }
}
