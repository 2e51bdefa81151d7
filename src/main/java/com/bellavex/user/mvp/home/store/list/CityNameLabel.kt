package com.bellavex.user.mvp.home.store.list

import com.bellavex.user.mvp.advancedsearch.filter.model.FilterItemCity

// Maps a selected city to its display name
internal  object CityNameLabel : Function1<FilterItemCity, CharSequence> {
	/**
	 * Returns the name unchanged, usable wherever a city-to-label function is expected.
	 */
	override operator fun invoke(selectedCity: FilterItemCity): CharSequence = selectedCity.name
}
