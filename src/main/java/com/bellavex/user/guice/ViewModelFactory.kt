/*
 * Hands out ViewModel instances for the screens, passing in the shared dependencies that Guice
 * sets on this factory. create() walks a fixed chain of isAssignableFrom checks and returns a new
 * instance of the first matching class, built in that class's own constructor argument order. A
 * class that matches no branch throws IllegalArgumentException. ViewModelProvider calls create()
 * only when it has no cached instance for the owner and key, so the factory keeps no state beyond
 * its injected fields.
 */
package com.bellavex.user.guice

import android.content.Context

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.storage.UserSession
import com.bellavex.android.search.BellavexAdvancedSearch
import com.bellavex.user.activity.vendorproductlist.VendorProductListViewModel
import com.bellavex.user.activity.verifyaccount.VerifyAccountViewModel
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.advancedsearch.album.AlbumViewModel
import com.bellavex.user.mvp.advancedsearch.all.AdvancedSearchViewModel
import com.bellavex.user.mvp.advancedsearch.article.ArticleViewModel
import com.bellavex.user.mvp.advancedsearch.deal.store.StoreViewModel
import com.bellavex.user.mvp.advancedsearch.deal.weddingpackage.PackageViewModel
import com.bellavex.user.mvp.advancedsearch.vendor.VendorViewModel
import com.bellavex.user.mvp.bspay.order.TransactionListViewModel
import com.bellavex.user.mvp.bspay.order.transaction.custom.CustomTransactionViewModel
import com.bellavex.user.mvp.campaign.list.CampaignListViewModel
import com.bellavex.user.mvp.deal.message.DealMessageViewModel
import com.bellavex.user.mvp.home.store.categories.StoreCategoriesViewModel
import com.bellavex.user.mvp.home.store.dashboard.StoreDashboardViewModel
import com.bellavex.user.mvp.home.store.list.StoreListViewModel
import com.bellavex.user.mvp.home.store.order.OrderNowViewModel
import com.bellavex.user.mvp.promocode.PromoCodeListViewModel
import com.bellavex.user.mvp.promocode.detailbottomsheet.PromoCodeDetailBottomSheetViewModel
import com.bellavex.user.mvp.vendor.preview.VendorPreviewViewModel
import com.bellavex.user.mvp.weddingchecklist.addbytemplate.WeddingTemplateViewModel
import com.bellavex.user.mvp.weddingchecklist.form.WeddingChecklistFormViewModel
import com.bellavex.user.mvp.weddingchecklist.list.WeddingChecklistViewModel
import com.bellavex.user.mvp.weddingform.WeddingFormViewModel
import com.bellavex.user.mvp.weddingformdetail.WeddingFormDetailViewModel
import com.bellavex.user.mvp.weddingpoints.WeddingPointsViewModel
import com.bellavex.user.utils.GuestUserSession
import com.google.inject.Inject

class ViewModelFactory: ViewModelProvider.Factory {

    /**
     * Guice field injection fills these before use; if create() runs earlier, reading an unset
     * field throws UninitializedPropertyAccessException. The view models built here share these
     * same instances.
     */
    @Inject
    lateinit var bellavexAdvancedSearch: BellavexAdvancedSearch

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var guestUserSession: GuestUserSession

    @Inject
    lateinit var bellavexApi: BellavexApi

    /**
     * Only AdvancedSearchViewModel receives the Context.
     */
    @Inject
    lateinit var context: Context

    /**
     * Passed to DealMessageViewModel, VerifyAccountViewModel, VendorProductListViewModel and both
     * wedding checklist view models.
     */
    @Inject
    lateinit var apiContentProvider: BellavexApiContentProvider

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    /**
     * The cast to T is unchecked because of erasure, so nothing catches a branch that builds the
     * wrong class; each branch must return the class it tests. isAssignableFrom is true when
     * modelClass is that class or one of its supertypes, so order matters: asking for
     * ViewModel::class.java matches the first branch and yields an AdvancedSearchViewModel.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        @Suppress("UNCHECKED_CAST")
        return when {
            // AdvancedSearchViewModel takes the search and the api before both sessions, and it
            // takes the Context last.
            modelClass.isAssignableFrom(AdvancedSearchViewModel::class.java) -> {
                AdvancedSearchViewModel(bellavexAdvancedSearch,
                    bellavexApi, userSession, guestUserSession, context) as T
            }
            modelClass.isAssignableFrom(DealMessageViewModel::class.java) -> {
                DealMessageViewModel(apiContentProvider, userSession, bellavexApi, bellavexAnalytics) as T
            }
            // PackageViewModel, VendorViewModel, ArticleViewModel, StoreViewModel and
            // AlbumViewModel share one argument order: search, user session, guest session, api.
            modelClass.isAssignableFrom(PackageViewModel::class.java) -> {
                PackageViewModel(bellavexAdvancedSearch, userSession, guestUserSession, bellavexApi) as T
            }
            modelClass.isAssignableFrom(VendorViewModel::class.java) -> {
                VendorViewModel(bellavexAdvancedSearch, userSession, guestUserSession, bellavexApi) as T
            }
            modelClass.isAssignableFrom(ArticleViewModel::class.java) -> {
                ArticleViewModel(bellavexAdvancedSearch, userSession, guestUserSession, bellavexApi) as T
            }
            modelClass.isAssignableFrom(StoreViewModel::class.java) -> {
                StoreViewModel(bellavexAdvancedSearch, userSession, guestUserSession, bellavexApi) as T
            }
            modelClass.isAssignableFrom(AlbumViewModel::class.java) -> {
                AlbumViewModel(bellavexAdvancedSearch, userSession, guestUserSession, bellavexApi) as T
            }
            // The dashboard, categories and list view models take the same four dependencies in
            // different orders. The dashboard puts the api and analytics first, while categories
            // and list put the two sessions first, so check each constructor before editing its
            // arguments.
            modelClass.isAssignableFrom(StoreDashboardViewModel::class.java) -> {
                StoreDashboardViewModel(bellavexApi, bellavexAnalytics, userSession, guestUserSession) as T
            }
            modelClass.isAssignableFrom(StoreCategoriesViewModel::class.java) -> {
                StoreCategoriesViewModel(userSession, guestUserSession, bellavexApi, bellavexAnalytics) as T
            }
            modelClass.isAssignableFrom(StoreListViewModel::class.java) -> {
                StoreListViewModel(userSession, guestUserSession, bellavexApi, bellavexAnalytics) as T
            }
            // OrderNowViewModel takes no guest session, unlike the three store view models above.
            modelClass.isAssignableFrom(OrderNowViewModel::class.java) -> {
                OrderNowViewModel(bellavexApi, bellavexAnalytics, userSession) as T
            }
            modelClass.isAssignableFrom(TransactionListViewModel::class.java) -> {
                TransactionListViewModel(bellavexApi, userSession) as T
            }
            modelClass.isAssignableFrom(CustomTransactionViewModel::class.java) -> {
                CustomTransactionViewModel(bellavexApi) as T
            }
            modelClass.isAssignableFrom(VendorPreviewViewModel::class.java) -> {
                VendorPreviewViewModel(bellavexApi, bellavexAnalytics) as T
            }
            // VerifyAccountViewModel gets the content provider and the user session but no guest
            // session.
            modelClass.isAssignableFrom(VerifyAccountViewModel::class.java) -> {
                VerifyAccountViewModel(bellavexApi, apiContentProvider, userSession) as T
            }
            // Only VendorProductListViewModel combines both sessions with the content provider.
            modelClass.isAssignableFrom(VendorProductListViewModel::class.java) -> {
                VendorProductListViewModel(
                    userSession,
                    guestUserSession,
                    bellavexApi,
                    apiContentProvider
                ) as T
            }
            // From here down, most view models depend on the api alone; the two checklist ones
            // also take the content provider, and WeddingPointsViewModel also takes the user
            // session.
            modelClass.isAssignableFrom(CampaignListViewModel::class.java) -> {
                CampaignListViewModel(bellavexApi) as T
            }
            modelClass.isAssignableFrom(WeddingChecklistViewModel::class.java) -> {
                WeddingChecklistViewModel(bellavexApi, apiContentProvider) as T
            }
            modelClass.isAssignableFrom(WeddingChecklistFormViewModel::class.java) -> {
                WeddingChecklistFormViewModel(bellavexApi, apiContentProvider) as T
            }
            modelClass.isAssignableFrom(WeddingFormViewModel::class.java) -> {
                WeddingFormViewModel(bellavexApi) as T
            }
            modelClass.isAssignableFrom(WeddingFormDetailViewModel::class.java) -> {
                WeddingFormDetailViewModel(bellavexApi) as T
            }
            modelClass.isAssignableFrom(WeddingTemplateViewModel::class.java) -> {
                WeddingTemplateViewModel(bellavexApi) as T
            }
            modelClass.isAssignableFrom(PromoCodeListViewModel::class.java) -> {
                PromoCodeListViewModel(bellavexApi) as T
            }
            modelClass.isAssignableFrom(WeddingPointsViewModel::class.java) -> {
                WeddingPointsViewModel(bellavexApi, userSession) as T
            }
            modelClass.isAssignableFrom(PromoCodeDetailBottomSheetViewModel::class.java) -> {
                PromoCodeDetailBottomSheetViewModel(bellavexApi) as T
            }
            else -> {
                // A class outside this list fails here at runtime rather than at compile time, so
                // a new view model needs its own branch above.
                throw IllegalArgumentException("ViewModel Not Found")
            }
        }
    }
}
