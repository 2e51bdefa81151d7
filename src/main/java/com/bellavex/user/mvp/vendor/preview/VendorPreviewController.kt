/*
 * Turns a VendorPreviewUiModel into the Epoxy rows of the vendor preview. While loading it shows a
 * single loading row. Otherwise it shows a profile block for the main project, then a header and a
 * horizontal carousel of the vendor's remaining projects. Clicks inside those rows are forwarded
 * to the optional Listener, with the vendor and main project added where the Listener needs them.
 */
package com.bellavex.user.mvp.vendor.preview

import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.TypedEpoxyController
import com.bellavex.user.R
import com.bellavex.user.epoxy.view.HeaderTextModel_
import com.bellavex.user.epoxy.view.HorizontalCarouselModel_
import com.bellavex.user.mvp.home.dashboard.view.loading.HomeLoadingModel_
import com.bellavex.user.mvp.vendor.model.Project
import com.bellavex.user.mvp.vendor.model.Vendor
import com.bellavex.user.mvp.vendor.model.Work
import com.bellavex.user.mvp.vendor.preview.view.VendorPreviewProfileModel
import com.bellavex.user.mvp.vendor.preview.view.VendorPreviewProfileModel_
import com.bellavex.user.mvp.vendor.view.OtherProjectModel
import com.bellavex.user.mvp.vendor.view.OtherProjectModel_

/**
 * With no listener supplied, every click is silently dropped through the safe calls.
 */
class VendorPreviewController(
        private val listener: Listener? = null
) : TypedEpoxyController<VendorPreviewUiModel>() {

    interface Listener {
        fun onClickAddToBoard(vendor: Vendor, project: Project, work: Work)
        fun onClickOtherProject(project: Project)
        fun onClickItem(position: Int, imageUrls: ArrayList<String>)
    }

    override fun buildModels(data: VendorPreviewUiModel?) {
        // Null data produces an empty list.
        data ?: return

        // isLoading is nullable; only true shows the loading row, while false or null falls
        // through to the content.
        if (data.isLoading == true) {
            HomeLoadingModel_()
                    .id("loading")
                    .addTo(this)
        } else {
            val mainProject = data.mainProject
            if (mainProject != null) {
                VendorPreviewProfileModel_()
                        .id("vendorPreviewProfile")
                        .project(mainProject)
                        .listener(object : VendorPreviewProfileModel.Listener {
                            override fun onClickAddToBoard(work: Work) {
                                // This relies on data.vendor being set whenever a main project is
                                // present; the !! runs only when the click happens.
                                listener?.onClickAddToBoard(data.vendor!!, mainProject, work)
                            }

                            override fun onClickItem(position: Int, workUrls: ArrayList<String>) {
                                listener?.onClickItem(position, workUrls)
                            }
                        })
                        .addTo(this)
            }

            // Example: project ids [1, 2, 3] with main project 2 give [1, 3]; with no main project
            // all three remain; null projects give null.
            val otherProjects = data.projects?.filter { mainProject == null || it.id != mainProject.id }
            // Null or empty skips both the header and the carousel, so a title never appears
            // without projects under it.
            if (otherProjects.isNullOrEmpty().not()) {
                HeaderTextModel_()
                        .id("otherProjectsTitle")
                        .textResId(R.string.vendor_preview_other_projects)
                        .addTo(this)
                // Child ids come from list position rather than project id, so a reordered list
                // reuses ids for different projects.
                HorizontalCarouselModel_()
                        .id("otherProjects")
                        .padding(Carousel.Padding.dp(0, 0, 15, 15, 0))
                        .models(otherProjects!!.mapIndexed { index, project ->
                            OtherProjectModel_()
                                    .id("otherProject_$index")
                                    .project(project)
                                    .listener(object : OtherProjectModel.Listener {
                                        override fun onClick(project: Project) {
                                            listener?.onClickOtherProject(project)
                                        }
                                    })

                        })
                        .addTo(this)
            }
        }
    }

}
