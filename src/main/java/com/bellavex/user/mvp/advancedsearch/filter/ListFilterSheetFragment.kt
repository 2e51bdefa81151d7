/*
 * Shows a bottom sheet that lists the options for one FilterType. It is built only from the
 * arguments that newInstance packs. setupDialog inflates the layout and caches the views through
 * initViews, then reads the filter, type, navigation mode, multi-select flag and title from the
 * arguments. The filter is copied twice: oldFilter keeps the starting state, and newFilter takes
 * each result the adapter returns. In single-select mode an item click reports to listener and
 * dismisses. In multi-select mode a click only redraws the row, and the Apply button reports
 * newFilter.
 */
package com.bellavex.user.mvp.advancedsearch.filter

import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.user.R
import com.bellavex.user.databinding.FragmentListFilterBinding
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.mvp.advancedsearch.filter.model.FilterType
import com.bellavex.user.mvp.advancedsearch.filter.model.MainFilter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ListFilterSheetFragment : BottomSheetDialogFragment() {
  /**
   * Not stored in the arguments, so a fragment recreated by the system starts with this null; each
   * call goes through ?. and the buttons then only dismiss.
   */
  var listener: Listener? = null

  /**
   * Assigned in the also block when the adapter is built, and read by that same adapter's click
   * callback to redraw in multi-select mode.
   */
  private lateinit var listFilterAdapter: ListFilterAdapter

  /**
   * Dismisses the fragment once the sheet is dragged fully hidden, so the fragment ends together
   * with the visible sheet.
   */
  private val callback = object : BottomSheetBehavior.BottomSheetCallback() {
    override fun onStateChanged(bottomSheet: View, newState: Int) {
      if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
    }

    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
  }

  override fun setupDialog(dialog: Dialog, style: Int) {
    val binding = FragmentListFilterBinding.inflate(LayoutInflater.from(context))
    dialog.setContentView(binding.root)
    // The binding root's parent is the dialog's sheet container, which carries the behavior. The
    // peek height is half of getScreenHeight(), for example 960 px on a 1920 px screen.
    BottomSheetBehavior.from(binding.root.parent as View).apply {
      setBottomSheetCallback(callback)
      this@ListFilterSheetFragment.context?.let { peekHeight = it.getScreenHeight() / 2 }
    }
    binding.root.requestLayout()
    // Must run before anything below touches the title, buttons or list, because it sets those
    // lateinit fields.
    initViews(binding.root)

    val filter = arguments?.getParcelable<MainFilter>(EXTRA_MAIN_FILTER)
      ?: throw IllegalStateException("MainFilter must be set!")
    // Two copies so that later clicks replace newFilter while oldFilter still holds what the
    // caller passed in.
    oldFilter = filter.copy()
    newFilter = filter.copy()

    type = arguments?.getParcelable<FilterType>(EXTRA_FILTER_TYPE)
      ?: throw IllegalStateException("FilterType must be set!")
    val multipleSelect: Boolean = arguments?.getBoolean(EXTRA_MULTIPLE_SELECT, false) ?: false
    val navigationType: NavigationType =
      arguments?.getParcelable<NavigationType>(EXTRA_NAVIGATION_TYPE)
        ?: throw IllegalStateException("NavigationType must be set!")

    // newInstance always stores EXTRA_TITLE, with the general filter title as its default.
    val title: Int =
      if (arguments == null) R.string.advanced_search_bottom_sheet_filter else arguments!!.getInt(
        EXTRA_TITLE
      )
    textViewTitle.text = getString(title)

    buttonNavigation.setImageResource(
      when (navigationType) {
        NavigationType.BACK -> R.drawable.ic_back
        NavigationType.CLOSE -> R.drawable.ic_close
      }
    )

    buttonNavigation.setOnClickListener {
      // Back passes oldFilter for both filter parameters, so the caller receives the unchanged
      // starting filter; CLOSE dismisses without any callback.
      if (navigationType == NavigationType.BACK) listener?.onClickBackListFilter(oldFilter, oldFilter, type, navigationType)
      this.dismiss()
    }

    // Hidden in single-select mode, because there the item click itself commits the choice.
    buttonApply.visibility = if (multipleSelect) View.VISIBLE else View.GONE

    buttonApply.setOnClickListener {
      listener?.onClickApplyListFilter(newFilter, oldFilter, type, navigationType)
      this.dismiss()
    }

    recyclerViewFilter.run {
      layoutManager = LinearLayoutManager(this@ListFilterSheetFragment.context, RecyclerView.VERTICAL, false)
      adapter =
        ListFilterAdapter(newFilter, type, multipleSelect, object : ListFilterAdapter.Listener {
          // The lambda's type parameter shadows the field, so the adapter's value is what gets
          // reported.
          override fun onClickListFilter(mainFilter: MainFilter, type: FilterType) {
            newFilter = mainFilter
            if (!multipleSelect) {
              listener?.onClickItemListFilter(newFilter, oldFilter, type, navigationType)
              dismiss()
            } else
              listFilterAdapter.updateItem(newFilter)
          }

        }).also {
          listFilterAdapter = it
        }
    }

  }

  private fun initViews(view: View) {
    container = view.findViewById(R.id.container)
    textViewTitle = view.findViewById(R.id.textViewTitle)
    buttonApply = view.findViewById(R.id.buttonApply)
    buttonNavigation = view.findViewById(R.id.ivBack)
    recyclerViewFilter = view.findViewById(R.id.recyclerViewListFilter)
  }

  /**
   * Parceled by constant name: writeToParcel writes name and CREATOR restores it with valueOf,
   * which throws on a name that no constant matches.
   */
  enum class NavigationType : Parcelable {
    BACK,
    CLOSE;

    override fun describeContents(): Int {
      return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
      parcel.writeString(name)
    }

    companion object {
      @JvmField
      val CREATOR: Parcelable.Creator<NavigationType> = object : Parcelable.Creator<NavigationType> {
        override fun createFromParcel(parcel: Parcel): NavigationType {
          return valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<NavigationType?> {
          return arrayOfNulls(size)
        }
      }
    }
  }

  interface Listener {
    fun onClickItemListFilter(
      newFilter: MainFilter,
      oldFilter: MainFilter,
      type: FilterType,
      navigationType: NavigationType
    )

    fun onClickApplyListFilter(
      newFilter: MainFilter,
      oldFilter: MainFilter,
      type: FilterType,
      navigationType: NavigationType
    )

    fun onClickBackListFilter(
      newFilter: MainFilter,
      oldFilter: MainFilter,
      type: FilterType,
      navigationType: NavigationType
    )
  }

  private lateinit var container: View
  private lateinit var textViewTitle: TextView
  private lateinit var buttonApply: View
  private lateinit var buttonNavigation: ImageView
  private lateinit var recyclerViewFilter: RecyclerView
  private lateinit var newFilter: MainFilter
  private lateinit var oldFilter: MainFilter
  private lateinit var type: FilterType

  companion object {
    /**
     * Packs every value except listener into the arguments under the keys that setupDialog reads
     * back.
     */
    fun newInstance(
      mainFilter: MainFilter,
      type: FilterType,
      navigationType: NavigationType,
      listener: Listener? = null,
      multipleSelect: Boolean = false,
      titleResId: Int = R.string.advanced_search_bottom_sheet_filter
    ): ListFilterSheetFragment {
      return ListFilterSheetFragment().apply {
        arguments = Bundle().apply {
          putInt(EXTRA_TITLE, titleResId)
          putParcelable(EXTRA_MAIN_FILTER, mainFilter)
          putParcelable(EXTRA_FILTER_TYPE, type)
          putBoolean(EXTRA_MULTIPLE_SELECT, multipleSelect)
          putParcelable(EXTRA_NAVIGATION_TYPE, navigationType)
        }

        this.listener = listener
      }
    }
  }
}

/**
 * These keys are shared by newInstance and setupDialog and must match in both.
 */
private const val EXTRA_TITLE: String = "extraTitle"
private const val EXTRA_MAIN_FILTER: String = "extraMainFilter"
private const val EXTRA_FILTER_TYPE: String = "extraFilterType"
private const val EXTRA_MULTIPLE_SELECT: String = "extraMultipleSelect"
private const val EXTRA_NAVIGATION_TYPE: String = "extraNavigationType"
