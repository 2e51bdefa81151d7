/*
 * Shows the user's transactions through a list controller fed by a view model. The fragment
 * inflates its view binding, gets the view model from the injected factory, and hands the
 * controller the UI model, the paged list and both network states as the view model's LiveData
 * emit them. A swipe invalidates the view model's data, and a filter tap loads that status and
 * observes the new LiveData. Taps on a transaction, its pay button or its chat button go to the
 * navigator or start a conversation.
 */
package com.bellavex.user.mvp.bspay.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bellavex.chat.ConversationStarter
import com.bellavex.chatengine.network.payload.ParticipantInput
import com.bellavex.user.conversation.ChatActivity
import com.bellavex.user.databinding.FragmentTransactionListBinding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.mvp.bspay.order.model.Transaction
import com.bellavex.user.mvp.bspay.order.model.TransactionFilter
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject

/**
 * The user's product orders, page by page, with a row of status filters above them.
 */
class TransactionListFragment : BaseFragment(), SwipeRefreshLayout.OnRefreshListener, TransactionListController.Listener {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentTransactionListBinding? = null
    private val binding: FragmentTransactionListBinding
        get() = _binding!!

    private lateinit var viewModel: TransactionListViewModel
    private lateinit var controller: TransactionListController

    /**
     * onViewCreated uses this factory, so injection must have run before the view is created.
     */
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

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Scoped to the fragment, so the same view model and its loaded data outlive a
        // configuration change.
        viewModel = ViewModelProviders.of(this, viewModelFactory)[TransactionListViewModel::class.java]

        binding.container.setOnRefreshListener(this)

        // The fragment is the controller's listener and receives its filter, transaction, pay and
        // chat clicks.
        controller = TransactionListController(listener = this)

        binding.recyclerView.apply {
            setController(controller)
            layoutManager = LinearLayoutManager(this@TransactionListFragment.context, LinearLayoutManager.VERTICAL, false)
        }

        // Tied to viewLifecycleOwner so these updates stop at onDestroyView, when the binding is
        // released.
        viewModel.uiModelLiveData.observe(viewLifecycleOwner) {
            controller.uiModel = it
        }
        observeItems()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view tree; nothing may touch binding after this.
        _binding = null
    }

    override fun onRefresh() {
        // A new data source reloads from the first page; the footer shows the progress.
        viewModel.invalidate()
        // The swipe spinner is turned off at once rather than waiting for the reload.
        binding.container.isRefreshing = false
    }

    /**
     * The view model replaces its LiveData on every load, so they are observed again each time.
     */
    private fun observeItems() {
        viewModel.transactionLiveData.observe(viewLifecycleOwner) {
            controller.submitList(it)
        }
        viewModel.networkStateLiveData.observe(viewLifecycleOwner) {
            controller.networkState = it
        }
        viewModel.initialNetworkStateLiveData.observe(viewLifecycleOwner) {
            controller.initialNetworkState = it
        }
    }

    override fun onClickFilter(filter: TransactionFilter) {
        // The view model gets a copy of the filter marked as selected, leaving the passed object
        // unchanged; items are then loaded for that filter's status.
        viewModel.selectFilter(filter.copy(isSelected = true))
        viewModel.loadItems(filter.status)
        observeItems()
    }

    /**
     * An order made from a quotation opens the quotation; one still waiting for payment opens its
     * checkout, as its Pay now button does; any other opens its payment.
     */
    override fun onClickTransaction(transaction: Transaction) {
        // Read once into a local so the null check smart-casts it for the navigator call.
        val quotationId = transaction.quotationId
        if (quotationId != null) {
            navigator.toQuotationDetail(quotationId, false)
        } else if (transaction.status == Transaction.Status.WAITING_PAYMENT) {
            onClickPayNow(transaction)
        } else {
            navigator.toPaymentDetail(transaction.transactionNumber)
        }
    }

    override fun onClickPayNow(transaction: Transaction) {
        // With no checkout URL the tap does nothing.
        transaction.checkoutUrl?.let { navigator.toWebViewActivity(it, true) }
    }

    override fun onClickChatVendor(transaction: Transaction) {
        // Both IDs are needed; if either is null the chat is not started.
        val userUuid = viewModel.getCurrentUserUuid() ?: return
        val vendorUuid = transaction.vendorUuid ?: return
        // The conversation has two participants, the current user and the transaction's vendor,
        // and opens in ChatActivity.
        ConversationStarter(requireActivity())
            .addParticipant(ParticipantInput.createUser(userUuid))
            .addParticipant(ParticipantInput.createVendor(vendorUuid))
            .startConversation(ChatActivity::class.java)
    }

    companion object {
        fun newInstance(): TransactionListFragment {
            return TransactionListFragment()
        }
    }
}
