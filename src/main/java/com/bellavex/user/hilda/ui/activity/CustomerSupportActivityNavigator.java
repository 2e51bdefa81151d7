package com.bellavex.user.hilda.ui.activity;

import android.content.Context;
import android.content.Intent;

/**
 * Activity navigator for {@link CustomerSupportActivity}.
 */
public class CustomerSupportActivityNavigator {
  /// Fields

  /// Flags
  private int flags;
  /// Action
  private java.lang.String action;
  /**
   * Carried under the "fromSettings" extra. build writes it and inject reads it back with default
   * false, so the key must match in both places.
   */
  private boolean fromSettings;

  /**
   * Constructs a new intent for {@link CustomerSupportActivity}.
   */
  public CustomerSupportActivityNavigator(
      boolean fromSettings) {
    /// Set fields
    this.fromSettings = fromSettings;
  }

  /**
   * Include the flags to the intent.
   */
  public CustomerSupportActivityNavigator flags(int flags) {
    this.flags = flags;
    return this;
  }

  /**
   * Assign action to the intent.
   */
  public CustomerSupportActivityNavigator action(String action) {
    this.action = action;
    return this;
  }

  /**
   * Builds the intent.
   *
   * @param context Context to be used
   */
  public Intent build(Context context) {
    // addFlags with the default 0 leaves the intent's flags unchanged. A null action leaves the
    // intent without one.
    Intent intent = new Intent(context, CustomerSupportActivity.class);
    /// Set parameters
    intent.putExtra("fromSettings", fromSettings);
    /// Set flags
    intent.addFlags(flags);
    /// Set action
    intent.setAction(action);

    return intent;
  }

  /**
   * Injects the fields from the intent into the target object.
   */
  public static void inject(
      CustomerSupportActivity target, Intent intent) {
    /// Inject params
    target.fromSettings = intent.getBooleanExtra("fromSettings", false);
  }

}
