package com.bellavex.user.mvp.weddingchecklist.form

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Category
import com.bellavex.android.api.model.Checklists
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.payload.PayloadEditChecklistItem
import com.bellavex.android.api.payload.PayloadWeddingChecklistItem
import com.bellavex.android.api.payload.WeddingChecklistAddMeta
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.ktx.extension.decodeEmoji
import com.bellavex.user.ktx.extension.encodeEmoji
import io.reactivex.Single
import org.joda.time.DateTime
import timber.log.Timber

/**
 * Holds one checklist item of a wedding-planner section while it is added or edited: loads the
 * categories, keeps the edits, and saves or deletes the item through the wedding-planner API.
 * After a save or delete the section is fetched again and handed to the screen as the result.
 */
class WeddingChecklistFormViewModel(
    private val bellavexApi: BellavexApi,
    private val apiContentProvider: BellavexApiContentProvider
) : BaseViewModel() {

    private val _uiModelLiveData = MutableLiveData<WeddingChecklistFormUIModel>()
    val uiModelLiveData: LiveData<WeddingChecklistFormUIModel> = _uiModelLiveData

    private val _alertLiveData = MutableLiveData<String>()

    /**
     * Messages of failed requests.
     */
    val alertLiveData: LiveData<String> = _alertLiveData

    private var uiModel = WeddingChecklistFormUIModel()

    /**
     * Kept at once so the next copy reads the newest state; observers get it on the main thread.
     */
    @Synchronized
    private fun setUiModel(value: WeddingChecklistFormUIModel) {
        uiModel = value
        _uiModelLiveData.postValue(value)
    }

    /**
     * The item being edited, or null when a new one is added.
     */
    var originalChecklist: Checklists? = null
        private set

    /**
     * The section (user task) the item belongs to.
     */
    private var taskId: Int = 0

    /**
     * The button that opened the form, sent along with a new item.
     */
    private var buttonName: String = ""

    val selectedDate: DateTime
        get() = uiModel.selectedDate

    val selectedCategory: Category?
        get() = uiModel.selectedCategory

    /**
     * True when an edited item differs from what the server has.
     */
    val isEdited: Boolean
        get() {
            val original = originalChecklist ?: return false
            return uiModel.title != (original.name.encodeEmoji() ?: "")
                    || uiModel.notes != (original.description.encodeEmoji() ?: "")
                    || uiModel.selectedCategory?.id != original.category.id
                    || uiModel.status != original.status
                    || uiModel.selectedDate.year != original.dueDate.year
                    || uiModel.selectedDate.monthOfYear != original.dueDate.monthOfYear
        }

    fun setTaskId(taskId: String) {
        this.taskId = taskId.toInt()
    }

    fun setButtonName(buttonName: String) {
        this.buttonName = buttonName
    }

    fun setOriginalChecklist(checklist: Checklists) {
        originalChecklist = checklist
        setUiModel(
            uiModel.copy(
                title = checklist.name.encodeEmoji() ?: "",
                notes = checklist.description.encodeEmoji() ?: "",
                selectedDate = checklist.dueDate,
                selectedCategory = checklist.category,
                status = checklist.status
            )
        )
    }

    @Synchronized
    fun setTitle(title: String) {
        setUiModel(uiModel.copy(title = title))
    }

    @Synchronized
    fun setNotes(notes: String) {
        setUiModel(uiModel.copy(notes = notes))
    }

    @Synchronized
    fun setSelectedCategory(category: Category) {
        setUiModel(uiModel.copy(selectedCategory = category))
    }

    /**
     * month is 1-based; the item is due on the first day of that month.
     */
    @Synchronized
    fun setDate(month: Int, year: Int) {
        setUiModel(uiModel.copy(selectedDate = DateTime(year, month, 1, 0, 0)))
    }

    @Synchronized
    fun setStatus(done: Boolean) {
        setUiModel(uiModel.copy(status = if (done) "done" else "todo"))
    }

    fun fetchChecklistCategories() {
        disposables.add(
            bellavexApi.getWeddingChecklistCategories()
                .subscribe({
                    synchronized(this) { setUiModel(uiModel.copy(categories = it.data)) }
                }, {
                    Timber.e(it)
                    _alertLiveData.postValue(it.localizedMessage)
                })
        )
    }

    /**
     * Adds the item, or saves the edits of an existing one. Nothing is sent without a title and a
     * category.
     */
    fun submit() {
        val category = uiModel.selectedCategory ?: return
        if (uiModel.title.isBlank()) return

        val dueDate = uiModel.selectedDate.toString(DUE_DATE_FORMAT)
        val title = uiModel.title.trim().decodeEmoji()
        val notes = uiModel.notes.decodeEmoji()
        val original = originalChecklist
        val request = if (original == null) {
            bellavexApi.addWeddingChecklistItem(
                PayloadWeddingChecklistItem(
                    categoryId = category.id,
                    description = notes,
                    dueDate = dueDate,
                    name = title,
                    userTaskId = taskId,
                    meta = WeddingChecklistAddMeta(buttonName)
                )
            )
        } else {
            bellavexApi.editWeddingChecklistItem(
                original.id,
                PayloadEditChecklistItem(
                    categoryId = category.id,
                    description = notes,
                    dueDate = dueDate,
                    name = title,
                    status = uiModel.status
                )
            )
        }
        sendThenReloadSection(request)
    }

    fun deleteChecklist() {
        val original = originalChecklist ?: return
        sendThenReloadSection(bellavexApi.deleteWeddingChecklistItem(original.id))
    }

    private fun <T : Any> sendThenReloadSection(request: Single<T>) {
        setUiModel(uiModel.copy(showLoading = true))
        disposables.add(
            request
                .flatMap { bellavexApi.getWeddingSection(taskId) }
                .subscribe({ section: WeddingChecklistSection ->
                    // The list finds the section by the id it asked for.
                    section.id = taskId
                    setUiModel(uiModel.copy(showLoading = false, result = section))
                }, {
                    Timber.e(it)
                    setUiModel(uiModel.copy(showLoading = false))
                    _alertLiveData.postValue(it.localizedMessage)
                })
        )
    }

    companion object {
        const val DUE_DATE_FORMAT = "yyyy-MM-dd"
    }
}
