/*
 * Bottom sheet dialog that shows a four-column grid of the parent categories stored in its
 * arguments and passes a tapped category on to its Listener. newInstance fills the arguments.
 * setupDialog inflates the layout, opens the sheet at full screen height, dismisses the dialog
 * when the sheet is hidden and builds the grid. The binding lasts from setupDialog until
 * onDestroyView.
 */
package com.bellavex.user.mvp.home.store.categories.view

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.GridLayoutManager
import com.bellavex.user.databinding.BottomFragmentAllStoreCategoriesBinding
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.home.store.model.StoreParentCategory
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

private const val EXTRA_PARENT_CATEGORIES = "extraParentCategories"

class AllStoreParentCategoriesBottomFragment : BottomSheetDialogFragment() {

    private var _binding: BottomFragmentAllStoreCategoriesBinding? = null
    /**
     * Throws if read before setupDialog inflates the layout or after onDestroyView clears it.
     */
    private val binding get() = _binding!!

    /**
     * Read only when a row is tapped, so the host may set it after creating the fragment; while it
     * is null, taps are ignored.
     */
    var listener: Listener? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)
        _binding = BottomFragmentAllStoreCategoriesBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)

        // The root has a parent only after setContentView, so this step must come after it; the
        // cast fails if the sheet container does not use CoordinatorLayout params.
        val parent = binding.root.parent as View
        val params = parent.layoutParams as CoordinatorLayout.LayoutParams
        val behavior = params.behavior

        if (behavior is BottomSheetBehavior<*>) {
            // A peek height equal to the screen height makes the collapsed sheet show at full
            // height; this is skipped when no context is attached.
            context?.let { behavior.peekHeight = getScreenHeight(it) }

            behavior.setBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        dismiss()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
        }

        val parentCategories = arguments?.getParcelableArrayList<StoreParentCategory>(EXTRA_PARENT_CATEGORIES)?.toList()

        // Throws IllegalStateException when the fragment was not created through newInstance,
        // because the list comes only from the arguments.
        checkNotNull(parentCategories) { "Parent Categories must not be null!" }

        binding.recyclerViewStoreCategories.layoutManager = GridLayoutManager(context, 4, GridLayoutManager.VERTICAL, false)
        binding.recyclerViewStoreCategories.removeAllItemDecorations()
        binding.recyclerViewStoreCategories.addItemDecoration(AllStoreCategoriesItemDecoration())
        binding.recyclerViewStoreCategories.adapter = AllStoreCategoriesAdapter(parentCategories, object
            : AllStoreCategoriesAdapter.Listener {
            override fun onClickParentCategory(parentCategory: StoreParentCategory) {
                listener?.onClickParentCategory(parentCategory)
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    companion object {
        fun newInstance(parentCategories: List<StoreParentCategory>) = AllStoreParentCategoriesBottomFragment().apply {
            arguments = Bundle().apply {
                // The bundle needs an ArrayList of Parcelable items, so the list is copied into
                // one.
                putParcelableArrayList(EXTRA_PARENT_CATEGORIES, ArrayList(parentCategories))
            }
        }
    }

    interface Listener {
        fun onClickParentCategory(parentCategory: StoreParentCategory)
    }
}
