/*
 * Supplies the personalized-home screen with its categories and onboarding flag, choosing between
 * guest categories kept in GuestUserSession and the remote repository reached through
 * BellavexApiContentProvider. All four collaborators are injected fields read with !!, so any
 * method called before injection has filled them throws.
 */
package com.bellavex.user.mvp.home.personalizedhome

import com.bellavex.android.api.oldModel.UpdateCategoryPayload
import com.bellavex.android.api.oldModel.dashboard.Category
import com.bellavex.android.api.oldModel.dashboard.CategoryCollectionDashboard
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.commons.helper.language.LocaleManager
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.utils.GuestUserSession
import com.google.inject.Inject
import rx.Observable

class PersonalizedHomeInteractor : PersonalizedHomeContract.Interactor {

    @Inject
    var userSession: UserSession? = null

    @Inject
    var apiContentProvider: BellavexApiContentProvider? = null

    @Inject
    var localeManager: LocaleManager? = null

    @Inject
    var guestUserSession: GuestUserSession? = null

    override fun getCategories(): Observable<List<Category>> {
        // Without a logged-in session, locally stored guest categories are used
        val guestCategories = guestUserSession?.guestCategories
        // The guest list is used only when it is non-null and there is no usable session, so a
        // logged-in user with leftover guest categories still gets the repository list.
        if (guestCategories != null && (userSession == null || !userSession!!.isExists))
            return Observable.just(guestCategories)

        // The map strips the dashboard wrapper and emits just its categories list.
        return apiContentProvider!!.get()
                .fromRepository()
                .getCategories()
                .map { obj: CategoryCollectionDashboard -> obj.categories }
    }

    override fun updateCategories(payload: UpdateCategoryPayload): Observable<Void> {
        return apiContentProvider!!.get()
                .fromRepository()
                .updateCategories(payload)
    }

    override fun setHasFilledPersonalizedHome(hasFilledPersonalizedHome: Boolean) {
        userSession!!.setHasFilledPersonalizedHome(hasFilledPersonalizedHome)
    }

    override fun hasFilledPersonalizedHome(): Boolean {
        return userSession!!.hasFilledPersonalizedHome()
    }

    override fun isSessionExist(): Boolean = userSession!!.isExists

    /**
     * The list is stored in GuestUserSession and not sent to the repository, so getCategories
     * returns it on later calls while no session exists.
     */
    override fun updateUnAuthCategories(categories: List<Category>) {
        guestUserSession!!.updateGuestCategories(categories)
    }

}
