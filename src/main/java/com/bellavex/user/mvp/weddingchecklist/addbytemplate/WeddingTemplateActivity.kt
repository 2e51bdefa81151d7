/*
 * Screen for picking one wedding task template and posting it. onCreate fetches tasks once through
 * WeddingTemplateViewModel. Every uiModelLiveData emission then toggles the progress bar, shows an
 * error toast and rebuilds the adapter from tempData. Row clicks keep exactly one WeddingTask
 * selected in that same tempData list, and checkItemChecked enables the add button only for a
 * valid selection. Pressing it posts the selected task; when donePostLiveData reports success, the
 * activity finishes with RESULT_OK and returns the view model's section under WEDDING_SECTION.
 */
package com.bellavex.user.mvp.weddingchecklist.addbytemplate

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.WeddingTask
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityWeddingTemplateBinding
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

class WeddingTemplateActivity : BaseActivity(), WeddingTemplateAdapter.RecyclerViewListener {
    @Inject lateinit var vmFactory: ViewModelProvider.Factory
    @Inject lateinit var navigator: Navigator

    lateinit var adapter: WeddingTemplateAdapter
    private lateinit var binding: ActivityWeddingTemplateBinding
    private lateinit var weddingTemplateVM: WeddingTemplateViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityWeddingTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)

        weddingTemplateVM = ViewModelProviders.of(this, vmFactory).get(WeddingTemplateViewModel::class.java)
        weddingTemplateVM.setStringOtherProcession(getString(R.string.wedding_template_other_procession))

        with(weddingTemplateVM) {
            // The view model outlives configuration changes, so tasks already loaded are not
            // fetched again after a rotation.
            if (uiModelLiveData.value?.tasks == null) {
                this.getTasks()
            }
        }

        with(binding.recyclerViewWeddingDetail) {
            layoutManager = LinearLayoutManager(this@WeddingTemplateActivity, RecyclerView.VERTICAL, false)
            setHasFixedSize(true)
        }

        with(weddingTemplateVM) {
            uiModelLiveData.observe(this@WeddingTemplateActivity) {
                showProgress(it.showPb)
                showError(it.showError)
                buildAdapter(it.tempData)
            }

            donePostLiveData.observe(this@WeddingTemplateActivity) { isPosted ->
                openNextPage(isPosted)
            }
        }

        with(binding) {
            containerChatWeddingDetail.setOnClickListener { onBackPressed() }
            ibClose.setOnClickListener { onBackPressed() }
            btnAddSection.setOnClickListener {
                val task = getItemChecked()

                if (task != null) {
                    // Disabled before posting so repeated taps cannot send the task twice;
                    // openNextPage re-enables it on every donePostLiveData value, success or not.
                    binding.btnAddSection.isEnabled = false
                    weddingTemplateVM.postTasks(task = task)
                }
            }
        }
    }

    private fun openNextPage(isPosted: Boolean) {
        binding.btnAddSection.isEnabled = true

        if (isPosted) {
            // Returns the view model's weddingChecklistSection to the caller under
            // WEDDING_SECTION.
            navigator.withExtraResult(WEDDING_SECTION, weddingTemplateVM.weddingChecklistSection)
                .withResultCode(Activity.RESULT_OK)
                .finishWithResult()
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) binding.pbRecyclerViewWeddingDetail.visibility = View.VISIBLE
        else binding.pbRecyclerViewWeddingDetail.visibility = View.GONE
    }

    private fun showError(show: Boolean) {
        if (show) Toast.makeText(
            this,
            getString(R.string.connection_problem_server_error_message),
            Toast.LENGTH_SHORT
        ).show()
    }

    private fun buildAdapter(data: MutableList<Any?>?) {
        if (data != null) {
            // The adapter is rebuilt on each emission with non-null tempData, and the button state
            // is recomputed for the new list.
            adapter = WeddingTemplateAdapter(data, this)
            binding.recyclerViewWeddingDetail.adapter = adapter
            checkItemChecked()
        }
    }

    override fun onItemClick(pos: Int) {
        val tempData = weddingTemplateVM.uiModelLiveData.value?.tempData
        tempData?.run {
            // Assumes the clicked position holds a WeddingTask; any other element type throws
            // ClassCastException here.
            val item = this[pos] as WeddingTask

            // Clicking the already selected task changes nothing, so there is no way to deselect
            // by tapping again.
            if (!item.isSelected) {
                // Reset data
                for ((index, itemVal) in this.withIndex()) {
                    if (itemVal is WeddingTask) {
                        if (itemVal.isSelected) {
                            itemVal.isSelected = false
                            adapter.notifyItemChanged(index)
                            break
                        }
                    }
                }

                // Set new selected item
                item.isSelected = true
                adapter.notifyItemChanged(pos)
                checkItemChecked()
            }
        }
    }

    override fun onTextChanged() {
        // Typing a custom name can make the selection valid or invalid, so the button state is
        // re-evaluated.
        checkItemChecked()
    }

    private fun getItemChecked(): WeddingTask? {
        weddingTemplateVM.uiModelLiveData.value?.tempData?.run {
            // Null when nothing is selected or tempData is not loaded, so the add button click
            // then does nothing.
            return this.find { it is WeddingTask && it.isSelected } as WeddingTask?
        }
        return null
    }

    private fun checkItemChecked() {
        weddingTemplateVM.uiModelLiveData.value?.tempData?.run {
            // Enabled only when a task is selected and no selected custom task lacks a name
            var isCheck = false
            for (item in this) {
                if (item !is WeddingTask || !item.isSelected) continue
                // Example: a selected custom task with customNameActivity "" gives false; a
                // selected non-custom task gives true; no selection leaves false.
                if (item.isCustomTask && (item.customNameActivity == null || item.customNameActivity == "")) {
                    isCheck = false
                    break
                }
                isCheck = true
            }
            binding.btnAddSection.isEnabled = isCheck
        }
    }

    companion object {
        const val WEDDING_SECTION = "wedding_section"
    }
}
