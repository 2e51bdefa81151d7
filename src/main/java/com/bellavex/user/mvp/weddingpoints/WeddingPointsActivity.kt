/*
 * Displays a user's wedding points card and a list of point activity that can be filtered by
 * status. In onCreate the view model's uiModelLiveData fills the balance card and the earning-rate
 * text, while a PointActivityListController drives the list view. Tapping a filter goes through
 * clickFilter, which asks the view model to load that status, restyles the three filter buttons
 * and registers the list observers again. The controller must exist before observeItems runs,
 * because every list observer writes into it.
 */
package com.bellavex.user.mvp.weddingpoints

import android.os.Bundle
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.RewardData
import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.R
import com.bellavex.user.commons.helper.hilda.utils.DateUtils
import com.bellavex.user.databinding.ActivityWeddingPointsBinding
import com.bellavex.user.ktx.analytics.AnalyticProperty
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.mainmenu.MainMenuActivity
import com.bellavex.user.mvp.weddingpoints.model.PointActivity
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

class WeddingPointsActivity :
    BaseActivity(),
    PointActivityListController.Listener {

    /**
     * Starts as null, so the first tap on any filter reloads, including ALL, even though onCreate
     * already styles ALL as selected.
     */
    private var lastStatus: PointActivity.Status? = null

    private lateinit var binding: ActivityWeddingPointsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var userSession: UserSession

    private lateinit var viewModel: WeddingPointsViewModel
    /**
     * Created in onCreate with this activity as its listener, so the list's find-product action
     * comes back to onClickFindProduct.
     */
    private lateinit var controller: PointActivityListController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeddingPointsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setInternetErrorHandling(1)
        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(WeddingPointsViewModel::class.java)
        setupAction()

        // Each UI model updates the rate text and the card, and a null data value puts the card
        // back into its skeleton state.
        viewModel.uiModelLiveData.observe(
            this,
            {
                setPointRate(it.estimatePointEarnedRate)
                setMyPointCard(it.data)
            }
        )

        controller = PointActivityListController(this)

        binding.ervWeddingPoints.setController(controller)
        // Existing decorations are cleared first so that only one PointActivityListDecorator
        // spaces the rows.
        binding.ervWeddingPoints.removeAllItemDecorations()
        binding.ervWeddingPoints.addItemDecoration(PointActivityListDecorator())
        binding.ervWeddingPoints.layoutManager =
            LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        observeItems()
        // Only styles the ALL button and does not set lastStatus or call loadItems.
        setActiveFilterView(PointActivity.Status.ALL)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the screen is logged again after returning from the web view or
        // search.
        logScreen(AnalyticProperty(BellavexAnalytics.UserDefinedScreenName.WEDDING_POINTS))
    }

    /**
     * A rate of exactly 0.0 counts as no rate. Any other value goes in through Double.toString, so
     * 5.0 appears as "5.0".
     */
    private fun setPointRate(pointRate: Double) {
        if (pointRate != 0.0) {
            binding.tvWeddingPointsDescription
                .text = getString(R.string.wedding_points_description, pointRate.toString())
        } else {
            // No rate provided, show the default earning rate
            binding.tvWeddingPointsDescription
                .text = getString(R.string.wedding_points_description, "7.5")
        }
    }

    /**
     * A non-null value clears the skeleton backgrounds and fills all three texts. A null value
     * sets only the skeleton backgrounds and leaves the texts as they were.
     */
    private fun setMyPointCard(rewardData: RewardData?) {
        if (rewardData != null) {
            binding.tvPointsCurrency.setBackgroundResource(R.color.transparent)
            binding.tvPoints.setBackgroundResource(R.color.transparent)
            binding.tvWillExpirePoint.setBackgroundResource(R.color.transparent)

            // Only "IDR" or "Rp" use the localized currency string resource. Any other code is
            // prefixed with a space, giving "<code> <formatted value>".
            if (rewardData.currency == "IDR" || rewardData.currency == "Rp") {
                binding.tvPointsCurrency
                    .text = getString(R.string.wedding_points_currency_amount, rewardData.totalPointValue.toDouble().asCurrency())
            } else {
                binding.tvPointsCurrency.text = rewardData.currency + " " + rewardData.totalPointValue.toDouble().asCurrency()
            }

            binding.tvPoints
                .text = getString(R.string.wedding_points_points_amount, rewardData.totalPoint.toDouble().asCurrency())

            // Zero points due to expire means the user is shown the start-earning prompt instead
            // of an expiry line.
            if (rewardData.pointExpireNext == 0) {
                binding.tvWillExpirePoint
                    .text = getString(R.string.wedding_points_start_earning_points)
            } else {
                // Parses the expiry timestamp in the "yyyy-MM-dd HH:mm:ss" pattern and reformats
                // it to day, short month name and year.
                val expireDate = DateUtils.tranformDate(
                    rewardData.pointExpireNextAt,
                    "yyyy-MM-dd HH:mm:ss",
                    "d MMM yyyy"
                )
                binding.tvWillExpirePoint.text = getString(
                    R.string.wedding_points_expire_points,
                    rewardData.pointExpireNext.toDouble().asCurrency(),
                    expireDate
                )
            }
        } else {
            binding.tvPointsCurrency.setBackgroundResource(R.drawable.bg_loading_skeleton)
            binding.tvPoints.setBackgroundResource(R.drawable.bg_loading_skeleton)
            binding.tvWillExpirePoint.setBackgroundResource(R.drawable.bg_loading_skeleton)
        }
    }

    /**
     * A repeat tap on the filter that is already active does nothing, so it causes no reload or
     * re-observation.
     */
    private fun clickFilter(status: PointActivity.Status) {
        if (status != lastStatus) {
            lastStatus = status
            viewModel.loadItems(status)
            setActiveFilterView(status)
            // Runs after loadItems, so the observers attach to the view model's LiveData
            // properties as they stand after the load.
            observeItems()
        }
    }

    /**
     * The list, paging network state and initial network state each go straight into the
     * controller. A second observer on the initial state shows a long toast only for FAILED and
     * ignores every other status.
     */
    private fun observeItems() {
        viewModel.pointActivityLiveData.observe(
            this,
            {
                controller.submitList(it)
            }
        )
        viewModel.networkStateLiveData.observe(
            this,
            {
                controller.networkState = it
            }
        )
        viewModel.initialNetworkStateLiveData.observe(
            this,
            {
                controller.initialNetworkState = it
            }
        )
        viewModel.initialNetworkStateLiveData.observe(
            this,
            {
                when (it.status) {
                    InitialNetworkState.Status.FAILED -> {
                        Toast.makeText(this, getString(R.string.error_general), Toast.LENGTH_LONG).show()
                    }
                    else -> {
                    }
                }
            }
        )
    }

    /**
     * The three filter buttons map to ALL, EARN and DEDUCT. The info icon and the learn-more text
     * both open the same wedding-points about page, built from the user frontend base URL, in the
     * web view.
     */
    private fun setupAction() {
        binding.btnAllPoint.setOnClickListener {
            clickFilter(PointActivity.Status.ALL)
        }
        binding.btnEarned.setOnClickListener {
            clickFilter(PointActivity.Status.EARN)
        }
        binding.btnSpent.setOnClickListener {
            clickFilter(PointActivity.Status.DEDUCT)
        }
        binding.btnBack.setOnClickListener {
            onBackPressed()
        }
        binding.tvSearch.setOnClickListener {
            navigator.toAdvancedSearch()
        }
        binding.ibInfo.setOnClickListener {
            navigator.toWebViewActivity(
                "https://${GlobalConfig.getUserFrontendBaseUrl()}/wedding-points/about",
                false
            )
        }
        binding.tvLearnMore.setOnClickListener {
            navigator.toWebViewActivity(
                "https://${GlobalConfig.getUserFrontendBaseUrl()}/wedding-points/about",
                false
            )
        }
    }

    /**
     * The selected button gets white text and the filter background. The other two get light pink
     * text and the unselected background. Any other status falls into the empty branch and leaves
     * the buttons unchanged.
     */
    private fun setActiveFilterView(status: PointActivity.Status) {
        when (status) {
            PointActivity.Status.ALL -> {
                binding.btnAllPoint.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.btnAllPoint.setBackgroundResource(R.drawable.background_wedding_points_filter)
                binding.btnEarned.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_pink
                    )
                )
                binding.btnEarned.setBackgroundResource(R.drawable.background_wedding_points_filter_unselected)
                binding.btnSpent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_pink
                    )
                )
                binding.btnSpent.setBackgroundResource(R.drawable.background_wedding_points_filter_unselected)
            }
            PointActivity.Status.EARN -> {
                binding.btnEarned.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.btnEarned.setBackgroundResource(R.drawable.background_wedding_points_filter)
                binding.btnAllPoint.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_pink
                    )
                )
                binding.btnAllPoint.setBackgroundResource(R.drawable.background_wedding_points_filter_unselected)
                binding.btnSpent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_pink
                    )
                )
                binding.btnSpent.setBackgroundResource(R.drawable.background_wedding_points_filter_unselected)
            }
            PointActivity.Status.DEDUCT -> {
                binding.btnSpent.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.white
                    )
                )
                binding.btnSpent.setBackgroundResource(R.drawable.background_wedding_points_filter)
                binding.btnAllPoint.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_pink
                    )
                )
                binding.btnAllPoint.setBackgroundResource(R.drawable.background_wedding_points_filter_unselected)
                binding.btnEarned.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_pink
                    )
                )
                binding.btnEarned.setBackgroundResource(R.drawable.background_wedding_points_filter_unselected)
            }
            else -> {
            }
        }
    }

    /**
     * Controller callback that clears the back stack and opens the main menu on its STORE page, so
     * back does not return here.
     */
    override fun onClickFindProduct() {
        navigator.clearStack()
            .toMainMenu(MainMenuActivity.MainMenuPage.STORE)
    }
}
