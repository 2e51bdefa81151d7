package com.bellavex.user.mvp.weddingform

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.WeddingEventActivity
import com.bellavex.android.api.model.WeddingEventForm
import com.bellavex.android.api.payload.PayloadWeddingActivity
import com.bellavex.android.api.payload.PayloadWeddingActivityDetail
import com.bellavex.user.architecture.BaseViewModel

import timber.log.Timber

class WeddingFormViewModel(
    private val bellavexApi: BellavexApi
) : BaseViewModel() {

    private val _uiModelLiveData = MutableLiveData<WeddingFormUIModel>()
    val uiModelLiveData: LiveData<WeddingFormUIModel> get() = _uiModelLiveData
    /**
     * Each assignment replaces the snapshot through copy and posts it, and postValue allows Rx
     * callbacks on any thread to update the screen.
     */
    private var uiModel: WeddingFormUIModel = WeddingFormUIModel()
        set(value) {
            field = value
            _uiModelLiveData.postValue(value)
        }

    private val _donePostLiveData = MutableLiveData<Boolean>()
    val donePostLiveData: LiveData<Boolean> get() = _donePostLiveData

    /**
     * eventSize counts the activity requests started, and eventSizeFlag counts those that have
     * succeeded. tempEvent collects the results until both counts match.
     */
    private var eventSize = 0
    private var eventSizeFlag = 0
    private var tempEvent = mutableListOf<WeddingEventForm>()

    fun getUserTasks() {
        disposables.add(
            bellavexApi.getWeddingSectionList(
                1,
                1,
                "todo"
            ).subscribe({
                uiModel = uiModel.copy(isHasChecklists = it.pagination.totalData != 0)
            }, { error ->
                Timber.e(error)
                uiModel = uiModel.copy(isHasChecklists = false)

            })
        )
    }

    fun getEvent() {
        uiModel = uiModel.copy(showPb = true, showError = false)
        disposables.add(
            bellavexApi.getWeddingEventForm()
                .subscribe({
                    val data = it.data.toMutableList()
                    // Only the first default-selected event is preselected.
                    data.find { event -> event.isDefaultSelected }?.isSelected = true

                    // Resets the counter before the requests start, so a reload does not count
                    // answers from the previous load.
                    eventSizeFlag = 0
                    eventSize = data.size
                    tempEvent = data
                    data.forEach { event ->
                        getActivities(event.id.toString())
                    }
                    // With no events no activity request runs and the counter never fires, so the
                    // empty list is published here.
                    if (data.isEmpty()) {
                        uiModel = uiModel.copy(showPb = false, showError = false, events = tempEvent)
                    }
                }, { error ->
                    uiModel = uiModel.copy(showPb = false, showError = true)
                    Timber.e(error)
                })
        )
    }


    private fun getActivities(eventId: String) {
        disposables.add(
            bellavexApi.getWeddingEventActivities(eventId).subscribe({ synchronized(this) {
                val data = it.data.toMutableList()
                // An event with exactly one activity has that activity selected in advance.
                if (data.size == 1) data.first().isSelected = true
                // The id was passed as text, so it is converted back to Long to find the matching
                // event.
                tempEvent.find { event -> event.id == eventId.toLong() }?.activities = data

                // publish the events once the activities of every event have loaded
                eventSizeFlag += 1
                // For example, with 3 events the third success raises the flag to 3, which equals
                // eventSize, and the list is published once.
                if (eventSize == eventSizeFlag) {

                    uiModel = uiModel.copy(showPb = false, showError = false, events = tempEvent)
                }
            } }, {
                uiModel = uiModel.copy(showPb = false, showError = true)
            })
        )
    }

    fun postActivities(activities: MutableList<WeddingEventActivity>) {
        uiModel = uiModel.copy(showPb = true, showError = false)
        // Only each activity's id and custom name are sent.
        val details = mutableListOf<PayloadWeddingActivityDetail>()
        activities.forEach {
            details.add(
                PayloadWeddingActivityDetail(
                    it.id,
                    it.customNameActivity
                )
            )
        }

        val activity = PayloadWeddingActivity(details)

        disposables.add(
            bellavexApi.postWeddingActivities(activity).subscribe({
                // The screen learns of success from this flag; showPb is not cleared here.
                _donePostLiveData.postValue(true)
                uiModel = uiModel.copy(showError = false)
            }, {
                uiModel = uiModel.copy(showPb = false, showError = true)
                it.printStackTrace()
            })
        )
    }


}
