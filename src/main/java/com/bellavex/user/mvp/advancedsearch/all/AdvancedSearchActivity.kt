package com.bellavex.user.mvp.advancedsearch.all

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.bellavex.user.R
import com.bellavex.user.library.architecture.view.BaseActivity

class AdvancedSearchActivity : BaseActivity() {
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_advanced_search)
    // The container fragment is added only on first creation; on restore it is kept by the manager.
    if (savedInstanceState == null) {
      supportFragmentManager.beginTransaction().add(R.id.container, AdvancedSearchFragment.newInstance()).commit()
    }
  }

  override fun needLogin(): Boolean {
    return false
  }
}

fun Context.advancedSearchIntent(): Intent {
  return Intent(this, AdvancedSearchActivity::class.java).apply {
    // If this activity is already in the task, the activities above it are closed and that
    // instance comes to the front.
    addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
  }
}
