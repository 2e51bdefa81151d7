/*
 * Hides or shows the soft keyboard for a fragment through the host activity's input method
 * service. Both helpers cast the service directly, so the fragment must be attached to an activity
 * when they are called.
 */
@file:JvmName("FragmentExtensionKt")

package com.bellavex.user.ktx.extension

import android.content.Context
import android.view.inputmethod.InputMethodManager
import android.widget.EditText

import androidx.fragment.app.Fragment

fun Fragment.dismissVirtualKeyboard() {
  val imm = this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE)
      as InputMethodManager

  // The window token comes from the fragment's root view. If the view is gone, a null token is
  // passed.
  imm.hideSoftInputFromWindow(view?.rootView?.windowToken, 2)
}

fun Fragment.showVirtualKeyboard(editText: EditText) {
  val imm =
    this.activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
  // SHOW_IMPLICIT is a soft request that the system may ignore when the user has not explicitly
  // asked for input.
  imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
}
