package com.bellavex.user.mvp.weddingchecklist.addbytemplate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.model.WeddingTask
import com.bellavex.android.api.payload.PayloadWeddingTaskTemplate
import com.bellavex.user.architecture.BaseViewModel
import timber.log.Timber

/**
 * Loads the wedding-planner's template tasks, grouped by their event, and adds the chosen one to
 * the user's checklist as a new section.
 */
class WeddingTemplateViewModel(private val bellavexApi: BellavexApi) : BaseViewModel() {

    private val _uiModelLiveData = MutableLiveData<WeddingTemplateUIModel>()
    val uiModelLiveData: LiveData<WeddingTemplateUIModel>
        get() = _uiModelLiveData

    private var uiModel = WeddingTemplateUIModel()
        set(value) {
            field = value
            _uiModelLiveData.postValue(value)
        }

    private val _donePostLiveData = MutableLiveData<Boolean>()

    /**
     * True once the chosen task is a section of the user's checklist, false when adding it failed.
     */
    val donePostLiveData: LiveData<Boolean>
        get() = _donePostLiveData

    /**
     * The section the chosen task became, as the server has it.
     */
    var weddingChecklistSection: WeddingChecklistSection? = null
        private set

    /**
     * The title of the group of tasks that belong to no event of their own.
     */
    private var stringOtherProcession: String = ""

    fun setStringOtherProcession(text: String) {
        stringOtherProcession = text
    }

    fun getTasks() {
        uiModel = uiModel.copy(showPb = true, showError = false)
        disposables.add(
            bellavexApi.getWeddingTask()
                .subscribe({
                    val tasks = it.data
                    uiModel = uiModel.copy(showPb = false, tasks = tasks, tempData = group(tasks))
                }, {
                    Timber.e(it)
                    uiModel = uiModel.copy(showPb = false, showError = true)
                })
        )
    }

    /**
     * Each event's title followed by its tasks, in the order the events first appear; the tasks
     * marked as other come last, under the other-procession title.
     */
    private fun group(tasks: List<WeddingTask>): MutableList<Any?> {
        val data = mutableListOf<Any?>()
        tasks.filterNot { it.isOther }
            .groupBy { it.eventName }
            .forEach { (eventName, eventTasks) ->
                data.add(eventName)
                data.addAll(eventTasks)
            }
        val others = tasks.filter { it.isOther }
        if (others.isNotEmpty()) {
            data.add(stringOtherProcession)
            data.addAll(others)
        }
        return data
    }

    /**
     * Adds the task as a new section, named as the user typed for a custom task.
     */
    fun postTasks(task: WeddingTask) {
        val customName = if (task.isCustomTask) task.customNameActivity else null
        uiModel = uiModel.copy(showPb = true, showError = false)
        disposables.add(
            bellavexApi.postWeddingTaskTemplate(task.id, PayloadWeddingTaskTemplate(customName))
                .flatMap { result ->
                    bellavexApi.getWeddingSection(result.id).map { section ->
                        // The list finds the section by the id the server gave it.
                        section.id = result.id
                        section
                    }
                }
                .subscribe({
                    weddingChecklistSection = it
                    uiModel = uiModel.copy(showPb = false)
                    _donePostLiveData.postValue(true)
                }, {
                    Timber.e(it)
                    uiModel = uiModel.copy(showPb = false, showError = true)
                    _donePostLiveData.postValue(false)
                })
        )
    }
}
