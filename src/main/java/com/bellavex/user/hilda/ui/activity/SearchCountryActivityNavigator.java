/*
 * Builds an Intent that opens SearchCountryActivity with the chosen flags and action; flags and
 * action return the navigator so calls can be chained before build.
 */
package com.bellavex.user.hilda.ui.activity;

import android.content.Context;
import android.content.Intent;

public class SearchCountryActivityNavigator {
      private int flags;

      private String action;


      public SearchCountryActivityNavigator flags(int flags) {
        this.flags = flags;
        return this;
      }

      public SearchCountryActivityNavigator action(String action) {
        this.action = action;
        return this;
      }

      public Intent build(Context context) {
        Intent intent = new Intent(context, SearchCountryActivity.class);
        // Flags default to 0, which adds nothing, and the action stays null unless action was
        // called.
        intent.addFlags(flags);
        intent.setAction(action);

        return intent;
      }

      public static void inject(SearchCountryActivity activity, Intent intent) {
      }
}
