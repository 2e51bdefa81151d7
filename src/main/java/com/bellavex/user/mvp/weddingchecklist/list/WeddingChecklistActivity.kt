package com.bellavex.user.mvp.weddingchecklist.list

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.model.ChecklistMeta
import com.bellavex.android.api.model.Checklists
import com.bellavex.android.api.model.NotificationLoad
import com.bellavex.android.api.model.NotificationLoadType
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.model.WptCampaign
import com.bellavex.android.api.oldModel.dashboard.WeddingDetails
import com.bellavex.android.api.payload.tracking.TrackingScreenName
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.R
import com.bellavex.user.databinding.ActvityWeddingChecklistBinding
import com.bellavex.user.dialog.CustomTwoButtonDialog
import com.bellavex.user.ktx.analytics.AnalyticProperty
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.encodeEmoji
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.setRightDrawable
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.ktx.utility.DefaultShareableProvider
import com.bellavex.user.ktx.utility.shareLinkIntent
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.home.dashboard.EndlessRecyclerViewScrollListener
import com.bellavex.user.utils.GuestUserSession
import com.bellavex.user.utils.navigator.Navigator
import com.bellavex.user.utils.tracker.ViewTrackingUtil
import com.google.inject.Inject
import com.squareup.picasso.Picasso

import java.text.DateFormatSymbols
import java.util.Locale

import org.joda.time.DateTime
import org.joda.time.Months

class WeddingChecklistActivity : BaseActivity(), WeddingChecklistControllerEndless.Listener {

    private lateinit var viewModel: WeddingChecklistViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userSession: UserSession

    @Inject
    lateinit var guestUserSession: GuestUserSession

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    @Inject
    lateinit var navigator: Navigator

    /**
     * Set when the user closes the overdue alert. From then on setOverdueValue keeps the alert
     * hidden on every later ui model emission for the life of this activity, even while overdue
     * items remain.
     */
    private var overDueClosed = false

    /**
     * Created in setupView and reset by applyFilter. It asks for further pages as the list
     * scrolls.
     */
    private lateinit var endlessScrollListener: EndlessRecyclerViewScrollListener

    /**
     * Receives this activity as its listener and renders each ui model. It is created in
     * setupView, so the uiModelLiveData observer depends on setupView having run first.
     */
    private lateinit var controller: WeddingChecklistControllerEndless

    private lateinit var binding: ActvityWeddingChecklistBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActvityWeddingChecklistBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setInternetErrorHandling(1)

        // The view model must exist before trackingView, setupView and the observers below,
        // because all of them call into it.
        viewModel =
            ViewModelProviders.of(this, viewModelFactory).get(WeddingChecklistViewModel::class.java)

        trackingView()
        setupView()
        setupAction()

        // initial data
        viewModel.getWeddingDetails()
        viewModel.fetchWptCampaign("https://${GlobalConfig.getUserFrontendBaseUrl()}/static-api/giveaway/wpt.json")

        // Each emission carries the whole screen state, so every part is redrawn together. The
        // campaign goes both to the banner, which is filled only once, and to the share button,
        // whose text is rebuilt on every emission.
        viewModel.uiModelLiveData.observe(this, {
            setOverdueValue(it.meta)
            controller.setData(it)
            setActiveFilterView(it.status)
            setWeddingDetails(it.weddingDetails)
            setWptCampaignBanner(it.wptCampaign)
            setShareButtonValue(it.wptCampaign)
        })

        viewModel.redirectToLandingLiveData.observe(this, {
            redirectToLanding(it)
        })

        viewModel.weddingTaskItemCountsLiveData.observe(this, { counts ->
            val dialog = CustomTwoButtonDialog(this)
            dialog.setEnableTitle(true)
            dialog.setTitleText(getString(R.string.wedding_section_delete_dialog_title))
            dialog.setBodyText(
                getString(
                    R.string.wedding_section_delete_dialog_messages,
                    counts.name,
                    counts.todo,
                    counts.done
                )
            )
            dialog.setLeftButtonText(getString(R.string.wedding_section_delete_dialog_delete_button))
            dialog.setRightButtonText(getString(R.string.wedding_checklist_form_dialog_button_cancel))
            dialog.setLeftButtonOnClickListener {
                counts.sectionId?.let { sectionId -> viewModel.deleteSection(sectionId, counts.name ?: "") }
                dialog.dismiss()
            }
            dialog.setRightButtonOnClickListener {
                dialog.dismiss()
            }
        })

        // The pair's first value picks the kind of message and the second is the name placed into
        // it. Unknown kinds show nothing, and every notice is a warning that dismisses itself
        // after 3000 ms.
        viewModel.alertMessage.observe(this, {
            when (it.first) {
                "checklist" -> showNotification(
                    NotificationLoadType.WARNING,
                    getString(R.string.notification_checklist_item_deleted, it.second),
                    3000
                )
                "section" -> showNotification(
                    NotificationLoadType.WARNING,
                    getString(R.string.notification_wedding_section_deleted, it.second),
                    3000
                )
                "general_error" -> showNotification(
                    NotificationLoadType.WARNING,
                    getString(R.string.ops_something_went_wrong),
                    3000
                )
                else -> {
                }
            }
        })
    }

    /**
     * Acts only on true. It opens the checklist about page in the web view with the second flag
     * set to true, then finishes this activity so it leaves the back stack.
     */
    private fun redirectToLanding(redirectToLanding: Boolean) {
        if (redirectToLanding) {
            navigator.toWebViewActivity(
                "https://${GlobalConfig.getUserFrontendBaseUrl()}/wedding-checklist/about",
                true
            )
            finish()
        }
    }

    private fun checkWeddingChecklist() {
        // setup wedding checklist state
        viewModel.apply {
            // Resets the view model's fetch counter to 0 before asking for the checklist status,
            // so each status check counts from the start.
            countFetchStatus = 0
            getChecklistStatus()
        }
    }

    private fun trackingView() {
        // A tracking view is posted only when the session holds a user with a non-blank uuid.
        // Otherwise the chain stops and nothing is sent.
        userSession.user?.account?.data?.uuid?.let { userId ->
            if (userId.isNotBlank()) {
                val view = ViewTrackingUtil.generateTrackingView(
                    userId,
                    guestUserSession.guestUuid,
                    "0",
                    null,
                    TrackingScreenName.WPT_LISTING
                )
                viewModel.postView(view)
            }
        }
    }

    private fun setupView() {
        // Draws the info icon at 70% of its intrinsic size; a 20 by 20 px icon becomes 14 by 14.
        // setCompoundDrawables needs these explicit bounds. If the drawable is missing, null
        // reaches also and the FAQ text gets no left icon.
        ContextCompat.getDrawable(this, R.drawable.info_brown)?.apply {
            setBounds(
                0,
                0,
                (intrinsicWidth * 0.7).toInt(),
                (intrinsicHeight * 0.7).toInt()
            )
        }.also { drawable ->
            binding.tvWeddingChecklistFAQ.setCompoundDrawables(drawable, null, null, null)
        }

        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        controller = WeddingChecklistControllerEndless(this, this)

        endlessScrollListener = object : EndlessRecyclerViewScrollListener(layoutManager) {
            // The reported page is raised by one, so a report of page 1 requests page 2. Once
            // newPage passes getTotalPages() nothing is fetched, which stops paging at the last
            // page. The current status is reused so extra pages match the active filter.
            override fun onLoadMore(page: Int, totalItemsCount: Int, view: RecyclerView) {
                val newPage = page + 1
                if (newPage <= viewModel.getTotalPages()) {
                    viewModel.fetchList(newPage, viewModel.getStatus())
                }
            }
        }

        // Runs after the controller exists and before the recycler view is wired, so the status
        // request starts while the list is being set up.
        checkWeddingChecklist()

        binding.ervWeddingChecklist.apply {
            setHasFixedSize(false)
            // Clears old scroll listeners first so only this one paging listener stays attached to
            // the list.
            clearOnScrollListeners()
            addOnScrollListener(endlessScrollListener)
            setLayoutManager(layoutManager)
            setController(controller)
        }
    }

    private fun setupAction() {
        // Hides the alert and records the choice, so later list updates do not bring it back.
        binding.ibCloseNotification.setOnClickListener {
            binding.clNotification.visibility = View.GONE
            overDueClosed = true
        }
        // Both filter buttons go through applyFilter. Other code calls performClick on these
        // buttons to reuse the same reset-and-reload path.
        binding.btnTodo.setOnClickListener {
            applyFilter(TODO)
        }
        binding.btnFinished.setOnClickListener {
            applyFilter(DONE)
        }
        binding.btnBack.setOnClickListener { this@WeddingChecklistActivity.onBackPressed() }
        binding.tvSearch.setOnClickListener {
            navigator.toAdvancedSearch()
        }
        binding.btnAddSection.setOnClickListener { this@WeddingChecklistActivity.onCreateNewSection() }
        binding.tvWeddingDetailChanges.setOnClickListener {
            logEvent("edit_wedding_details")
            // The questionnaire is started for result OPEN_WEDDING_DETAIL, and its reply reloads
            // the header in onActivityResult.
            navigator.startForResult(OPEN_WEDDING_DETAIL).toUserQuestionnaire()
        }
        binding.tvWeddingChecklistFAQ.setOnClickListener {
            navigator.toWebViewActivity(
                "https://${GlobalConfig.getUserFrontendBaseUrl()}/wedding-checklist/about",
                false
            )
            logEvent("faq")
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen on every resume, not only on create, so coming back from a child screen
        // logs it again.
        logScreen(
            AnalyticProperty(
                screenName = BellavexAnalytics.UserDefinedScreenName.WPT_LISTING
            )
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each child screen returns here under its own request code from the companion object.
        // Results other than OK are ignored, apart from CREATE_NEW_CHECKLIST, which checks only
        // the result code.
        when (requestCode) {
            ADD_SECTION_BY_TEMPLATE_REQ_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getParcelableExtra<WeddingChecklistSection>("wedding_section")
                        ?.let {
                            viewModel.addWeddingSection(it)
                        }
                    binding.btnTodo.performClick()
                }
            }
            CHECKLIST_FORM_REQ_CODE -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    data.getParcelableExtra<WeddingChecklistSection>("wedding_section")
                        ?.let {
                            // An added or edited item comes back inside its whole section, which
                            // the view model swaps in without a reset or refetch of the list.
                            viewModel.updateSection(it)
                        }
                }
            }
            OPEN_WEDDING_DETAIL -> {
                if (resultCode == Activity.RESULT_OK && data != null) {
                    viewModel.getWeddingDetails()
                    data.getParcelableExtra<NotificationLoad>("user_questionnaire")?.let {
                        showNotification(it.type, it.text, it.autoDismissInMillis)
                    }
                    binding.btnTodo.performClick()
                }
            }
            CREATE_NEW_CHECKLIST -> {
                if (resultCode == Activity.RESULT_OK) {
                    // Closes the listing after the new checklist form reports success. That form
                    // is started by onCreateNewSectionEmptyState.
                    finish()
                }
            }
        }
    }

    private fun setOverdueValue(meta: ChecklistMeta?) {
        // The alert shows only when meta exists, at least one item is overdue and the user has not
        // closed it; a null meta or zero overdue hides it. The counter string takes the overdue
        // and total counts, for example 3 and 20, and is rendered as HTML.
        if (meta != null && meta.totalOverdue > 0 && !overDueClosed) {
            val content = getString(
                R.string.wedding_checklist_overdue_counter,
                meta.totalOverdue,
                meta.totalChecklists
            )

            binding.tvOverdueChecklistAlert.text = content.toSpannedHtml()
            binding.clNotification.visible()
        } else {
            binding.clNotification.gone()
        }
    }

    private fun applyFilter(status: String) {
        // Both paging states are reset before page 1 is requested, so page numbers and totals from
        // the previous filter do not carry into the new list.
        endlessScrollListener.resetState()
        viewModel.resetState()
        viewModel.fetchList(1, status)
    }

    private fun setWeddingDetails(weddingDetails: WeddingDetails?) {
        weddingDetails?.let {
            // Each name part is trimmed and capitalized and joined with spaces, with " & " before
            // the partner. For example "ana", "lee", "bo" and "kim" give "Ana Lee & Bo Kim". A
            // null first name leaves an empty start, so a last name would begin with a space.
            var coupleName = "${it.userName?.firstName?.trim()?.capitalize() ?: ""}"
            it.userName?.lastName?.let { lastName ->
                coupleName += " " + lastName.trim().capitalize()
            }
            it.partnerName.partnerFirstName?.let { partnerFirstName ->
                coupleName += " & " + partnerFirstName.trim().capitalize()
            }
            it.partnerName.partnerLastName?.let { partnerLastName ->
                coupleName += " " + partnerLastName.trim().capitalize()
            }
            binding.tvWeddingName.text = coupleName

            // Day and month each carry a trailing space. The month name comes from the default
            // locale's list, indexed from zero, so month 5 reads index 4. With no year, the
            // unspecified text takes the year's place after any day and month.
            val date: String? = it.marriageDate.date?.toString()?.let { "$it " }
            val month: String? =
                it.marriageDate.month?.let {
                    DateFormatSymbols(Locale.getDefault()).months[it - 1] + " "
                }
            val year: Any =
                it.marriageDate.year ?: getString(R.string.wedding_checklist_detail_date_unspecified)
            binding.tvWeddingDate.text = "${date
            ?: ""}${month ?: ""}$year"

            // The countdown is shown only when a year is known. Otherwise the run block below
            // prompts the user to fill in the date.
            it.marriageDate.year?.let { year ->

                val currentDate = DateTime.now()
                // A missing month falls back to December in the current year and to the current
                // month in any other year, so a wedding next year with no month counts 12 months.
                // A missing day falls back to 1.
                val marriageDateTime = DateTime().withDate(
                    year,
                    it.marriageDate.month
                        ?: if (year != currentDate.year) currentDate.monthOfYear().get() else 12,
                    it.marriageDate.date ?: 1
                )

                // Both dates are moved to day 1, so only calendar months count. With today in
                // March, a wedding in May of the same year gives 2, April gives 1, March gives 0,
                // and any earlier month gives a negative number, which shows the congratulations
                // text.
                val month: Months =
                    Months.monthsBetween(
                        currentDate.withDayOfMonth(1),
                        marriageDateTime.withDayOfMonth(1)
                    )
                binding.tvCountdownToWedding.text =
                    when {
                        month.months > 1 -> getString(
                            R.string.wedding_checklist_detail_date_x_months_to_wedding,
                            month.months
                        )
                        month.months == 1 -> getString(R.string.wedding_checklist_detail_date_to_special_month)
                        month.months == 0 -> getString(R.string.wedding_checklist_detail_date_your_special_month)
                        else -> getString(R.string.wedding_checklist_detail_date_congrats_for_your_wedding)
                    }
                // Overrides the month result once today is past the start of the wedding day. For
                // example, a wedding on day 10 of this month with today on day 20 gives 0 months
                // but still shows congratulations.
                if (currentDate.isAfter(marriageDateTime.withTimeAtStartOfDay())) {
                    binding.tvCountdownToWedding.text =
                        getString(R.string.wedding_checklist_detail_date_congrats_for_your_wedding)
                }

                binding.tvCountdownToWedding.setCompoundDrawablesWithIntrinsicBounds(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.calendar
                    ), null, null, null
                )

                binding.tvCountdownToWedding.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.brown8c8563
                    )
                )
            } ?: run {
                // With no year, the countdown line becomes a pink prompt with a chevron. Tapping
                // it opens the questionnaire without a request code, so its reply does not go
                // through OPEN_WEDDING_DETAIL.
                binding.tvCountdownToWedding.text =
                    getString(R.string.wedding_checklist_detail_date_please_fill)

                binding.tvCountdownToWedding.setRightDrawable(
                    R.drawable.chevron_pink_right,
                    R.color.light_pink
                )

                binding.tvCountdownToWedding.setTextColor(
                    ContextCompat.getColor(
                        this,
                        R.color.light_pink
                    )
                )

                binding.tvCountdownToWedding.setOnClickListener {
                    navigator.toUserQuestionnaire()
                }
            }


            // Shows the city name, or the unspecified text when there is none.
            binding.tvWeddingLocation.text = it.marriageLocation.cityName
                ?: getString(R.string.wedding_checklist_detail_date_unspecified)
        }
    }

    private fun setWptCampaignBanner(wptCampaign: WptCampaign?) {
        wptCampaign?.let {
            // The banner is filled only while now is between the campaign's start and end dates,
            // and only while it is not yet visible. Later emissions therefore do not reload the
            // images or the listener, and outside the window the banner is left unchanged.
            if (it.startDate.isBeforeNow && it.endDate.isAfterNow && binding.clCampaignBanner.visibility != View.VISIBLE) {
                binding.clCampaignBanner.visible()
                binding.tvCampaignPrimaryText.text = it.primaryText.toSpannedHtml()
                binding.tvCampaignSecondaryText.text = it.secondaryText.toSpannedHtml()
                Picasso.get().load(it.icon.mobile).into(binding.ivCampaign)
                Picasso.get().load(it.background.mobile).into(binding.ivCampaignBackground)

                // A tap opens the campaign's target URL and logs a banner_wpt click that records
                // the URL under redirect_url.
                binding.clCampaignBanner.setOnClickListener { _ ->
                    navigator.toWebViewActivity(it.targetUrl, false)
                    bellavexAnalytics.logEvent(
                        AnalyticsEvent.firebaseEventProperty(
                            "banner_wpt",
                            AnalyticProperty(
                                BellavexAnalytics.Screen.userDefinedNameMap[this::class.java.simpleName],
                                null,
                                it.targetUrl,
                                "redirect_url"
                            ),
                            "click"
                        )
                    )
                }
            }
        }
    }

    private fun setShareButtonValue(wptCampaign: WptCampaign?) {
        // The default text ends with a space. A campaign's shareText replaces it only inside the
        // campaign's date window and only when it is not blank.
        var shareText =
            "Merencanakan pernikahan kini makin mudah & praktis dengan fitur Wedding Checklist dari Wedplanner. Yuk, buat checklist Anda sekarang! "
        wptCampaign?.let {
            if (it.startDate.isBeforeNow && it.endDate.isAfterNow && !it.shareText.isNullOrBlank()) {
                shareText = it.shareText!!
            }
        }

        // The listener is replaced on every ui model emission, so a tap always shares the latest
        // text. The link is appended straight after the text with no separator added.
        binding.btnShare.setOnClickListener { _ ->
            val sendIntent: Intent = shareLinkIntent(
                DefaultShareableProvider(
                    "Bagikan",
                    "${shareText}https://www.wedplanner.example/wedding-checklist?utm_source=android-user&utm_campaign=listing_share&utm_medium=wpt_listing"
                )
            )
            startActivity(sendIntent)
            bellavexAnalytics.logEvent(
                AnalyticsEvent.firebaseEventProperty(
                    "wpt_share",
                    AnalyticProperty(
                        BellavexAnalytics.Screen.userDefinedNameMap[this::class.java.simpleName],
                        null,
                        "share",
                        "share_method"
                    ),
                    "share"
                )
            )
        }
    }

    private fun setActiveFilterView(status: String?) {
        if (status == TODO) {
            binding.btnTodo.setTextColor(ContextCompat.getColor(this, R.color.brown8c8563))
            binding.btnTodo.setBackgroundResource(R.drawable.background_wedding_checklist_filter)
            binding.btnFinished.setTextColor(ContextCompat.getColor(this, R.color.brown8c8563))
            binding.btnFinished.setBackgroundResource(R.drawable.background_wedding_checklist_filter_unselected)
        } else if (status == DONE) {
            binding.btnFinished.setTextColor(ContextCompat.getColor(this, R.color.brown8c8563))
            binding.btnFinished.setBackgroundResource(R.drawable.background_wedding_checklist_filter)
            binding.btnTodo.setTextColor(ContextCompat.getColor(this, R.color.brown8c8563))
            binding.btnTodo.setBackgroundResource(R.drawable.background_wedding_checklist_filter_unselected)
        }
    }

    override fun onCreateNewSectionEmptyState() {
        // Marks the session as having no checklist before opening the form for
        // CREATE_NEW_CHECKLIST, whose OK result finishes this screen.
        userSession.setHasWeddingChecklist(false)
        navigator.startForResult(CREATE_NEW_CHECKLIST).toWeddingForm()
    }

    override fun onCreateNewSection() {
        val popup = PopupMenu(this, binding.btnAddSection)
        popup.menuInflater.inflate(R.menu.menu_add_wedding_checklist_section, popup.menu)

        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_add_section_manual -> {
                    addNewSection()
                    binding.btnTodo.performClick()
                    true
                }
                R.id.menu_add_section_template -> {
                    navigator.startForResult(ADD_SECTION_BY_TEMPLATE_REQ_CODE).toWeddingTemplate()
                    true
                }
                else -> false
            }
        }

        popup.show()
    }

    private fun addNewSection() {
        viewModel.addNewSection(getString(R.string.wedding_checklist_default_new_section_name))
    }

    override fun onRefresh() {
        // Reapplies the current status, so a refresh restarts paging from page 1 of the same
        // filter.
        applyFilter(viewModel.getStatus())
    }

    override fun onCreateNewChecklistItem(section: WeddingChecklistSection) {
        logEvent("add_checklist_bottom")
        navigator.startForResult(CHECKLIST_FORM_REQ_CODE).toAddWeddingChecklistItem(
            section.id,
            "add_checklist_bottom"
        )
    }

    override fun onExpandOrHideSection(section: WeddingChecklistSection) {
        viewModel.expandOrHideSection(section)
    }

    override fun onHeadTitleClick(section: WeddingChecklistSection, itemView: View) {
        logEvent("edit_task_name")
        // Tapping the title opens the same inline rename as the menu's rename option.
        showSectionEditText(section.id, itemView)
    }

    override fun onSectionMenuClick(
        section: WeddingChecklistSection,
        menuView: View,
        itemView: View
    ) {
        val popup = PopupMenu(this, menuView)
        popup.menuInflater.inflate(R.menu.menu_edit_wedding_checklist_section, popup.menu)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_section_rename -> {
                    logEvent("edit_task_name")
                    showSectionEditText(section.id, itemView)
                    true
                }
                R.id.menu_section_add_checklist -> {
                    logEvent("add_checklist_top")
                    navigator.startForResult(CHECKLIST_FORM_REQ_CODE)
                        .toAddWeddingChecklistItem(section.id, "add_checklist_top")
                    true
                }
                R.id.menu_section_delete -> {
                    // Starts only the count fetch. The confirmation dialog is built later, when
                    // the counts reach the weddingTaskItemCountsLiveData observer in onCreate.
                    viewModel.fetchSectionItemCount(section.id, section.name ?: "")
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    /**
     * Swaps the row's title text view for an edit text that holds the current title, passed
     * through encodeEmoji, with the cursor at the end. The edit is committed either by the IME
     * Done action or by loss of focus. Both paths copy the text back, swap the views, send
     * renameSection with the raw text and hide the keyboard. dispatchTouchEvent clears focus on
     * taps outside the field, which triggers the focus path.
     */
    private fun showSectionEditText(sectionId: Int, itemView: View) {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val textView = itemView.findViewById<TextView>(R.id.tvWeddingSectionTitle)
        val editText = itemView.findViewById<EditText>(R.id.etWeddingSectionTitle)

        editText.setText(textView.text.toString().encodeEmoji())
        editText.setSelection(editText.text.toString().length)
        editText.visible()
        editText.requestFocus()
        textView.gone()

        editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {

                editText.clearComposingText()
                textView.text = editText.text.toString().encodeEmoji()
                editText.gone()
                textView.visible()
                viewModel.renameSection(sectionId, editText.text.toString())
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        editText.setOnFocusChangeListener { _, hasFocus ->
            if (!hasFocus) {
                editText.clearComposingText()
                textView.text = editText.text.toString().encodeEmoji()
                editText.gone()
                textView.visible()
                viewModel.renameSection(sectionId, editText.text.toString())
                imm.hideSoftInputFromWindow(editText.windowToken, 0)
            }
        }
        // Forces the keyboard open because focus was requested in code rather than by a tap.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
    }

    /**
     * Looks only at touch-down events while an EditText has focus. The raw screen coordinates are
     * compared with the field's global visible rectangle; a touch outside it clears focus, which
     * commits any section rename, and hides the keyboard. The event still goes to super, so the
     * tap also reaches its target.
     */
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (ev != null && ev.action == MotionEvent.ACTION_DOWN) {
            val v = currentFocus
            if (v is EditText) {
                val outRect = Rect()
                v.getGlobalVisibleRect(outRect)
                if (!outRect.contains(ev.rawX.toInt(), ev.rawY.toInt())) {
                    v.clearFocus()
                    val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(v.windowToken, 0)
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onChecklistItemMenuClicked(
        section: WeddingChecklistSection,
        checklist: Checklists,
        view: View
    ) {
        // Edit opens the checklist form for CHECKLIST_FORM_REQ_CODE. Delete first asks for
        // confirmation, and only the left button calls deleteChecklist.
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.menu_wedding_checklist_item, popup.menu)
        popup.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.menu_checklist_item_edit -> {
                    navigator.startForResult(CHECKLIST_FORM_REQ_CODE)
                        .toEditWeddingChecklist(section.id, checklist)
                    true
                }
                R.id.menu_checklist_item_delete -> {
                    val dialog = CustomTwoButtonDialog(this)
                    dialog.setEnableTitle(true)
                    dialog.setTitleText(getString(R.string.wedding_checklist_form_dialog_title_delete))
                    dialog.setBodyText(getString(R.string.wedding_checklist_form_dialog_message_delete))
                    dialog.setLeftButtonText(getString(R.string.wedding_checklist_form_dialog_button_delete))
                    dialog.setRightButtonText(getString(R.string.wedding_checklist_form_dialog_button_cancel))
                    dialog.setLeftButtonOnClickListener {
                        viewModel.deleteChecklist(
                            section,
                            checklist
                        )
                        dialog.dismiss()
                    }
                    dialog.setRightButtonOnClickListener {
                        dialog.dismiss()
                    }
                    true
                }
                else -> false
            }
        }
        popup.show()
    }

    override fun onChecklistItemCheckedChange(
        sectionId: Int,
        checklist: Checklists,
        statusFrom: String
    ) {
        val status = if (statusFrom == TODO) DONE else TODO
        viewModel.setChecklistStatus(sectionId, checklist, status)
    }

    override fun onAlertItemClicked(view: View) {
        val popup = PopupMenu(this, view)
        popup.menuInflater.inflate(R.menu.menu_wedding_checklist_alert, popup.menu)
        popup.setOnMenuItemClickListener {
            return@setOnMenuItemClickListener when (it.itemId) {
                else -> false
            }
        }
        popup.show()
    }

    override fun onCardItemClicked(sectionId: Int, checklist: Checklists) {
        // Tapping a card opens the same edit form as the item menu's edit option, and its result
        // updates the section through CHECKLIST_FORM_REQ_CODE.
        navigator.startForResult(CHECKLIST_FORM_REQ_CODE)
            .toEditWeddingChecklist(sectionId, checklist)
    }

    override fun onCongratsAllDoneClicked() {
        // Switches to the done filter through the button, so it follows the same reset-and-reload
        // path as a user tap.
        binding.btnFinished.performClick()
    }

    private fun logEvent(slug: String) {
        // Logs a wpt click that records the slug under button_name. The screen name is looked up
        // by this class's simple name, so a missing map entry logs null.
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseEventProperty(
                "wpt",
                AnalyticProperty(
                    BellavexAnalytics.Screen.userDefinedNameMap[this::class.java.simpleName],
                    null,
                    slug,
                    "button_name"
                ),
                "click"
            )
        )
    }

    companion object {
        const val CHECKLIST_FORM_REQ_CODE = 1000
        const val ADD_SECTION_BY_TEMPLATE_REQ_CODE = 1001
        const val OPEN_WEDDING_DETAIL = 2000
        const val CREATE_NEW_CHECKLIST = 1234
        const val CHECKLIST_DEFAULT_VISIBLE_ITEM = 4
        const val TODO = "todo"
        const val DONE = "done"
    }
}
