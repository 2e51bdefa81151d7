/*
 * Shows a paged list of promo codes, filtered by extras from the launching intent, and lets the
 * user open a code's terms in a bottom sheet or copy the code. onCreate reads the extras and
 * requests page 1 unless the view model already holds promotions, then observes the view model's
 * list state. Each state update sets the progress bar, may show an error toast and passes the
 * promotions to buildAdapter. On page 1, buildAdapter creates the adapter and a scroll listener;
 * that listener raises pageNow and requests the next page, which buildAdapter then appends to the
 * list. Analytics events use vendorSlug when it is set, otherwise productId.
 */
package com.bellavex.user.mvp.promocode

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.Toast

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.model.NotificationLoadType
import com.bellavex.android.api.model.Pagination
import com.bellavex.android.api.model.PromoCode
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityPromoCodeBinding
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.analytics.BellavexAnalytics.UserDefinedScreenName
import com.bellavex.user.ktx.extension.getLongExtra
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.promocode.PromoCodeListAdapter.RecyclerViewListener
import com.bellavex.user.mvp.promocode.detailbottomsheet.PromoCodeDetailBottomSheetFragment
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

class PromoCodeListActivity : BaseActivity(), RecyclerViewListener {
    /**
     * Intent keys read in onCreate. Only product types, tags and vendor id filter the request.
     * Vendor slug and product id are used only for analytics and the detail sheet.
     */
    companion object {
        const val EXTRA_PRODUCT_TYPES = "product_types"
        const val EXTRA_TAGS = "tags"
        const val EXTRA_VENDOR_SLUG = "vendor_slug"
        const val EXTRA_VENDOR_ID = "vendor_id"
        const val EXTRA_PRODUCT_ID = "product_id"
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    lateinit var binding: ActivityPromoCodeBinding
    private lateinit var promoCodeListVM: PromoCodeListViewModel
    lateinit var adapter: PromoCodeListAdapter
    var productTypes: String? = null
    var vendorId: Long? = null
    var productId: Long? = null
    var tags: String? = null
    var vendorSlug: String? = null

    /**
     * Created with the activity as context and set to vertical, not reversed. The scroll listener
     * reads item counts and positions from this same instance, so it must stay the RecyclerView's
     * layout manager.
     */
    var mLayoutManager: LinearLayoutManager =
        LinearLayoutManager(this, RecyclerView.VERTICAL, false)
    /**
     * Number of the page last requested. buildAdapter uses it to choose between building a new
     * adapter (page 1) and appending data (any later page).
     */
    var pageNow: Int = 1
    /**
     * Scroll metrics. The listener refreshes these three fields on each downward scroll before it
     * checks whether the end of the list is reached.
     */
    var visibleItemCount: Int = 0
    var totalItemCount: Int = 0
    var pastVisiblesItems: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPromoCodeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        productTypes = intent.getStringExtra(EXTRA_PRODUCT_TYPES)
        tags = intent.getStringExtra(EXTRA_TAGS)
        vendorId = intent.getLongExtra(EXTRA_VENDOR_ID)
        vendorSlug = intent.getStringExtra(EXTRA_VENDOR_SLUG)
        productId = intent.getLongExtra(EXTRA_PRODUCT_ID)

        promoCodeListVM = ViewModelProviders.of(this, vmFactory)
            .get(PromoCodeListViewModel::class.java)

        // The ViewModel outlives a configuration change, so when it already holds promotions the
        // first page is not fetched again. The observer below then redelivers the held state.
        if (promoCodeListVM.listUiModelLiveData.value?.promotions == null) {
            // Only productTypes, tags and vendorId go to the request. vendorSlug and productId do
            // not change which codes load.
            promoCodeListVM.getPromoCode(
                pageNow, productTypes, tags,
                vendorId
            )
        }

        binding.recyclerViewWeddingDetail.layoutManager = mLayoutManager
        binding.recyclerViewWeddingDetail.setHasFixedSize(true)
        // Every state update runs all three steps. An update whose promotions are null or empty
        // changes only the progress bar and the error toast.
        promoCodeListVM.listUiModelLiveData.observe(this, Observer {
            showProgress(it.showPb)
            showError(it.showError)
            buildAdapter(it.promotions)
        })

        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding.pbRecyclerViewWeddingDetail.visibility = View.VISIBLE
        } else {
            binding.pbRecyclerViewWeddingDetail.visibility = View.GONE
        }
    }

    private fun showError(show: Boolean) {
        if (show) {
            Toast.makeText(
                this,
                getString(R.string.connection_problem_server_error_message), Toast.LENGTH_SHORT
            ).show()

        }
    }

    /**
     * Does nothing when data is null or empty. When pageNow is 1, the adapter is replaced and a
     * scroll listener is attached. Otherwise data is appended to the existing adapter, which page
     * 1 must already have created.
     */
    private fun buildAdapter(data: List<PromoCode>?) {
        if (data?.isNotEmpty() == true) {
            if (pageNow == 1) {
                adapter = PromoCodeListAdapter(data, this)
                binding.recyclerViewWeddingDetail.adapter = adapter
                binding.recyclerViewWeddingDetail.addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                        super.onScrolled(recyclerView, dx, dy)
                        // Only downward scrolls (dy > 0) can trigger loading the next page.
                        if (dy > 0) //check for scroll down
                        {
                            visibleItemCount = mLayoutManager.childCount
                            totalItemCount = mLayoutManager.itemCount
                            pastVisiblesItems = mLayoutManager.findFirstVisibleItemPosition()
                            // Skips the request while a load is shown as in progress, so fast
                            // scrolling does not send duplicate requests for one page.
                            if (!promoCodeListVM.listUiModelLiveData.value?.showPb!!) {
                                // True once the last item is on screen. For example, with 5
                                // visible children, first visible position 15 and 20 items, 5 + 15
                                // >= 20 triggers a load.
                                if ((visibleItemCount + pastVisiblesItems) >= totalItemCount) {
                                    val pagination: Pagination? =
                                        promoCodeListVM.listUiModelLiveData.value?.pagination
                                    // Uses the pagination from the last response, not pageNow. For
                                    // example, page 2 of 3 sets pageNow to 3 and requests it. On
                                    // page 3 of 3 nothing is requested.
                                    if (pagination != null && pagination.page < pagination.totalPage) {
                                        pageNow = pagination.page + 1
                                        promoCodeListVM.getPromoCode(
                                            pageNow, productTypes, tags,
                                            vendorId
                                        )
                                    }
                                }
                            }
                        }
                    }
                })
            } else {
                // Appends only when progress is no longer shown, so an update that arrives while
                // loading continues is ignored. The whole list is rebound with
                // notifyDataSetChanged.
                if (promoCodeListVM.listUiModelLiveData.value?.showPb!!.not()) {
                    val mutableList: MutableList<PromoCode> = adapter.data.toMutableList()
                    mutableList.addAll(data)
                    adapter.data = mutableList
                    adapter.notifyDataSetChanged()
                }
            }

            // Logs one load event for each code in this batch, not for the whole list. With
            // neither vendorSlug nor productId set, nothing is logged.
            data.forEach {
                when {
                    vendorSlug != null -> {
                        bellavexAnalytics.logEvent(
                            AnalyticsEvent
                                .firebasePromoSection(
                                    "load",
                                    "$vendorSlug;${it.code}",
                                    "vendor;promo",
                                    UserDefinedScreenName.PROMO_CODE_LIST.toString()
                                )
                        )
                    }
                    productId != null -> {
                        bellavexAnalytics.logEvent(
                            AnalyticsEvent
                                .firebasePromoSection(
                                    "load",
                                    "${productId};${it.code}",
                                    "product;promo",
                                    UserDefinedScreenName.PROMO_CODE_LIST.toString()
                                )
                        )
                    }
                }
            }
        }
    }

    /**
     * Called by the adapter for a tap on a card's upper section. It passes the factory, the
     * context ids and analytics to the sheet, then logs a view_tnc event.
     */
    override fun onUpperSection(promoCode: PromoCode) {
        val bsDialogwFragment = PromoCodeDetailBottomSheetFragment.newInstance(
            promoCode,
            vmFactory,
            vendorSlug,
            productId,
            UserDefinedScreenName.PROMO_CODE_LIST.toString(),
            bellavexAnalytics
        )
        bsDialogwFragment.show(supportFragmentManager, bsDialogwFragment.tag)

        when {
            vendorSlug != null -> {
                bellavexAnalytics.logEvent(
                    AnalyticsEvent
                        .firebasePromoSection(
                            "view_tnc",
                            "$vendorSlug;${promoCode.code}",
                            "vendor;promo",
                            UserDefinedScreenName.PROMO_CODE_LIST.toString()
                        )
                )
            }
            productId != null -> {
                bellavexAnalytics.logEvent(
                    AnalyticsEvent
                        .firebasePromoSection(
                            "view_tnc",
                            "${productId};${promoCode.code}",
                            "product;promo",
                            UserDefinedScreenName.PROMO_CODE_LIST.toString()
                        )
                )
            }
        }
    }

    /**
     * Called for the bottom section. It copies the code, shows a copied notification with the
     * value 2500 and logs a copy_promo_code event, with the same vendor-then-product precedence as
     * above.
     */
    override fun onBottomSection(promoCode: PromoCode) {
        copyToClipboard(promoCode.code)
        showNotification(
            NotificationLoadType.COPIEDSUCCEED,
            getString(R.string.promo_code_copied, promoCode.code),
            2500
        )

        when {
            vendorSlug != null -> {
                bellavexAnalytics.logEvent(
                    AnalyticsEvent
                        .firebasePromoSection(
                            "copy_promo_code",
                            "$vendorSlug;${promoCode.code}",
                            "vendor;promo",
                            UserDefinedScreenName.PROMO_CODE_LIST.toString()
                        )
                )
            }
            productId != null -> {
                bellavexAnalytics.logEvent(
                    AnalyticsEvent
                        .firebasePromoSection(
                            "copy_promo_code",
                            "${productId};${promoCode.code}",
                            "product;promo",
                            UserDefinedScreenName.PROMO_CODE_LIST.toString()
                        )
                )
            }
        }
    }

    /**
     * Tells BaseActivity that this screen does not require login.
     */
    override fun needLogin(): Boolean = false

    /**
     * Sets a plain-text clip holding only the code as the primary clip, replacing what the
     * clipboard held before.
     */
    private fun copyToClipboard(text: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager?
        val clip = ClipData.newPlainText("label", text)
        clipboard!!.setPrimaryClip(clip)
    }
}
