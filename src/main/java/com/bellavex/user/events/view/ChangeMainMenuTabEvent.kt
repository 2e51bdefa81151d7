/*
 * Immutable event holding one MainMenuActivity.MainMenuPage value, compared by value.
 */
package com.bellavex.user.events.view

import com.bellavex.user.mvp.mainmenu.MainMenuActivity

data class ChangeMainMenuTabEvent(val menuPage: MainMenuActivity.MainMenuPage)
