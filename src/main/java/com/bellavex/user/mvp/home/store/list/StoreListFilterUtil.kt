/*
 * Normalizes a StoreListFilter before it is used: price and pax values are clamped into ranges,
 * inverted ranges are swapped, and ranges that are too narrow or collapsed are widened or cleared.
 * storeListFilterLimiter changes the given object in place and returns that same instance, or null
 * for null input.
 */
package com.bellavex.user.mvp.home.store.list

object StoreListFilterUtil {

	const val MIN_PRICE = 0L
	const val MAX_PRICE = 1000_000_000L
	const val MIN_MAX_PRICE = 10_000_000L

	const val MIN_PAX = 0
	const val MAX_PAX = 1000

	// Clamps price and pax values into their ranges and keeps min/max consistent
	fun storeListFilterLimiter(storeListFilter: StoreListFilter?): StoreListFilter? {
		// Prices above MAX_PRICE become MAX_PRICE and negative prices become MIN_PRICE; pax is
		// clamped into MIN_PAX..MAX_PAX.
		storeListFilter?.minPrice = storeListFilter?.minPrice.limitPrice()
		storeListFilter?.maxPrice = storeListFilter?.maxPrice.limitPrice()

		storeListFilter?.minPax = storeListFilter?.minPax.limitPax()
		storeListFilter?.maxPax = storeListFilter?.maxPax.limitPax()

		if (storeListFilter != null) {
			if (storeListFilter.minPrice != null && storeListFilter.maxPrice != null) {
				if (storeListFilter.minPrice!! > storeListFilter.maxPrice!!) {
					val minPriceStore = storeListFilter.minPrice
					storeListFilter.minPrice = storeListFilter.maxPrice
					storeListFilter.maxPrice = minPriceStore
				}
			}

			// This runs after the swap. A max below MIN_MAX_PRICE is raised to it, and a max of
			// zero or less becomes null.
			storeListFilter.maxPrice = storeListFilter.maxPrice.limitMaxPrice()

			// When both bounds are equal and sit at the floor or the ceiling, one side is dropped;
			// for example, 10_000_000..10_000_000 keeps only the minimum.
			if (storeListFilter.minPrice == storeListFilter.maxPrice) {
				if (storeListFilter.maxPrice == MIN_MAX_PRICE) storeListFilter.maxPrice = null
				if (storeListFilter.minPrice == MAX_PRICE) storeListFilter.minPrice = null
			}

			if (storeListFilter.minPrice != null && storeListFilter.maxPrice != null) {
				// Enforces a gap of at least MIN_MAX_PRICE. For example, 5_000_000..10_000_000
				// becomes 5_000_000..15_000_000, while 995_000_000..1_000_000_000 moves the
				// minimum down to 990_000_000.
				if (storeListFilter.maxPrice!! - storeListFilter.minPrice!! < MIN_MAX_PRICE) {
					if (storeListFilter.minPrice!! + MIN_MAX_PRICE <= MAX_PRICE) {
						storeListFilter.maxPrice = storeListFilter.minPrice!! + MIN_MAX_PRICE
					} else storeListFilter.minPrice = storeListFilter.maxPrice!! - MIN_MAX_PRICE
				}
			}

			if (storeListFilter.minPax != null && storeListFilter.maxPax != null) {
				if (storeListFilter.minPax!! > storeListFilter.maxPax!!) {
					val minPax = storeListFilter.minPax
					storeListFilter.minPax = storeListFilter.maxPax
					storeListFilter.maxPax = minPax
				}
			}

			// Equal pax bounds: 0..0 keeps only the minimum, 1000..1000 keeps only the maximum,
			// and any other pair such as 4..4 becomes 4..5.
			if (storeListFilter.minPax == storeListFilter.maxPax) {
				if (storeListFilter.maxPax == MIN_PAX) storeListFilter.maxPax = null
				if (storeListFilter.minPax == MAX_PAX) storeListFilter.minPax = null

				if (storeListFilter.minPax != null && storeListFilter.maxPax != null) {
					storeListFilter.maxPax = storeListFilter.maxPax!! + 1
				}
			}

		}

		return storeListFilter
	}

	fun Long?.limitPrice(): Long? {
		val edtPrice = this
		var price = edtPrice
		var isValid = true

		if (edtPrice != null) {
			if (edtPrice > MAX_PRICE) price = MAX_PRICE
			else if (edtPrice < MIN_PRICE || edtPrice > MAX_PRICE) {
				price = MIN_PRICE
				isValid = false
			}
		} else return null

		return if (isValid) price else MIN_PRICE
	}

	fun Long?.limitMaxPrice(): Long? {
		val edtMaxPrice = this
		var maxPrice = edtMaxPrice

		if (edtMaxPrice != null) {
			if (edtMaxPrice > MAX_PRICE) maxPrice = MAX_PRICE
			else if (edtMaxPrice < MIN_MAX_PRICE || edtMaxPrice > MAX_PRICE) {
				maxPrice = if (edtMaxPrice > 0) MIN_MAX_PRICE else null
			}
		} else return null

		return maxPrice
	}

	fun Int?.limitPax(): Int? {
		val edtPax = this
		var pax = edtPax

		if (edtPax != null) {
			if (edtPax in MIN_PAX..MAX_PAX) {
				pax = edtPax
			} else {
				pax = if (edtPax > MAX_PAX) MAX_PAX else MIN_PAX
			}
		} else return null

		return pax
	}
}
