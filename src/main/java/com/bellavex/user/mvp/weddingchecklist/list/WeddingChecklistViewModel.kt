/*
 * Holds the state of a wedding checklist screen as one immutable WeddingChecklistUIModel; every
 * handler builds a new one with copy() and passes it to setUiModel, which stores it and posts it
 * to LiveData. Item counts, alert pairs and a landing redirect flag go out through their own
 * LiveData. getChecklistStatus polls the task status once a second until it reads done or the
 * attempt counter passes 30, then checkTask either redirects or calls fetchList, which merges
 * pages of sections into the cached list. Edits call the API and then refetch the section or patch
 * the cached list; updateSection keeps only checklists matching the current status tab. Every Rx
 * subscription is added to disposables.
 */
package com.bellavex.user.mvp.weddingchecklist.list

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.model.Checklists
import com.bellavex.android.api.model.WeddingChecklistSection
import com.bellavex.android.api.model.WeddingTaskItemCounts
import com.bellavex.android.api.payload.PayloadChecklistStatus
import com.bellavex.android.api.payload.PayloadWeddingTask
import com.bellavex.android.api.payload.tracking.PayloadTrackingView
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.ktx.extension.decodeEmoji
import com.bellavex.user.ktx.extension.encodeEmoji
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.google.inject.Inject
import io.reactivex.Completable
import io.reactivex.disposables.Disposables
import timber.log.Timber
import java.util.concurrent.TimeUnit

class WeddingChecklistViewModel(
  val bellavexApi: BellavexApi,
  val apiContentProvider: BellavexApiContentProvider
) : BaseViewModel() {

  /**
   * Incremented on each getChecklistStatus call and never reset here; once it exceeds 30, a
   * successful poll ends the polling even if the status is not done.
   */
  var countFetchStatus: Int = 0

  @Inject
  var userSession: UserSession? = null

  private val _uiModelLiveData = MutableLiveData<WeddingChecklistUIModel>()
  val uiModelLiveData: LiveData<WeddingChecklistUIModel> = _uiModelLiveData
  /**
   * Synchronized because the Rx callbacks can run on other threads. The uiModel field is
   * set at once, so the next copy() reads the newest state, while LiveData.postValue only delivers
   * it later on the main thread.
   */
  @Synchronized
  private fun setUiModel(value: WeddingChecklistUIModel) {
    uiModel = value
    _uiModelLiveData.postValue(value)
  }
  /**
   * The newest state, read by every copy(); it is only assigned inside setUiModel.
   */
  private var uiModel = WeddingChecklistUIModel()

  private var _weddingTaskItemCounts = MutableLiveData<WeddingTaskItemCounts>()
  val weddingTaskItemCountsLiveData: LiveData<WeddingTaskItemCounts> = _weddingTaskItemCounts
  @Synchronized
  private fun setWeddingTaskItemCounts(value: WeddingTaskItemCounts) {
    weddingTaskItemCounts = value
    _weddingTaskItemCounts.postValue(value)
  }
  /**
   * Last counts passed to setWeddingTaskItemCounts; it starts at four zeros.
   */
  private var weddingTaskItemCounts = WeddingTaskItemCounts(0, 0, 0, 0)

  /**
   * The first value is one of the companion keys; the second is a section name or an empty string.
   */
  private val _alertMessage = MutableLiveData<Pair<String, String>>()
  val alertMessage: LiveData<Pair<String, String>> = _alertMessage

  private val _redirectToLanding = MutableLiveData<Boolean>()
  val redirectToLandingLiveData: LiveData<Boolean> = _redirectToLanding

  fun getWeddingDetails() {
    // An RxJava 1 call: its Subscription joins the RxJava 2 disposables through an action.
    val subscription =
    (apiContentProvider.get().fromRepository() as com.bellavex.user.api.BellavexApi).getWeddingDetails()
      .map { it.weddingDetails }
      .subscribe({
        // Both this block and the @Synchronized setter lock this, so reading uiModel for copy()
        // and writing the result happen as one step.
        synchronized(this) { setUiModel(uiModel.copy(weddingDetails = it)) }
      }, {
        Timber.e(it)
        _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
      })
    disposables.add(Disposables.fromAction { subscription.unsubscribe() })
  }

  fun setChecklistStatus(sectionId: Int, checklist: Checklists, status: String) {
    disposables.add(
      bellavexApi.changeStatusWeddingChecklistItem(
        id = checklist.id,
        payload = PayloadChecklistStatus(
          status = status
        )
      )
        .flatMap {
          // After the status change succeeds, the whole section is refetched.
          bellavexApi.getWeddingSection(sectionId)
        }
        .subscribe({ result ->
          result.id = sectionId
          val weddingSection = result
          val weddingChecklist = weddingSection.checklists.firstOrNull {
            it.id == checklist.id
          }

          // The refetched item is given the new status, so updateSection filters it against the
          // current tab with that status; an item moved to another status drops out of the shown
          // section.
          weddingChecklist?.status = status

          updateSection(weddingSection)

        }, {
          Timber.e(it)
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }

  /**
   * Used by checkTask to refetch the first page for the same tab.
   */
  fun getStatus() = uiModel.status

  fun addNewSection(name: String) {
    disposables.add(
      bellavexApi.addManualSection(PayloadWeddingTask(name, null))
        .subscribe({

          val id = it.id

          // The local section gets the server id and the given name, and addWeddingSection puts it
          // first in the list.
          val newsection = WeddingChecklistSection(
            id = id,
            name = name
          )
          addWeddingSection(newsection)
        }, {
          Timber.e(it)
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }

  fun fetchSectionItemCount(id: Int, name: String) {
    disposables.add(
      bellavexApi.getWeddingSectionItemCount(id)
        .map { it.copy(name = name, sectionId = id) }
        .subscribe({

          setWeddingTaskItemCounts(it)
        }, {
          Timber.e(it)
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }

  fun deleteSection(id: Int, name: String) {
    disposables.add(
      bellavexApi.deleteWeddingChecklistSection(id)
        .subscribe({
          // When the cached list is null, nothing happens after the delete: no alert and no meta
          // refresh.
          uiModel.weddingSectionList?.let { weddingSectionList ->
            val filteredList = weddingSectionList.filter { it.id != id }
            setUiModel(uiModel.copy(weddingSectionList = filteredList.toMutableList()))
            _alertMessage.postValue(Pair(CHECKLIST_SECTION, name))
            // Refreshes only meta, so the totals reflect the deletion without reloading the list.
            fetchTasksMeta()
          }
        }, {
          Timber.e(it)
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }
  /**
   * The server receives the name after decodeEmoji, while the cached section stores encodeEmoji of
   * it.
   */
  fun renameSection(sectionId: Int, name: String) {
    disposables.add(
      bellavexApi.renameWeddingSection(
        sectionId, PayloadWeddingTask(
          name = name.decodeEmoji()
        )
      )
        .subscribe({
          // The list gets a renamed copy of the section; if the id is not in the list, nothing changes.
          val weddingSectionList = uiModel.weddingSectionList?.map {
            if (it.id == sectionId) it.copy(name = name.encodeEmoji()) else it
          }
          setUiModel(uiModel.copy(weddingSectionList = weddingSectionList))
        }, {
          Timber.e(it)
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }

  fun deleteChecklist(section: WeddingChecklistSection, checklist: Checklists) {
    disposables.add(
      bellavexApi.deleteWeddingChecklistItem(checklist.id)
        .flatMap {
          bellavexApi.getWeddingSection(section.id)
        }
        .subscribe({ result ->
          result.id = section.id
          val filteredList = (result.checklists).filter { it.id != checklist.id }
          // updateSection replaces the cached section with the refetched one, filtered to the
          // current tab.
          updateSection(result)
          // A null section name is sent as an empty string.
          _alertMessage.postValue(Pair(CHECKLIST, section.name ?: ""))

        }, {
          Timber.e(it)
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }

  /**
   * Failures are only logged; no alert is posted.
   */
  fun postView(payload: PayloadTrackingView){
        disposables.add(bellavexApi.postTrackingView(payload).subscribe({

        },{
          Timber.e(it)
        })
        )
  }

  fun getChecklistStatus() {
    // Each poll, including retries, sets the LOADING state again.
    synchronized(this) { setUiModel(uiModel.copy(networkState = NetworkState.LOADING)) }
    countFetchStatus++
    disposables.add(
      bellavexApi.getWeddingTaskStatus()
        .subscribe({
          // Example: while the status is never done, calls 1 to 30 schedule a retry; on call 31
          // the counter is 31, which is above 30, so checkTask runs.
          if (it.status == "done" || countFetchStatus > 30) {
            checkTask()
          } else {
            // Each retry runs one second later on an Rx timer held in disposables, so clearing
            // the model stops the polling; getChecklistStatus and setUiModel can be called off the
            // main thread.
            disposables.add(
              Completable.timer(1, TimeUnit.SECONDS).subscribe { getChecklistStatus() }
            )
          }
        }, {
          // The error path retries after one second without checking the counter, so only a
          // successful response can end the polling.
          disposables.add(Completable.timer(1, TimeUnit.SECONDS).subscribe { getChecklistStatus() })
        })
    )
  }
  fun fetchList(page: Int, status: String) {
    // Status is stored first because updateSection later filters checklists by it; each setUiModel
    // posts its own value.
    setUiModel(uiModel.copy(status = status))
    setUiModel(uiModel.copy(networkState = NetworkState.LOADING))
    disposables.add(
      bellavexApi.getWeddingSectionList(20,page, status)
        .subscribe({ it ->
          setUiModel(uiModel.copy(networkState = NetworkState.LOADED))
          setUiModel(uiModel.copy(meta = it.meta))

          // Cached sections stay first and new page items are appended; contains uses equals of
          // WeddingChecklistSection, so an item is skipped only when equals matches it.
          var weddingSectionList = mutableListOf<WeddingChecklistSection>()
          uiModel.weddingSectionList?.let { weddingSectionList.addAll(it) }
          it.data.forEach { section ->
            if(weddingSectionList.contains(section).not()) weddingSectionList.add(section)
          }
          setUiModel(uiModel.copy(weddingSectionList = weddingSectionList))
          // getTotalPages reads this value to decide on further pages.
          setUiModel(uiModel.copy(totalPage = it.pagination.totalPage))

        }, {
          Timber.e(it)
          setUiModel(uiModel.copy(networkState = NetworkState.failed(it.localizedMessage)))
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }

  private fun fetchTasksMeta(){
    disposables.add(
      bellavexApi.getWeddingSectionList(1,1, "todo")
              .subscribe({ it ->
                setUiModel(uiModel.copy(meta = it.meta))
              }, {
                Timber.e(it)
                setUiModel(uiModel.copy(networkState = NetworkState.failed(it.localizedMessage)))
              })
    )
  }

  private fun checkTask(){
    disposables.add(
      bellavexApi.getWeddingSectionList(1,1, "todo")
              .subscribe({ it ->
                if(it.meta?.totalChecklists == 0){
                    _redirectToLanding.postValue(true)
                }
                else {
                  fetchList(1, getStatus())
                }

              }, {
                Timber.e(it)
                setUiModel(uiModel.copy(networkState = NetworkState.failed(it.localizedMessage)))
              })
    )
  }

  fun getTotalPages() : Int { return uiModel.totalPage }

  /**
   * Clears the list, status, meta and paging but keeps weddingDetails and wptCampaign; both steps
   * post a value.
   */
  fun resetState() {
    val weddingDetails = uiModel.weddingDetails
    val wptCampaign = uiModel.wptCampaign
    setUiModel(WeddingChecklistUIModel())
    setUiModel(uiModel.copy(weddingDetails = weddingDetails, wptCampaign = wptCampaign))
  }

  /**
   * The matching section object is not copied, so the add also mutates the section referenced by
   * the previous uiModel. If no section has this id, the list is posted unchanged.
   */
  fun addChecklist(sectionId: Int, weddingChecklist: Checklists) {
    val weddingSectionList = mutableListOf<WeddingChecklistSection>()
    uiModel.weddingSectionList?.let { weddingSectionList.addAll(it) }
    val weddingChecklistSection = weddingSectionList.firstOrNull { it.id == sectionId }
    weddingChecklistSection?.checklists?.add(weddingChecklist)
    setUiModel(uiModel.copy(weddingSectionList = weddingSectionList))
  }

  /**
   * used for newly create wedding task section
   */
  fun addWeddingSection(weddingSection: WeddingChecklistSection) {
    // The new section goes before all cached sections.
    val weddingSectionList = mutableListOf<WeddingChecklistSection>()
    weddingSectionList.add(weddingSection)
    uiModel.weddingSectionList?.let { weddingSectionList.addAll(it) }
    setUiModel(uiModel.copy(weddingSectionList = weddingSectionList))
  }

  /**
   * used for wedding task section from api response
   */
  fun updateSection(weddingSection: WeddingChecklistSection) {
    val weddingSectionList = mutableListOf<WeddingChecklistSection>()
    uiModel.weddingSectionList?.let { weddingSectionList.addAll(it) }

    // indexOfFirst returns -1 when no id matches; getOrNull(-1) is null, so the list is posted
    // unchanged.
    val index = weddingSectionList.indexOfFirst { it.id == weddingSection.id }
    weddingSectionList.getOrNull(index)?.let {
      // Only checklists matching the current status tab are kept, and totalChecklists counts just
      // those; the list gets a changed copy of the section.
      val filteredChecklist = weddingSection.checklists.filter { checklist ->
        checklist.status == uiModel.status
      }
      // Other fields come from the cached section; checklists, their count and expanded come from
      // the argument.
      weddingSectionList[index] = it.copy(
        checklists = filteredChecklist as MutableList<Checklists>,
        totalChecklists = filteredChecklist.size,
        expanded = weddingSection.expanded
      )
    }
    setUiModel(uiModel.copy(weddingSectionList = weddingSectionList))

    if(uiModel.status == "todo"){
      when (weddingSection.checklists.filter { checklist -> checklist.status == uiModel.status }.size) {
        0 -> fetchTasksMeta()
        1 -> when (uiModel.meta!!.totalTodo) {
          0 -> fetchTasksMeta()
          else -> {

          }
        }
        else -> {

        }
      }
    }
  }

  /**
   * get data from API
   */
  fun expandOrHideSection(section: WeddingChecklistSection) {
    // The toggled flag is set on the response, so the refetched section shows the new expanded
    // state.
    val expanded = section.expanded.not()
    disposables.add(
      bellavexApi.getWeddingSection(section.id)
        .subscribe({
          // The id is set on the response so updateSection can match it with the cached section.
          it.id = section.id
          it.expanded = expanded
          updateSection(it)
        }, {
          Timber.e(it)
          _alertMessage.postValue(Pair(GENERAL_ERROR, ""))
        })
    )
  }

  /**
   * Failures are only logged; wptCampaign keeps its previous value.
   */
  fun fetchWptCampaign(url: String) {
    disposables.add(
      bellavexApi.getWptCampaign(url)
        .subscribe({
          synchronized(this) { setUiModel(uiModel.copy(wptCampaign = it)) }
        }, {
          Timber.e(it)
        })
    )
  }

  /**
   * Keys used as the first value of alertMessage pairs.
   */
  companion object {
    private const val GENERAL_ERROR = "general_error"
    private const val CHECKLIST = "checklist"
    private const val CHECKLIST_SECTION = "section"
  }
}
