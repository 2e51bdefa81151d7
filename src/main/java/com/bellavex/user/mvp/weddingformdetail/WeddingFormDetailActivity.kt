/*
 * Shows the wedding event forms passed in through the intent and lets the user pick activities
 * under each form. Each form that has more than one activity becomes a header row followed by its
 * activity rows. The view model's UI model holds a shared tempData list: buildAdapter fills it
 * once, and the adapter renders it. Row clicks toggle items in tempData, and both click and text
 * callbacks re-run checkItemChecked to gate the next button. Next posts the selections; when
 * donePostLiveData emits true, the screen opens the checklist and finishes with RESULT_OK.
 */
package com.bellavex.user.mvp.weddingformdetail

import android.app.Activity
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.WeddingEventActivity
import com.bellavex.android.api.model.WeddingEventForm
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityWeddingFormDetailBinding
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

class WeddingFormDetailActivity : BaseActivity(), WeddingFormDetailAdapter.RecyclerViewListener {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    @Inject
    lateinit var userSession: UserSession

    lateinit var binding: ActivityWeddingFormDetailBinding
    lateinit var adapter: WeddingFormDetailAdapter
    private lateinit var weddingFormDetailVM: WeddingFormDetailViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeddingFormDetailBinding.inflate(layoutInflater)
        setContentView(binding.root)

        weddingFormDetailVM = ViewModelProviders.of(this, vmFactory)
            .get(WeddingFormDetailViewModel::class.java)

        // Elements of the extra that are not WeddingEventForm are dropped, and setEvents is
        // skipped entirely when the extra is absent.
        val eventList = intent.getParcelableArrayExtra("eventList")
            ?.filterIsInstance<WeddingEventForm>()
            ?.toMutableList()
        eventList?.let {
            weddingFormDetailVM.setEvents(eventList)
        }

        binding.recyclerViewWeddingDetail.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.recyclerViewWeddingDetail.setHasFixedSize(true)
        // Every emission updates progress and the error toast, but buildAdapter only builds the
        // list on the first usable emission.
        weddingFormDetailVM.uiModelLiveData.observe(this) {
            showProgress(it.showPb)
            showError(it.showError)
            buildAdapter(it.events)
        }
        weddingFormDetailVM.donePostLiveData.observe(this) {
            openNextPage(it)
        }

        binding.containerChatWeddingDetail.setOnClickListener {
            onBackPressed()
        }

        binding.btnNextWeddingDetail.setOnClickListener {
            // getItemChecked returns null only when tempData is missing; with no selections it
            // returns an empty list, and the click still goes on to post.
            val listEventChecked = getItemChecked() ?: return@setOnClickListener
            // The button stays disabled while the post runs; showProgress(false) or openNextPage
            // turns it back on.
            binding.btnNextWeddingDetail.isEnabled = false
            val weddingEventDetailsTemp = ArrayList<WeddingEventActivity>()
            listEventChecked.forEach { data ->
                if (data is WeddingEventActivity) {
                    weddingEventDetailsTemp.add(data)
                }
            }
            // Selections the view model keeps outside the visible rows are appended after the
            // checked rows, so both go out in one post.
            weddingEventDetailsTemp += weddingFormDetailVM.selectedActivityExcluded
            weddingFormDetailVM.postActivities(weddingEventDetailsTemp)
        }

        // While the progress bar is visible, every touch on the list is intercepted, so rows can
        // be neither tapped nor scrolled.
        binding.recyclerViewWeddingDetail.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                return binding.pbRecyclerViewWeddingDetail.visibility == View.VISIBLE
            }
        })
    }

    private fun openNextPage(isDone: Boolean) {
        if (isDone) {
            // This mutates the current model in place without a new emission, so no observer runs.
            weddingFormDetailVM.uiModelLiveData.value?.showPb = false
            binding.btnNextWeddingDetail.isEnabled = true
            navigator.toWeddingChecklist()
            setResult(Activity.RESULT_OK)
            finish()
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding.pbRecyclerViewWeddingDetail.visibility = View.VISIBLE
            binding.btnNextWeddingDetail.isEnabled = false
            binding.containerChatWeddingDetail.isEnabled = false
        } else {
            binding.pbRecyclerViewWeddingDetail.visibility = View.GONE
            binding.btnNextWeddingDetail.isEnabled = true
            binding.containerChatWeddingDetail.isEnabled = true
        }
    }

    private fun showError(show: Boolean) {
        if (show) {
            Toast.makeText(
                this,
                getString(R.string.connection_problem_server_error_message),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun buildAdapter(events: List<WeddingEventForm>?) {
        val tempData = weddingFormDetailVM.uiModelLiveData.value?.tempData

        // The list is built once only, and only when events and tempData are both present; later
        // emissions leave the adapter untouched.
        if (!::adapter.isInitialized && events != null && tempData != null) {
            events.forEach {
                val activities = it.activities
                // A form with activities [A, B] and a mainQuestion adds the rows [form, A, B],
                // while a form with only [A], none, or no mainQuestion adds nothing.
                if (activities != null && activities.isNotEmpty() && activities.size != 1 && it.mainQuestion != null) {
                    tempData.add(it)
                    activities.forEach { data ->
                        tempData.add(data)
                    }
                }
            }

            adapter = WeddingFormDetailAdapter(tempData, this)
            binding.recyclerViewWeddingDetail.adapter = adapter

            checkItemChecked()
        }
    }

    override fun onItemClick(pos: Int) {
        val tempData = weddingFormDetailVM.uiModelLiveData.value?.tempData
        tempData?.let {
            // Flips the selection flag on the shared tempData item itself, so getItemChecked and
            // checkItemChecked see the change without copying.
            val item = it[pos] as WeddingEventActivity
            item.isSelected = !item.isSelected
            adapter.notifyItemChanged(pos)
            checkItemChecked()
        }
    }

    override fun onTextChanged() {
        checkItemChecked()
    }

    private fun getItemChecked(): List<Any>? {
        val tempData = weddingFormDetailVM.uiModelLiveData.value?.tempData
        return tempData?.filter {
            it is WeddingEventActivity && it.isSelected
        }
    }

    // Enables the button only when every section has a selected activity
    // and no selected custom activity is left without a name.
    private fun checkItemChecked() {
        val tempData = weddingFormDetailVM.uiModelLiveData.value?.tempData ?: return
        var isActivityChecked = false
        // Row 0 is skipped; each later form header closes the section before it. For example, [F1,
        // A1 selected, F2, B1 unselected] resets the flag to false at F2, and the walk ends with
        // the button disabled.
        var position = 0
        for (data in tempData) {
            if (position > 0) {
                if (data is WeddingEventForm) {
                    // A section with no selected activity stops the walk with the flag still
                    // false.
                    if (!isActivityChecked) break
                    isActivityChecked = false
                } else if (data is WeddingEventActivity && data.isSelected) {
                    // A selected custom activity whose name is null or empty disables the button,
                    // even if other sections are complete.
                    if (data.isCustom && (data.customNameActivity == null || data.customNameActivity == "")) {
                        isActivityChecked = false
                        break
                    }
                    isActivityChecked = true
                }
            }
            position++
        }

        // The flag after the walk reflects the last section, which no following header closes.
        binding.btnNextWeddingDetail.isEnabled = isActivityChecked
    }
}
