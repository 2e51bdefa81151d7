/*
 * Shows one category of search results under a read-only search bar. Callers build the launch
 * Intent with intent(), which stores the page and the tracking meta as Parcelable extras. onCreate
 * reads both back and fails at once if either is missing. It then fills the toolbar with the meta
 * keyword and picks the results fragment for the page. Tapping the search field or the search icon
 * opens the advanced search screen instead of allowing in-place editing.
 */
package com.bellavex.user.mvp.advancedsearch.list

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.InputType

import com.bellavex.android.api.payload.tracking.SearchMetaTrackingView
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityAdvancedSearchListBinding
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.advancedsearch.album.AlbumFragment
import com.bellavex.user.mvp.advancedsearch.all.advancedSearchIntent
import com.bellavex.user.mvp.advancedsearch.all.view.SearchPage
import com.bellavex.user.mvp.advancedsearch.article.ArticleFragment
import com.bellavex.user.mvp.advancedsearch.deal.store.StoreFragment
import com.bellavex.user.mvp.advancedsearch.deal.weddingpackage.PackagesFragment
import com.bellavex.user.mvp.advancedsearch.vendor.VendorFragment
import com.bellavex.user.utils.navigator.Navigator

import javax.inject.Inject

private const val EXTRA_PAGE_SEARCH = "extraPage"
private const val EXTRA_META = "extraMeta"

class AdvancedSearchListActivity : BaseActivity() {
    companion object {
        fun intent(
            activity: Activity,
            page: SearchPage,
            meta: SearchMetaTrackingView,
        ): Intent {
            val intent = Intent(activity, AdvancedSearchListActivity::class.java)

            // The cast selects the Parcelable overload of putExtra, and onCreate reads the value
            // back as Parcelable before casting it to SearchPage.
            intent.putExtra(EXTRA_PAGE_SEARCH, page as Parcelable)
            intent.putExtra(EXTRA_META, meta)

            return intent
        }
    }

    lateinit var binding: ActivityAdvancedSearchListBinding

    @Inject
    lateinit var navigator: Navigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityAdvancedSearchListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // error throws IllegalStateException when the extra is absent, so this screen cannot start
        // without both a page and a meta.
        val page = (intent.getParcelableExtra<Parcelable>(EXTRA_PAGE_SEARCH)
            ?: error("Page must not null!")) as SearchPage
        val meta = (intent.getParcelableExtra<Parcelable>(EXTRA_META)
            ?: error("Meta must not null!")) as SearchMetaTrackingView

        binding.toolbar.editTextSearch.setText(meta.keyword)
        // Turning off focus and setting TYPE_NULL keeps the keyboard from opening, so the field
        // acts only as a tap target.
        binding.toolbar.editTextSearch.isFocusable = false
        binding.toolbar.editTextSearch.isFocusableInTouchMode = false
        binding.toolbar.editTextSearch.inputType = InputType.TYPE_NULL
        binding.toolbar.editTextSearch.setOnClickListener {
            startActivity(advancedSearchIntent())
        }
        binding.toolbar.imageViewSearch.setOnClickListener {
            startActivity(advancedSearchIntent())
        }
        binding.toolbar.showBackButton()
        binding.toolbar.buttonBack.setOnClickListener {
            super.onBackPressed()
        }

        // The when is exhaustive over SearchPage, and every fragment receives the same meta.
        val fragment = when (page) {
            SearchPage.PACKAGE -> PackagesFragment.newInstance(meta)
            SearchPage.ARTICLE -> ArticleFragment.newInstance(meta)
            SearchPage.VENDOR -> VendorFragment.newInstance(meta)
            SearchPage.ALBUM -> AlbumFragment.newInstance(meta)
            SearchPage.STORE -> StoreFragment.newInstance(meta)
        }

        // After recreation the fragment manager restores the fragment added earlier, so adding one
        // only on a fresh start avoids a duplicate. In that case the fragment built above goes
        // unused.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }
    }

    override fun needLogin(): Boolean = false
}
