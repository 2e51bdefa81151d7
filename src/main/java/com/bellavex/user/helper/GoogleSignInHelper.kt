/*
 * Starts Google sign-in for an activity, asking for an ID token for the configured client ID and
 * for the user's email. Both branches launch the same sign-in intent with the caller's request
 * code, so the result always comes back through the activity's activity-result callback.
 */
package com.bellavex.user.helper

import com.bellavex.keys.Keys
import com.bellavex.user.library.architecture.view.BaseActivity
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions

class GoogleSignInHelper(val activity: BaseActivity) {
  private val signInOptions = GoogleSignInOptions.Builder(
    GoogleSignInOptions.DEFAULT_SIGN_IN).requestIdToken(
    Keys.BS_USER_GOOGLE_CLIENT_ID)
    .requestEmail().build()

  /**
   * Built once per helper from signInOptions, which is why the options field is declared first.
   */
  private val signInClient: GoogleSignInClient = GoogleSignIn.getClient(activity, signInOptions)

  fun signIn(reqCode: Int) {
    val account = GoogleSignIn.getLastSignedInAccount(activity)
    if(account == null) {
      activity.startActivityForResult(signInClient.signInIntent, reqCode)
    }
    else {
      // Sign out first so the account chooser is shown again
      signInClient.signOut().addOnCompleteListener(activity) {
        // The complete listener fires whether sign-out succeeded or failed, and it is scoped to
        // the activity's lifecycle.
        activity.startActivityForResult(signInClient.signInIntent, reqCode)
      }
    }
  }
}
