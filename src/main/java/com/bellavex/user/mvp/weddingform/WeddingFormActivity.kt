/*
 * Shows wedding events in a two-column grid for the user to pick from. Selecting events either
 * opens a detail screen or posts their single activities through the view model. onCreate hides
 * the content behind a loading overlay and asks the view model for checklist status and events
 * only when its LiveData lacks them. Each emitted model then either leaves for the checklist
 * screen or reveals the content and builds the adapter once. The button label set by
 * checkItemChecked decides which path a click on the next button takes.
 */
package com.bellavex.user.mvp.weddingform

import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.WeddingEventActivity
import com.bellavex.android.api.model.WeddingEventForm
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityWeddingFormBinding
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.weddingformdetail.WeddingFormDetailActivity
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import androidx.lifecycle.ViewModelProvider

class WeddingFormActivity : BaseActivity(), WeddingFormAdapter.OnItemClickListener {

    companion object {
        /**
         * Request code for the detail screen. onActivityResult finishes this screen when the
         * detail screen returns RESULT_OK.
         */
        const val REQUEST_EXIT = 999
    }

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var vmFactory: ViewModelProvider.Factory

    private lateinit var binding: ActivityWeddingFormBinding

    private lateinit var weddingFormVM: WeddingFormViewModel

    @Inject
    lateinit var userSession: UserSession

    lateinit var adapter: WeddingFormAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeddingFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.clMain.visibility = View.GONE
        binding.clStickyBottom.visibility = View.GONE
        binding.loading.llLoading.visibility = View.VISIBLE
        binding.btnNext.isEnabled = false
        binding.ibRefresh.visibility = View.GONE
        weddingFormVM = ViewModelProviders.of(this, vmFactory).get(WeddingFormViewModel::class.java)

        // Task status is fetched only when the session has no checklist and no earlier model holds
        // the status, so a view model that survives recreation is not asked again.
        if (userSession.hasWeddingChecklist()) {
            openWeddingChecklist(true)
        } else {
            val modelLiveData = weddingFormVM.uiModelLiveData.value
            if (modelLiveData?.isHasChecklists == null) weddingFormVM.getUserTasks()
        }

        val modelGetEvent = weddingFormVM.uiModelLiveData.value
        if (modelGetEvent?.events == null) weddingFormVM.getEvent()

        binding.recyclerView.layoutManager = GridLayoutManager(this, 2)
        binding.recyclerView.setHasFixedSize(true)

        // Each emission reapplies progress and error state, then validateChecklist may navigate
        // away or show the list.
        weddingFormVM.uiModelLiveData.observe(this, { model ->
            showProgress(model.showPb)
            showError(model.showError)
            validateChecklist(model)
        })
        weddingFormVM.donePostLiveData.observe(this, { isDone ->
            openWeddingChecklist(isDone)
        })

        binding.containerChat.setOnClickListener {
            onBackPressed()
        }
        binding.btnNext.setOnClickListener {
            val eventsSelected = adapter.getItemSelected()
            // Disabled so repeated taps do not start navigation or posting twice; onActivityResult
            // re-evaluates it when the detail screen returns without RESULT_OK.
            binding.btnNext.isEnabled = false
            openNextPage(eventsSelected)
        }
        binding.ibRefresh.setOnClickListener {
            val modelLiveData = weddingFormVM.uiModelLiveData.value
            if (modelLiveData?.events == null) weddingFormVM.getEvent()
        }
        // Swallow touches on the list while the loading overlay is shown
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                // Returning true intercepts the gesture, so items get no touches while the overlay
                // is visible.
                return binding.loading.llLoading.visibility == View.VISIBLE
            }
        })
    }

    override fun onItemClick(pos: Int) {
        val modelLiveData = weddingFormVM.uiModelLiveData.value
        // Flips the selection flag on the event held in the current model's list. If the model or
        // its events are null, nothing is redrawn.
        val event = modelLiveData?.events?.get(pos)?.apply {
            isSelected = isSelected.not()
        }
        event?.let {
            adapter.notifyItemChanged(pos)
            checkItemChecked()
        }
    }

    private fun checkItemChecked() {
        val eventsSelected = adapter.getItemSelected()
        // Enabled only when some selected item is not default-selected. For example, 3 selected
        // with 2 defaults gives 3 - 2 = 1, which enables the button. 2 selected that are both
        // defaults gives 0, which disables it.
        binding.btnNext.isEnabled = eventsSelected.size - eventsSelected.filter { it.isDefaultSelected }.size != 0

        // A null activities list counts as 0. One selected event with 2 activities switches the
        // label to next; otherwise the click creates the checklist directly.
        if (eventsSelected.none { it.activities?.size ?: 0 > 1 }) {
            binding.btnNext.text = getString(R.string.wedding_form_create_checklist)
        } else {
            binding.btnNext.text = getString(R.string.next_label)
        }
    }

    private fun validateChecklist(formModel: WeddingFormUIModel) {
        // A null status means it is not known yet, so this emission changes nothing on screen.
        formModel.isHasChecklists?.let { isHasChecklist ->
            if (isHasChecklist) {
                openWeddingChecklist(true)
            } else {
                binding.loading.llLoading.visibility = View.GONE
                binding.clMain.visibility = View.VISIBLE
                binding.clStickyBottom.visibility = View.VISIBLE
                // Runs after the content is revealed so that this model's progress and error state
                // win over the visibility changes above.
                showProgress(formModel.showPb)
                showError(formModel.showError)
                buildAdapter(formModel.events)
            }
        }
    }

    private fun showProgress(show: Boolean) {
        if (show) {
            binding.loading.llLoading.visibility = View.VISIBLE
            binding.btnNext.isEnabled = false
            binding.containerChat.isEnabled = false
        } else {
            binding.loading.llLoading.visibility = View.GONE
            binding.btnNext.isEnabled = true
            binding.containerChat.isEnabled = true
        }
    }

    private fun showError(show: Boolean) {
        if (show) {
            Toast.makeText(this, getString(R.string.connection_problem_server_error_message), Toast.LENGTH_SHORT).show()
            binding.ibRefresh.visibility = View.VISIBLE
        } else {
            binding.ibRefresh.visibility = View.GONE
        }
    }

    private fun buildAdapter(events: MutableList<WeddingEventForm>?) {
        // The adapter is built only once, and later emissions do not replace it. Null events leave
        // it unbuilt and the button disabled, so a later emission carrying events can still build
        // it.
        if (!this::adapter.isInitialized) {
            events?.let {
                binding.btnNext.isEnabled = true
                adapter = WeddingFormAdapter(it, this)
                binding.recyclerView.adapter = adapter
                checkItemChecked()
            } ?: kotlin.run {
                binding.btnNext.isEnabled = false
            }
        }
    }

    private fun openNextPage(eventsSelected: MutableList<WeddingEventForm>?) {
        binding.btnNext.isEnabled = false
        eventsSelected?.let {
            // The branch is picked from the label that checkItemChecked last set, not from a fresh
            // scan of the selection.
            if (binding.btnNext.text == getString(R.string.next_label)) {
                val intent = Intent(this, WeddingFormDetailActivity::class.java)
                intent.putExtra("eventList", it.toTypedArray())
                startActivityForResult(intent, REQUEST_EXIT)
            } else {
                postExcludedActivity(it)
            }
        }
    }

    private fun openWeddingChecklist(isDone: Boolean) {
        if (isDone) {
            navigator.toWeddingChecklist()
            // Tells the caller the flow ended before this screen closes.
            setResult(RESULT_OK)
            finish()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == REQUEST_EXIT && resultCode == RESULT_OK) {
            finish()
        } else if (requestCode == REQUEST_EXIT && this::adapter.isInitialized) {
            checkItemChecked()
        }
    }

    private fun postExcludedActivity(eventsSelected: MutableList<WeddingEventForm>) {
        val list = arrayListOf<WeddingEventActivity>()
        eventsSelected.forEach {
            // Only events with exactly one activity contribute, each adding that one activity. The
            // completion of postActivities comes back through donePostLiveData, which opens the
            // checklist.
            if (it.activities?.size == 1) {
                list.add(it.activities?.get(0)!!)
            }
        }
        weddingFormVM.postActivities(list)
    }

}
