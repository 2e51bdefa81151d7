/*
 * Holds the state of the wedding form detail screen and sends the chosen activities to the API.
 * setEvents records which activities arrive already selected, then publishes the events.
 * postActivities shows progress and sends each activity's id and custom name. It reports success
 * through donePostLiveData and failure through the error flag. Every state change replaces uiModel
 * with a copy, and the setter posts that copy to observers.
 */
package com.bellavex.user.mvp.weddingformdetail

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.WeddingEventActivity
import com.bellavex.android.api.model.WeddingEventForm
import com.bellavex.android.api.payload.PayloadWeddingActivity
import com.bellavex.android.api.payload.PayloadWeddingActivityDetail
import com.bellavex.user.architecture.BaseViewModel

class WeddingFormDetailViewModel(private val bellavexApi: BellavexApi) : BaseViewModel() {
    private val _uiModelLiveData = MutableLiveData<WeddingFormDetailUIModel>()
    /**
     * postValue lets the Rx callbacks update the model from any thread; changing fields in place
     * would post nothing, so each update assigns a copy.
     */
    private var uiModel = WeddingFormDetailUIModel()
        set(value) {
            field = value
            _uiModelLiveData.postValue(field)
        }

    val uiModelLiveData: LiveData<WeddingFormDetailUIModel>
        get() = _uiModelLiveData

    private val _donePostLiveData = MutableLiveData<Boolean>()

    val donePostLiveData: LiveData<Boolean>
        get() = _donePostLiveData

    /**
     * Holds the activities that were already selected when setEvents ran; each call clears the
     * list and rebuilds it.
     */
    var selectedActivityExcluded = mutableListOf<WeddingEventActivity>()

    fun setEvents(events: MutableList<WeddingEventForm>) {
        selectedActivityExcluded.clear()
        events.forEach {
            if (it.activities != null) {
                it.activities?.forEach {
                    if (it.isSelected) {
                        selectedActivityExcluded.add(it)
                    }
                }
            }
        }

        uiModel = uiModel.copy(events = events)
    }

    fun postActivities(activities: MutableList<WeddingEventActivity>) {
        // Error is cleared when a new post starts. A successful post leaves showPb as it is and
        // signals completion through donePostLiveData instead.
        uiModel = uiModel.copy(showPb = true, showError = false)
        val payloads =
            activities.map { PayloadWeddingActivityDetail(it.id, it.customNameActivity) }
                .toMutableList()
        val payload = PayloadWeddingActivity(payloads)

        disposables.add(bellavexApi.postWeddingActivities(payload).subscribe({
            _donePostLiveData.postValue(true)
            uiModel = uiModel.copy(showError = false)
        }, {
            uiModel = uiModel.copy(showPb = false, showError = true)
            it.printStackTrace()
        }))


    }

}
