/*
 * Screen where a user writes an enquiry about a deal to its vendor before moving into a chat. A
 * parcelable Model carries vendor and deal data in the launching Intent, and onCreate hands it to
 * DealMessageViewModel. The view model's LiveData drives render, which fills the toolbar and the
 * package templates, and showPenalty, which drives the warning banner. A template picked in
 * MessageTemplateAdapter is copied into the edit text through onTemplateSelected. Send posts the
 * composed text through the view model, then opens a conversation with the vendor and finishes
 * this activity.
 */
package com.bellavex.user.mvp.deal.message

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import com.bellavex.android.api.oldModel.MembershipModel.MembershipType
import com.bellavex.android.api.oldModel.VendorPenaltyStatus
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.chat.ChatFragment
import com.bellavex.chat.ConversationStarter
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.R
import com.bellavex.user.conversation.ChatActivity
import com.bellavex.user.databinding.ActivityDealMessageBinding
import com.bellavex.user.dialog.Progress
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.deal.detail.model.DealPackage
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import com.jakewharton.rxbinding.widget.RxTextView
import com.squareup.picasso.Picasso
import java.util.concurrent.TimeUnit
import kotlinx.parcelize.parcelableCreator
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Func1
import timber.log.Timber

/**
 * Key under which intent() stores the Model and under which unpack() and onResume read it back.
 */
private const val MODEL_KEY_EXTRA = "model_key_extra"

class DealMessageActivity : BaseActivity(), TemplateAdapterListener {

    /**
     * Launch payload for this screen, also emitted back by the view model for rendering; only
     * vendorUuid and dealPackages are non-null, and render skips each part whose source field is
     * null.
     */
    data class Model(
        val vendorCover: String? = null,
        val vendorName: String? = null,
        val vendorSlug: String? = null,
        val vendorUuid: String,
        val vendorIsHilda: Boolean?,
        val dealPackages: List<DealPackage>,
        val dealPackageSelectedId: Long?,
        val dealId: Long? = null,
        val dealSlug: String? = null,
        val dealName: String? = null,
        val vendorMembershipType: MembershipType?,
        val vendorId: Long?
    ) : Parcelable {
        override fun describeContents(): Int {
            return 0
        }

        /**
         * Each nullable non-string field is written as an int presence flag (0 absent, 1 present)
         * followed by its value, so vendorIsHilda becomes [0], [1,0] or [1,1] for null, false and
         * true; createFromParcel must read fields in exactly this order and with the same flags,
         * or every later field is misread.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(vendorCover)
            parcel.writeString(vendorName)
            parcel.writeString(vendorSlug)
            parcel.writeString(vendorUuid)
            if (vendorIsHilda == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(if (vendorIsHilda) 1 else 0)
            }
            // The count is written before the packages so the reader knows how many DealPackage
            // records follow.
            parcel.writeInt(dealPackages.size)
            dealPackages.forEach { it.writeToParcel(parcel, flags) }
            if (dealPackageSelectedId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(dealPackageSelectedId)
            }
            if (dealId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(dealId)
            }
            parcel.writeString(dealSlug)
            parcel.writeString(dealName)
            if (vendorMembershipType == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                // The enum is stored by constant name, so a parcel is read back only while a
                // constant of that name exists in MembershipType.
                parcel.writeString(vendorMembershipType.name)
            }
            if (vendorId == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeLong(vendorId)
            }
        }

        companion object CREATOR : Parcelable.Creator<Model> {
            /**
             * Mirrors writeToParcel step by step; a flag of 0 yields null, and any other flag
             * means the value follows.
             */
            override fun createFromParcel(parcel: Parcel): Model {
                val cover = parcel.readString()
                val _name = parcel.readString()
                val slug = parcel.readString()
                val uuid = parcel.readString()
                val isHilda = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readInt() != 0
                }
                val sizeOfDealPackages = parcel.readInt()
                val dealPackages = mutableListOf<DealPackage>()
                for (i in 0 until sizeOfDealPackages) {
                    // Each package is rebuilt with the creator for DealPackage, matching the
                    // per-package writeToParcel calls above.
                    val dealPackage = parcelableCreator<DealPackage>().createFromParcel(parcel)
                    dealPackages.add(dealPackage)
                }
                val dealPackageId = when (parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                val dealId = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }
                val dealSlug = parcel.readString()
                val dealName = parcel.readString()
                val vendorMembershipType = when(parcel.readInt()) {
                    0 -> null
                    else -> MembershipType.valueOf(parcel.readString())
                }
                val vendorId = when(parcel.readInt()) {
                    0 -> null
                    else -> parcel.readLong()
                }

                return Model(
                    cover,
                    _name,
                    slug,
                    uuid!!,
                    isHilda,
                    dealPackages,
                    dealPackageId,
                    dealId,
                    dealSlug,
                    dealName,
                    vendorMembershipType,
                    vendorId
                )
            }

            override fun newArray(size: Int): Array<Model?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {
        /**
         * Builds the launch Intent with the Model attached under MODEL_KEY_EXTRA.
         */
        fun intent(context: Context, model: Model) = Intent(context, DealMessageActivity::class.java).apply {
            putExtra(MODEL_KEY_EXTRA, model)
        }

        /**
         * Throws if the Intent carries no Model, so this screen must be started through intent().
         */
        fun unpack(intent: Intent) = intent.getParcelableExtra<Model>(
            MODEL_KEY_EXTRA)!!
    }

    @Inject
    lateinit var progress: Progress

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    private lateinit var binding: ActivityDealMessageBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory
    lateinit var viewModel: DealMessageViewModel
    lateinit var adapter: MessageTemplateAdapter

    /**
     * Order matters: the binding must exist before the init steps touch views, and
     * initRecyclerView must create the adapter before initViewModel, because render may run as
     * soon as the LiveData is observed and it writes adapter.items.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)

        viewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(DealMessageViewModel::class.java)

        initToolbar()
        initRecyclerView()
        initMessageContainer()
        initViewModel()
    }

    override fun onResume() {
        super.onResume()
        // The extra is read as nullable here, so the screen-view event is still logged with null
        // slug and id when the Model is absent.
        val data = intent.getParcelableExtra<Model>(MODEL_KEY_EXTRA)
        // Throws if the analytics screen map has no entry for this class's simple name.
        val screenName = BellavexAnalytics.Screen.screenNameMap[DealMessageActivity::class.java.simpleName]!!
        val dealSlug = data?.dealSlug
        val id = data?.dealId?.toString()
        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebaseScreenView(
                screenName = screenName,
                objectSlug = dealSlug,
                objectId = id,
                objectType = "product"
            )
        )
    }

    private fun initToolbar() {
        binding.toolbar.toolbarBackButton.setOnClickListener {
            onBackPressed()
        }
    }

    private fun initRecyclerView() {
        adapter = MessageTemplateAdapter()
        adapter.listener = this
        // Templates scroll horizontally; TemplateItemDecoration adds the spacing between cards.
        binding.templateRecyclerView.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.templateRecyclerView.adapter = adapter
        binding.templateRecyclerView.addItemDecoration(TemplateItemDecoration(this))
    }

    private fun initMessageContainer() {
        // The send icon follows the text content: 300 ms after typing pauses, an empty field shows
        // the disabled icon and any other text shows the active one; on a stream error,
        // onErrorResumeNext subscribes to a fresh text-change stream.
        RxTextView.afterTextChangeEvents(binding.messageEditText)
            .onErrorResumeNext(Func1 {
                RxTextView.afterTextChangeEvents(binding.messageEditText)
            })
            .debounce(300L,TimeUnit.MILLISECONDS)
            .map { it.editable()?.toString() }
            .filter { it != null }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe( {
                binding.sendButton.setImageResource(
                    if (it!!.isEmpty()) R.drawable.ic_send_disabled else R.drawable.ic_send) },{ error -> Timber.e(error)})

        binding.sendButton.setOnClickListener {
            // The progress dialog is shown only if it is not already visible, so repeated taps do
            // not stack dialogs.
            if (!progress.isShowing) {
                progress.show()
            }

            // construct message
            val link = "https://${GlobalConfig.getUserFrontendBaseUrl()}/deals/${viewModel.dealSlug()}"
            // The enquiry header embeds a link to the deal page built from the frontend base URL
            // and the view model's deal slug; the typed text, trimmed, follows on the next line,
            // and it may be empty.
            val interestLabel = getString(R.string.deal_message_template_enquiry, link)
            val dealMessage = binding.messageEditText.text.toString().trim()
            val message = "$interestLabel\n$dealMessage"

            // On success the dialog closes and the chat opens; on error the dialog closes, the
            // error is logged and the user stays on this screen with the text intact.
            viewModel.sendMessage(message)
                .subscribe(
                    {
                        progress.dismiss()
                        openChatScreenAndSendMessage()
                    },
                    { error ->
                        progress.dismiss()
                        Timber.e(error)
                    })
        }
    }

    /**
     * Opens a conversation between the current user and the deal's vendor, then closes this screen
     * so Back does not return to the composer.
     */
    private fun openChatScreenAndSendMessage() {
        val currentUserIsVendor = viewModel.currentUserIsVendor()
        val currentUserUuid = viewModel.currentUserUuid()
        val vendorUuid = viewModel.vendorUuid()
        val vendorName = viewModel.vendorName()
        val vendorCover = viewModel.vendorCover()
        // If the vendor uuid or name is null, the activity stays open with no chat started.
        if (vendorUuid == null || vendorName == null) {
            return
        }
        val starter = ConversationStarter(this)
        // The current user joins as a vendor or as a user participant, depending on their role.
        if (currentUserIsVendor) {
            starter.addVendorParticipant(currentUserUuid)
        } else {
            starter.addUserParticipant(currentUserUuid)
        }
        starter.addVendorParticipant(vendorUuid)
            .withExtra(ChatFragment.ExtrasKey.PARTNER_NAME, vendorName)
            .let { if (vendorCover != null) it.withExtra(ChatFragment.ExtrasKey.PARTNER_COVER, vendorCover) else it }
            .startConversation(ChatActivity::class.java)

        finish()
    }

    private fun initViewModel() {
        // start must receive the Model before the LiveData is observed.
        viewModel.start(unpack(intent))
        viewModel.modelLiveData.observe(this, Observer {
            // Null emissions are ignored, so the views keep their last rendered state.
            if (it != null) {
                render(it)
            }
        })
        viewModel.getVendorPenaltyLiveData().observe(this, Observer {
            showPenalty(it)
        })
    }

    /**
     * Each section is guarded by its field, so a partially filled Model updates only the parts it
     * has and leaves the rest unchanged.
     */
    private fun render(model: Model) {
        if (model.vendorCover != null) {
            Picasso
                .get()
                .load(BellavexTransformation.imageSmallProfileThumbnail(model.vendorCover))
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .into(binding.toolbar.vendorProfilePictureImageView)
        }

        // The avatar click listener is set only when vendorIsHilda is known, and it opens vendor
        // details only when vendorIsHilda is false and vendorId is present.
        if (model.vendorIsHilda != null) {
            binding.toolbar.vendorProfilePictureImageView.setOnClickListener {
                if (model.vendorIsHilda == false && model.vendorId != null) {
                    navigator.toVendorDetailActivity(model.vendorId!!)
                }
            }
        }

        // A null membership type leaves the badge as it is; any type other than SILVER, GOLD or
        // DIAMOND hides it.
        if (model.vendorMembershipType != null) {
            when (model.vendorMembershipType) {
                MembershipType.SILVER -> {
                    binding.toolbar.imageViewBadge.setImageResource(R.mipmap.icon_badge_silver)
                    binding.toolbar.imageViewBadge.visibility = View.VISIBLE
                }
                MembershipType.GOLD -> {
                    binding.toolbar.imageViewBadge.setImageResource(R.mipmap.icon_badge_gold)
                    binding.toolbar.imageViewBadge.visibility = View.VISIBLE
                }
                MembershipType.DIAMOND -> {
                    binding.toolbar.imageViewBadge.setImageResource(R.mipmap.icon_badge_diamond)
                    binding.toolbar.imageViewBadge.visibility = View.VISIBLE
                }
                else -> binding.toolbar.imageViewBadge.visibility = View.GONE
            }
        }

        if (model.vendorName != null) {
            // When vendorIsHilda is true, a fixed string resource replaces the vendor's own name
            // in the toolbar.
            binding.toolbar.vendorNameTextView.text = if (model.vendorIsHilda == true)
                getString(R.string.deal_message_hilda_vendor_name) else model.vendorName
            // The loading view stays visible while no packages have arrived; in that case the
            // multi-package branch below sets an empty template list.
            binding.loadingView.llLoading.visibility = if (model.dealPackages.isEmpty()) View.VISIBLE else View.GONE

            // check if there is only one package
            if (model.dealPackages.size == 1) {
                // we dont render packages, only show fixed template
                val template = getString(R.string.deal_message_template_text, model.vendorName, model.dealPackages[0].name)
                // With one package the list is not filled and the template text goes straight into
                // the field with the cursor at its end.
                binding.messageEditText.setText(template)
                binding.messageEditText.setSelection(template.length)
            } else {
                // multiple packages, strategy for the recycler view:
                // if there is indication that user pick specific package on deal detail,
                // select that specific package
                // to do that, we have to map (not sort) the deal packages to templates
                val list = ArrayList<SpannableString>()
                // -1 means no package matches dealPackageSelectedId. For example, with package ids
                // [10, 20, 30] and a selected id of 20, the index becomes 1, so the second card is
                // marked selected and scrolled into view.
                var selectedTemplateIndex = -1
                model.dealPackages.forEachIndexed { idx, pack ->
                    val item = constructTemplateSpan(model.vendorName, pack.name)
                    list.add(item)
                    if (model.dealPackageSelectedId != null) {
                        if (model.dealPackageSelectedId == pack.id) {
                            selectedTemplateIndex = idx
                        }
                    }
                }
                // Templates keep the same order as dealPackages, so each list index equals its
                // package's index.
                adapter.items = list
                if (selectedTemplateIndex != -1) {
                    adapter.selectedIndex = selectedTemplateIndex
                    binding.templateRecyclerView.scrollToPosition(selectedTemplateIndex)
                }
            }
        }
    }

    /**
     * Formats the package template and bolds the first match of the package name in it.
     */
    private fun constructTemplateSpan(vendorName: String, dealPackageName: String): SpannableString {
        val template = getString(R.string.deal_message_template_text, vendorName, dealPackageName)
        // The first match is used, so if the same text also appears earlier in the formatted
        // string, that earlier match is the one bolded.
        val startIndex = template.indexOf(dealPackageName)
        val endIndex = startIndex.plus(dealPackageName.length)
        val templateSpan = SpannableString(template)
        templateSpan.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        return templateSpan
    }

    /**
     * Called from MessageTemplateAdapter when a card is picked; toString drops the bold span, so
     * the field gets plain text and the cursor is placed at its end.
     */
    override fun onTemplateSelected(position: Int, template: CharSequence) {
        binding.templateRecyclerView.scrollToPosition(position)
        binding.messageEditText.setText(template.toString())
        binding.messageEditText.setSelection(template.length)
    }

    /**
     * The banner is shown only when isPenalty is true, which must be non-null; activeStatus 5 gets
     * the orange reply warning and every other status gets the red inactive-vendor notice.
     */
    private fun showPenalty(vendorPenaltyStatus: VendorPenaltyStatus) {
        if (vendorPenaltyStatus.isPenalty!!) {
            when (vendorPenaltyStatus.activeStatus) {
                5 -> {
                    binding.tvVendorInactive.visible()
                    binding.tvVendorInactive.setText(R.string.chat_reply_below_50_percent_warning)
                    val drawable = ContextCompat.getDrawable(this, R.drawable.icon_warning_orange)!!
                    // setCompoundDrawables draws with the drawable's current bounds, so they are
                    // set to its intrinsic size first or the icon would not appear.
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    binding.tvVendorInactive.setCompoundDrawables(drawable, null, null, null)
                    binding.tvVendorInactive.setTextColor(ContextCompat.getColor(this, R.color.orangeFC8D21))
                    binding.tvVendorInactive.setBackgroundColor(ContextCompat.getColor(this, R.color.orangeFFF9E5))
                }
                else -> {
                    binding.tvVendorInactive.visible()
                    binding.tvVendorInactive.setText(R.string.com_bellavex_chat__vendor_inactive)
                    val drawable = ContextCompat.getDrawable(this, R.drawable.icon_warning_red)!!
                    drawable.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
                    binding.tvVendorInactive.setCompoundDrawables(drawable, null, null, null)
                    binding.tvVendorInactive.setTextColor(ContextCompat.getColor(this, R.color.pink_FF9189))
                    binding.tvVendorInactive.setBackgroundColor(ContextCompat.getColor(this, R.color.pink_FFF5F5))
                }
            }
        } else {
            // Without a penalty the banner is removed from the layout.
            binding.tvVendorInactive.gone()
        }
    }
}
