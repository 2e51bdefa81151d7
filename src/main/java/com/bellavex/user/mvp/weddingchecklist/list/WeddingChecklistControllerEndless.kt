/*
 * Turns a WeddingChecklistUIModel into the rows of the checklist screen. The rows are an optional
 * all-done banner, then for each section a header, a vertical carousel of that section's checklist
 * items and a separator, and finally loading, empty or failed rows picked from the network state.
 * TypedEpoxyController calls buildModels each time setData gets a new UI model, and buildModels
 * calls generateChecklistModel once per section. Every click is forwarded to the one Listener
 * passed in. The controller holds no list state of its own, so expanding, checking or adding only
 * shows on screen after the host sends a new UI model.
 */
package com.bellavex.user.mvp.weddingchecklist.list

import android.content.Context
import android.view.View
import com.airbnb.epoxy.EpoxyModel
import com.airbnb.epoxy.TypedEpoxyController
import com.bellavex.android.api.model.Checklists
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.user.R
import com.bellavex.user.epoxy.view.GeneralListEmptyModel
import com.bellavex.user.epoxy.view.GeneralListEmptyModel_
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.mvp.weddingchecklist.model.VerticalCarouselModel_
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistCongratulationAllDoneModel
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistCongratulationAllDoneModel_
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistLoadingModel_
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionAddTaskModel
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionAddTaskModel_
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionExpandOrHideModel
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionExpandOrHideModel_
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionHeadModel
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionHeadModel_
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionTaskModel
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSectionTaskModel_
import com.bellavex.user.mvp.weddingchecklist.model.WeddingChecklistSeparatorModel_

/**
 * context is used only to look up the strings for the empty and failed rows.
 */
class WeddingChecklistControllerEndless(
    private val context: Context,
    private val listener: Listener
) : TypedEpoxyController<WeddingChecklistUIModel>() {

    override fun buildModels(uiModel: WeddingChecklistUIModel) {

        uiModel.meta?.apply {

            WeddingChecklistCongratulationAllDoneModel_()
                .id("congrats_model")
                .listener(object : WeddingChecklistCongratulationAllDoneModel.Listener {
                    override fun onClickItem() {
                        listener.onCongratsAllDoneClicked()
                    }
                })
                .addIf((totalTodo == 0) && (totalChecklists > 0) && uiModel.status == "todo", this@WeddingChecklistControllerEndless)


        }

        // Header and carousel ids join the section id with the list index, and separator ids use
        // only the index, so each position gets its own id.
        uiModel.weddingSectionList?.forEachIndexed { index, section ->

            WeddingChecklistSectionHeadModel_()
                .id("section-header_${section.id}_$index")
                .section(section)
                .listener(object : WeddingChecklistSectionHeadModel.Listener {
                    override fun onTitleClicked(
                        weddingChecklistSection: WeddingChecklistSection,
                        itemView: View
                    ) {
                        listener.onHeadTitleClick(weddingChecklistSection, itemView)
                    }

                    override fun onMenuClicked(
                        weddingChecklistSection: WeddingChecklistSection,
                        menuView: View,
                        itemView: View
                    ) {
                        listener.onSectionMenuClick(weddingChecklistSection, menuView, itemView)
                    }

                })
                .addTo(this)

            // A carousel is added even when no item matches the status. It may then hold only the
            // add and expand rows, or nothing.
            generateChecklistModel(section, index, uiModel.status)?.addTo(this)

            WeddingChecklistSeparatorModel_()
                .id("separator_${index}")
                .addTo(this)
        }

        // Comes after any sections already built, so the spinner sits under the loaded content
        // while the next page loads.
        WeddingChecklistLoadingModel_()
            .id("loading_model")
            .addIf(uiModel.networkState == NetworkState.LOADING, this)

        // The empty state needs three things: the state is not LOADING, there are no sections
        // (null or empty), and the state has not FAILED. A null networkState meets the first and
        // third, so a null state with no sections shows this row.
        GeneralListEmptyModel_()
            .id("empty")
            .title(context.getString(R.string.wedding_checklist_empty_title))
            .subtitle(context.getString(R.string.wedding_checklist_empty_subtitle))
            .buttonText(context.getString(R.string.wedding_checklist_empty_btn_create_new))
            .emptyImageResId(R.drawable.ic_weddingchecklist_empty_state)
            .listener(object : GeneralListEmptyModel.Listener {
                override fun onClickButtonAction() {
                    listener.onCreateNewSectionEmptyState()
                }
            })
            .addIf(
                uiModel.networkState != NetworkState.LOADING
                        && uiModel.weddingSectionList.isNullOrEmpty()
                        && uiModel.networkState?.status != NetworkState.Status.FAILED,
                this
            )
        // Shown whenever the status is FAILED, even if sections are already listed. Its button
        // asks the host to reload through onRefresh.
        GeneralListEmptyModel_()
            .id("failed")
            .title(context.getString(R.string.wedding_checklist_failed_load_data))
            .subtitle(context.getString(R.string.wedding_checklist_failed_try_again_latter))
            .emptyImageResId(R.drawable.ic_weddingchecklist_empty_state)
            .buttonText(context.getString(R.string.wedding_checklist_failed_btn_reload))
            .emptyImageResId(R.drawable.ic_weddingchecklist_empty_state)
            .listener(object : GeneralListEmptyModel.Listener {
                override fun onClickButtonAction() {
                    listener.onRefresh()
                }

            })
            .addIf(uiModel.networkState?.status == NetworkState.Status.FAILED, this)
    }

    /**
     * Keeps only the section's items whose status equals the tab status, builds one task row each,
     * cuts the list to four unless the section is expanded, then may add add-task and expand/hide
     * rows. Everything is wrapped in one carousel.
     */
    fun generateChecklistModel(
        section: WeddingChecklistSection,
        sectionPos: Int,
        status: String
    ): VerticalCarouselModel_? {
        val checklists = section.checklists.filter { it.status == status }

        val checklistsModel = checklists.mapIndexed { index, checklist ->

            // Show the date only when the due month differs from the previous item
            var viewName = index == 0

            if (index > 0) {
                val prev = checklists[index - 1]

                if ((prev.dueDate.year != checklist.dueDate.year)
                    ||
                    (prev.dueDate.monthOfYear != checklist.dueDate.monthOfYear)
                ) {
                    viewName = true
                }
            }

            // The id holds the tab status, the checklist's own status and its index, so an item
            // that changes status or position gets a new id.
            WeddingChecklistSectionTaskModel_()
                .id("section_checklist_${status}_${section.id}_${checklist.id}_${index}_${checklist.status}")
                .checklist(checklist)
                .listener(object : WeddingChecklistSectionTaskModel.Listener {
                    override fun onMenuClicked(checklists: Checklists, view: View) {
                        listener.onChecklistItemMenuClicked(section, checklist, view)
                    }

                    override fun onChecklistClicked(checklists: Checklists) {
                        // Passes the tab status; after the filter above it always equals the
                        // checklist's status.
                        listener.onChecklistItemCheckedChange(section.id, checklist, status)
                    }

                    override fun onClickAlertIcon(view: View) {
                        listener.onAlertItemClicked(view)
                    }

                    override fun onClickCardItem(checklists: Checklists) {
                        listener.onCardItemClicked(section.id, checklist)
                    }
                })
                .showDate(viewName)
        }

        val checklistCount = checklistsModel.size
        // Example: 7 matching items give the first 4 when collapsed and all 7 when expanded; 3
        // items are never cut.
        val models =
            if (checklistCount > 4 && !section.expanded) {
                checklistsModel.subList(0, 4)
            } else {
                checklistsModel
            }.toMutableList<EpoxyModel<*>>()

        if (status.equals("todo", true)
            && ((section.expanded && section.totalChecklists > 4) || (!section.expanded && section.totalChecklists <= 4))
        ) {
            val addTaskModel =
                WeddingChecklistSectionAddTaskModel_()
                    .id("section_checklist_add${section.id}_${sectionPos}")
                    .section(section)
                    .listener(object : WeddingChecklistSectionAddTaskModel.Listener {
                        override fun onClickAdd(section: WeddingChecklistSection) {
                            listener.onCreateNewChecklistItem(section)
                        }
                    })
            models.add(addTaskModel)
        }

        // Depends only on totalChecklists, so the toggle can appear on any tab, even when four or
        // fewer items match the filter.
        if (section.totalChecklists > 4) {
            val buttonExpandAndHideModel =
                WeddingChecklistSectionExpandOrHideModel_()
                    .id("section_checklist_Expand_hide${section.id}")
                    .section(section)
                    .listener(object : WeddingChecklistSectionExpandOrHideModel.Listener {
                        override fun onclickExpandOrHide(section: WeddingChecklistSection) {
                            listener.onExpandOrHideSection(section)
                        }
                    })
            models.add(buttonExpandAndHideModel)
        }

        // The carousel id joins the section id and position, matching the header id pattern in
        // buildModels.
        return VerticalCarouselModel_()
            .id("checklists_${section.id}_${sectionPos}")
            .models(models)
            .padding(null)
    }


    /**
     * The host implements every user action in the list.
     */
    interface Listener {
        fun onCardItemClicked(sectionId: Int, checklist: Checklists)
        fun onAlertItemClicked(view: View)
        fun onSectionMenuClick(section: WeddingChecklistSection, menuView: View, itemView: View)
        fun onHeadTitleClick(section: WeddingChecklistSection, itemView: View)
        /**
         * status is the tab filter used to build the row, not a new value for the item.
         */
        fun onChecklistItemCheckedChange(
            sectionId: Int,
            checklist: Checklists,
            status: String
        )

        fun onChecklistItemMenuClicked(section: WeddingChecklistSection, checklist: Checklists, view: View)
        fun onCreateNewChecklistItem(section: WeddingChecklistSection)
        fun onExpandOrHideSection(section: WeddingChecklistSection)
        fun onCreateNewSection()
        fun onRefresh()
        fun onCongratsAllDoneClicked()
        fun onCreateNewSectionEmptyState()
    }
}
