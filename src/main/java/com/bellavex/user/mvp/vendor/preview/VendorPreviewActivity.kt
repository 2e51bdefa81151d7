/*
 * Renders a vendor preview screen. The toolbar is filled straight from the Vendor carried in the
 * launching Intent, and the list below is drawn by VendorPreviewController from each value
 * VendorPreviewViewModel publishes through liveData. onCreate registers its observer before
 * calling setVendor and loadData. Clicks in the list come back through the Listener methods, which
 * open the board picker, another preview of the same vendor, or a photo detail screen. The two
 * vendorPreviewIntent extensions build an Intent carrying the two extras that onCreate requires.
 */
package com.bellavex.user.mvp.vendor.preview

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.oldModel.MembershipModel
import com.bellavex.android.api.oldModel.payloadBody.AddInspirationPayloadBody
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityVendorPreviewBinding
import com.bellavex.user.dialog.PickABoardDialog
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.deal.detail.model.DealVendor
import com.bellavex.user.mvp.deal.detail.photosdetail.PhotosDetailActivity
import com.bellavex.user.mvp.vendor.model.Project
import com.bellavex.user.mvp.vendor.model.Vendor
import com.bellavex.user.mvp.vendor.model.Work
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import com.squareup.picasso.Picasso

/**
 * Acts as the controller's Listener, so every click raised inside the list lands in the override
 * methods below.
 */
class VendorPreviewActivity : BaseActivity(), VendorPreviewController.Listener {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var pickABoardDialog: PickABoardDialog

    @Inject
    lateinit var navigator: Navigator

    private lateinit var viewModel: VendorPreviewViewModel

    private lateinit var binding: ActivityVendorPreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVendorPreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(VendorPreviewViewModel::class.java)

        setSupportActionBar(binding.containerToolbar.toolbarVendor)
        // The click calls the superclass's onBackPressed directly, not through this class.
        binding.containerToolbar.buttonBack.setOnClickListener { super.onBackPressed() }

        // Both extras are mandatory: if either is missing, onCreate throws before any view is
        // filled, so callers should build the Intent with vendorPreviewIntent.
        val vendor = intent.getParcelableExtra<Vendor>(EXTRA_VENDOR) ?: throw IllegalStateException("vendor can't be null!")
        val projectSlug = intent.getStringExtra(EXTRA_PROJECT_SLUG) ?: throw IllegalStateException("projectSlug can't be null!")
        Picasso.get()
                .load(BellavexTransformation.imageSmallProfileThumbnail(vendor.cover))
                .placeholder(R.drawable.ic_default_user)
                .into(binding.containerToolbar.imageViewToolbarCover)
        // Only GOLD and SILVER get a badge image; every other value of membershipType hides the
        // badge view entirely.
        when (vendor.membershipType) {
            Vendor.MembershipType.GOLD -> {
                binding.containerToolbar.imageViewToolbarMembership.setImageResource(R.mipmap.icon_badge_gold)
                binding.containerToolbar.imageViewToolbarMembership.visible()
            }
            Vendor.MembershipType.SILVER -> {
                binding.containerToolbar.imageViewToolbarMembership.setImageResource(R.mipmap.icon_badge_silver)
                binding.containerToolbar.imageViewToolbarMembership.visible()
            }
            else -> binding.containerToolbar.imageViewToolbarMembership.gone()
        }
        binding.containerToolbar.textViewToolbarVendorName.text = vendor.name
        binding.containerToolbar.textViewToolbarVendorName.setTextColor(Color.parseColor("#EBA1A1"))
        binding.containerToolbar.textViewToolbarVendorName.setOnClickListener {
            navigator.toVendorDetailActivity(vendor.id)
        }

        // Example: category "Florist" with country "Italy" and no city gives "Florist - Italy";
        // with city "Rome" added it gives "Florist - Rome, Italy", because the country's separator
        // depends on whether a city was written first.
        val description = StringBuilder()
        if (!vendor.category.isNullOrBlank()) {
            description.append(vendor.category)
        }

        if (!vendor.city.isNullOrBlank()) {
            description.append(" - ").append(vendor.city)
        }

        if (!vendor.country.isNullOrBlank()) {
            if (!vendor.city.isNullOrBlank()) {
                description.append(", ").append(vendor.country)
            } else {
                description.append(" - ").append(vendor.country)
            }
        }
        binding.containerToolbar.textViewToolbarDescription.text = description.toString()

        binding.recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        // Passing this activity wires the controller's click callbacks to the overrides below.
        val controller = VendorPreviewController(this@VendorPreviewActivity)
        binding.recyclerView.setController(controller)
        binding.recyclerView.addItemDecoration(VendorPreviewItemDecorator())

        // Each emission hands the whole UI model to the TypedEpoxyController, which rebuilds its
        // models from scratch.
        viewModel.liveData.observe(this) { uiModel ->
            controller.setData(uiModel)
        }

        viewModel.setVendor(vendor, projectSlug)
        viewModel.loadData()
    }

    /**
     * The dialog is one injected field reused for every click, so each setter overwrites the
     * values left by the previous work before show is called.
     */
    override fun onClickAddToBoard(vendor: Vendor, project: Project, work: Work) {
        pickABoardDialog.setImageUrl(work.imageUrl)
        pickABoardDialog.setTitle(getString(R.string.vendor_preview_pickboard_title, project.name, vendor.name))
        pickABoardDialog.setWorkId(work.id.toString())
        pickABoardDialog.setContentType(AddInspirationPayloadBody.ContentType.PROJECT)
        pickABoardDialog.show()
    }

    override fun onClickOtherProject(project: Project) {
        // The vendor is read again from this activity's own Intent, so the new preview shows the
        // same vendor and differs only in the clicked project's slug.
        val vendor = intent.getParcelableExtra<Vendor>(EXTRA_VENDOR) ?: throw IllegalStateException("vendor can't be null!")

        startActivity(vendorPreviewIntent(vendor, project.slug))
    }

    /**
     * The position argument is not used; only the URL list is passed to the photo screen.
     */
    override fun onClickItem(position: Int, imageUrls: ArrayList<String>) {
        startActivity(PhotosDetailActivity.intent(this, imageUrls))
    }

}

private const val EXTRA_VENDOR = "extraVendor"

private const val EXTRA_PROJECT_SLUG = "extraProjectSlug"

/**
 * Wraps the deal vendor and its optional membership type in a Vendor, then delegates to the
 * overload below.
 */
fun Context.vendorPreviewIntent(dealVendor: DealVendor, membershipType: MembershipModel.MembershipType?, projectSlug: String): Intent {
    return vendorPreviewIntent(Vendor(dealVendor, membershipType = membershipType), projectSlug)
}

/**
 * The extras go in under the file-private keys, the same ones onCreate reads back.
 */
fun Context.vendorPreviewIntent(vendor: Vendor, projectSlug: String): Intent {
    return Intent(this, VendorPreviewActivity::class.java).apply {
        val bundle = Bundle().apply {
            putParcelable(EXTRA_VENDOR, vendor)
            putString(EXTRA_PROJECT_SLUG, projectSlug)
        }
        putExtras(bundle)
    }
}
