/*
 * Holds vendor preview state and loads it. setVendor must run first to supply the vendor and
 * project slug. loadData then fetches the main project, logs a view event and fetches the vendor's
 * projects. Every change goes through setUiModel, which keeps the private copy and the posted
 * LiveData value in step.
 */
package com.bellavex.user.mvp.vendor.preview

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.bellavex.android.api.BellavexApi
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.vendor.model.Project
import com.bellavex.user.mvp.vendor.model.Vendor
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import timber.log.Timber

class VendorPreviewViewModel(
  private val bellavexApi: BellavexApi,
  private val bellavexAnalytics: BellavexAnalytics
) : BaseViewModel() {

  private val _liveData = MutableLiveData<VendorPreviewUiModel>()
  val liveData: LiveData<VendorPreviewUiModel> = _liveData
  /**
   * Each loadData step copies this value, so fields set by earlier steps are kept.
   */
  private var uiModel: VendorPreviewUiModel = VendorPreviewUiModel()

  init {
    _liveData.postValue(VendorPreviewUiModel())
  }

  /**
   * Synchronized because callers run on both io and main threads. postValue delivers on the main
   * thread, and several quick posts may reach observers as only the latest value.
   */
  @Synchronized private fun setUiModel(value: VendorPreviewUiModel) {
    uiModel = value
    _liveData.postValue(value)
  }

  fun setVendor(vendor: Vendor, projectSlug: String) {
    setUiModel(
      VendorPreviewUiModel(
        isLoading = false,
        vendor = vendor,
        projectSlug = projectSlug
      )
    )
  }

  fun loadData() {
    // Throws if setVendor has not run first.
    val projectSlug = uiModel.projectSlug!!
    disposables.add(
      getProjectBySlug(projectSlug)
        .doOnSubscribe {
          // This sits above subscribeOn, so it runs on the io thread.
          setUiModel(uiModel.copy(isLoading = true))
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess {
          setUiModel(uiModel.copy(mainProject = it))
          trackProjectView()
        }
        .observeOn(Schedulers.io())
        .flatMap { getProjects(uiModel.vendor!!.id).onErrorReturn { emptyList() } }
        .observeOn(AndroidSchedulers.mainThread())
        .doOnSuccess {
          setUiModel(uiModel.copy(projects = it))
        }
        .subscribe({
          // Loading ends on both success and error; projects stay null if the main project fetch
          // fails.
          setUiModel(uiModel.copy(isLoading = false))
        }, {
          Timber.e(it)
          setUiModel(uiModel.copy(isLoading = false))
        })
    )
  }

  private fun getProjectBySlug(projectSlug: String): Single<Project> {
    return bellavexApi.getProject(projectSlug)
      .map { Project(it.data) }
  }

  private fun getProjects(vendorId: Long): Single<List<Project>> {
    return bellavexApi.getProjects(vendorId, 10)
      .map { it.data.map { value -> Project(value) } }
  }

  private fun trackProjectView() {
    try {
      // Logs only when both the main project and the vendor are set; the catch also covers a null
      // project name.
      uiModel.mainProject?.let {
        uiModel.vendor?.let { vendor ->
          bellavexAnalytics.logEvent(
            AnalyticsEvent.moEngageProjectView(
              it.id,
              it.name!!,
              vendor.id,
              vendor.slug,
              vendor.name
            )
          )
        }
      }
    } catch (e: Exception) {
      Timber.e(e)
    }
  }
}
