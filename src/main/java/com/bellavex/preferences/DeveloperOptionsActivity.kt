/*
 * Hosts one settings screen that fills the window's content view.
 */
package com.bellavex.preferences

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity

/**
 * Opened from the developer notification (DeveloperOptions); shows DeveloperOptionsFragment.
 */
class DeveloperOptionsActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Adds the fragment only on a fresh start, because after recreation the fragment manager
        // restores it and a second copy would stack on top.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(android.R.id.content, DeveloperOptionsFragment())
                .commit()
        }
    }
}
