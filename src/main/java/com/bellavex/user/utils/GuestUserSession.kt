/*
 * Keeps guest-user data in BasicStorage: a persisted guest identifier and the categories the guest
 * selected. The id getter creates and saves a new id only when the stored value is null or blank,
 * so later reads return the same id. Categories are wrapped in CategoryCollection so the list is
 * written as one object, and they are unwrapped on read. Clearing removes the categories but keeps
 * the id.
 */
package com.bellavex.user.utils

import android.content.Context

import com.bellavex.android.api.oldModel.dashboard.Category
import com.bellavex.tools.storage.BasicStorage
import com.google.inject.Inject

import java.util.UUID

class GuestUserSession {
  @Inject
  var basicStorage: BasicStorage? = null
  @Inject var mContext: Context? = null

  /**
   * Generate or retrieve a UUID for guest users.
   */
  val guestUuid: String get() {
    var guestUuid = basicStorage?.getString(KEY_GUEST_UUID)
    if (guestUuid.isNullOrBlank()) {
      guestUuid = UUID.randomUUID().toString()
      // A UUID string has 36 characters, so a stored id has 42 characters and starts with guest-.
      guestUuid = "guest-$guestUuid"
      basicStorage?.writeString(KEY_GUEST_UUID, guestUuid)
    }
    return guestUuid
  }

  /**
   * Clear guest session data.
   */
  fun clear() {
    basicStorage!!.remove(KEY_SELECTED_CATEGORIES)
  }

  /**
   * Save selected categories locally.
   */
  fun updateGuestCategories(categories: List<Category>) {
    basicStorage?.writeObject(KEY_SELECTED_CATEGORIES, CategoryCollection(categories))
  }

  /**
   * Retrieve selected categories.
   */
  val guestCategories: List<Category>?
    get() {
      val collection = basicStorage?.getObject(KEY_SELECTED_CATEGORIES, CategoryCollection::class.java)
      return collection?.categories
    }

  /**
   * Wrapper class for serialized Category list.
   */
  data class CategoryCollection(val categories: List<Category>)

  companion object {
    private const val KEY_SELECTED_CATEGORIES = "unauthorizedSession:selectedCategories"

    private const val KEY_GUEST_UUID = "guest_uuid"
  }
}
