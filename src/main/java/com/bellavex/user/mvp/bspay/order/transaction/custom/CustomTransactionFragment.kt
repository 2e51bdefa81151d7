/*
 * Shows the custom quotation list screen: it inflates a view binding, obtains
 * CustomTransactionViewModel through the injected factory, attaches an Epoxy controller to the
 * RecyclerView and feeds it from the view model's LiveData. Paged lists are submitted to the
 * controller, while both network states are copied onto the controller's fields, which rebuild the
 * footer and the empty placeholder. Pull-to-refresh invalidates the data through the view model,
 * and tapping a quotation navigates to its detail screen. The binding exists only between
 * onCreateView and onDestroyView.
 */
package com.bellavex.user.mvp.bspay.order.transaction.custom

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import com.bellavex.android.api.oldModel.InitialNetworkState
import com.bellavex.user.databinding.FragmentTransactionListBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.extension.removeAllItemDecorations
import com.bellavex.user.mvp.bspay.order.model.Quotation
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class CustomTransactionFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, CustomTransactionController.Listener {

    private var _binding: FragmentTransactionListBinding? = null
    /**
     * Reading this outside that window throws NullPointerException.
     */
    private val binding: FragmentTransactionListBinding
        get() = _binding!!

    private lateinit var viewModel: CustomTransactionViewModel
    private lateinit var controller: CustomTransactionController

    @Inject
    private lateinit var viewModelFactory: ViewModelFactory

    @Inject
    private lateinit var navigator: Navigator

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentTransactionListBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference keeps the destroyed view hierarchy from being held by the
        // fragment.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // viewModelFactory must already be injected at this point. The view model is scoped to the
        // fragment, so it outlives recreated views.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[CustomTransactionViewModel::class.java]

        binding.container.setOnRefreshListener(this)

        controller = CustomTransactionController(listener = this)

        binding.recyclerView.apply {
            setController(controller)
            // Clears any existing decorations so that only one QuotationListDecorator is applied.
            removeAllItemDecorations()
            addItemDecoration(QuotationListDecorator())
            layoutManager = LinearLayoutManager(this@CustomTransactionFragment.context, LinearLayoutManager.VERTICAL, false)
        }

        observeItems()
    }

    override fun onRefresh() {
        viewModel.invalidate()
        // The refresh indicator stops immediately rather than waiting for the reload; load
        // progress reaches the list through networkState.
        binding.container.isRefreshing = false
    }

    override fun onClickQuotation(quotation: Quotation) {
        // Opens the detail screen for the tapped quotation's id.
        navigator.toQuotationDetail(quotation.id, false)
    }

    private fun observeItems() {
        // Observing with viewLifecycleOwner removes these observers together with the view, so a
        // recreated view does not stack duplicate observers.
        viewModel.quotationLiveData.observe(viewLifecycleOwner) {
            controller.submitList(it)
        }

        viewModel.networkStateLiveData.observe(viewLifecycleOwner) {
            controller.networkState = it
        }

        viewModel.initialNetworkStateLiveData.observe(viewLifecycleOwner) {
            controller.initialNetworkState = it
        }

        viewModel.initialNetworkStateLiveData.observe(viewLifecycleOwner) {
            when(it.status) {
                InitialNetworkState.Status.RUNNING -> { }
                InitialNetworkState.Status.SUCCESS -> { }
                InitialNetworkState.Status.EMPTY -> { }
                InitialNetworkState.Status.FAILED -> { }
            }
        }
    }

    companion object {
        fun newInstance(): CustomTransactionFragment {
            return CustomTransactionFragment()
        }
    }
}
