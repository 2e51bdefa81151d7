/*
 * Shows a full-height bottom sheet where the user picks an order quantity for one deal, sees the
 * running total, and then either orders or opens chat. Every assignment to quantity pushes the
 * value into a relay, and a single subscription set up in onViewCreated redraws the quantity text,
 * the total price and the enabled state of the plus and minus buttons. The add and subtract clicks
 * only change quantity within the deal's minimum and maximum, so all rendering goes through that
 * one subscription. The listener comes from newInstance or from the host activity in onAttach, and
 * both action buttons call it before dismissing the sheet.
 */
package com.bellavex.user.mvp.deal.detail.view

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.databinding.FragmentDealOrderBottomBinding
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.getScreenHeight
import com.bellavex.user.mvp.deal.detail.model.DealProfile
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.jakewharton.rxrelay2.PublishRelay
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import timber.log.Timber
import java.math.BigDecimal

class DealOrderBottomFragment : BottomSheetDialogFragment() {
    private var _binding: FragmentDealOrderBottomBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * the view's lifetime.
     */
    private val binding: FragmentDealOrderBottomBinding get() = _binding!!

    private lateinit var listener: Listener

    private val disposables = CompositeDisposable()
    private val quantitySubject = PublishRelay.create<Int>()
    /**
     * Every assignment emits, even one that repeats the current value, so writing the field is
     * what redraws the quantity-dependent views.
     */
    private var quantity = 1
        set(value) {
            field = value
            quantitySubject.accept(value)
        }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A sheet recreated by the system skips newInstance, so the host activity is the listener.
        if (!::listener.isInitialized && context is Listener) listener = context
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentDealOrderBottomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Full-height bottom sheet
        with((binding.root.parent as View).layoutParams as CoordinatorLayout.LayoutParams) {
            val behavior = behavior
            if (behavior is BottomSheetBehavior<*>) {
                context?.let { behavior.peekHeight = it.getScreenHeight() }
                behavior.addBottomSheetCallback(object :
                        BottomSheetBehavior.BottomSheetCallback() {
                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        if (newState == BottomSheetBehavior.STATE_HIDDEN) dismiss()
                    }
                })
            }
        }

        val dealProfile =
                checkNotNull(arguments?.getParcelable<DealProfile>(EXTRA_ORDER))
        // A null minimum counts as 1, and a null maximum means there is no upper limit.
        val minOrder = dealProfile.minimumOrder ?: 1
        val maxOrder = dealProfile.maximuOrder

        binding.buttonAdd.setOnClickListener {
            // For example, with maxOrder 5 and quantity 5 a tap does nothing, and with no maximum
            // it always adds one.
            if (maxOrder == null || quantity < maxOrder) {
                quantity += 1
            }
        }

        binding.buttonSubtract.setOnClickListener {
            if (quantity > minOrder) {
                quantity -= 1
            }
        }

        // Total is quantity times the discounted or the normal price. For example, quantity 3 with
        // a discounted price of 150 gives 450, which is formatted and prefixed with the currency.
        disposables.add(quantitySubject.subscribe({
            binding.editTextQty.setText(it.toString())

            val multiplier = BigDecimal.valueOf(it.toLong())
            val price = if (dealProfile.isDiscount)
                multiplier.multiply(dealProfile.discountedPrice) else
                multiplier.multiply(dealProfile.normalPrice)
            binding.textViewTotalPrice.text = String.format(
                    "%s %s", dealProfile.currency, price.toDouble().asCurrency()
            )

            binding.buttonSubtract.isEnabled = it > minOrder
            // The add button's enabled state is only managed when a maximum exists.
            if (maxOrder != null) binding.buttonAdd.isEnabled = it < maxOrder
        }, { e -> Timber.e(e) }))
        // This must run after the subscribe call, because PublishRelay only delivers to current
        // subscribers. This first emission fills in the quantity, the total and the button states.
        quantity = minOrder

        // Only the first promotional image is loaded, as a small thumbnail, and nothing loads when
        // the list is null or empty.
        dealProfile.promotionalImages?.let {
            if (it.isNotEmpty()) {
                Picasso.get()
                        .load(BellavexTransformation.imageSmallThumbnail(it[0]))
                        .into(binding.imageOrder)

            }
        }


        binding.buttonOrderNow.setOnClickListener {
            // Sends the quantity as it stands at the time of the tap.
            listener.onClickOrder(dealProfile.id, quantity)
            dismiss()
        }

        binding.containerChat.setOnClickListener {
            listener.onClickChat()
            dismiss()
        }
    }

    override fun onDestroyView() {
        // Uses clear rather than dispose so the CompositeDisposable stays usable when a new view
        // subscribes again. It runs before the binding is released.
        disposables.clear()
        super.onDestroyView()
        _binding = null
    }

    interface Listener {
        fun onClickChat()
        fun onClickOrder(dealId: Long, quantity: Int)
    }

    companion object {
        private const val EXTRA_ORDER = "extraOrder"
        /**
         * A null dealProfile is accepted here, but onViewCreated's checkNotNull then throws.
         */
        fun newInstance(dealProfile: DealProfile?, listener: Listener) =
                DealOrderBottomFragment().apply {
                    arguments = Bundle().apply {
                        putParcelable(EXTRA_ORDER, dealProfile)
                    }
                    this.listener = listener
                }
    }
}
