/*
 * Shows the order screen for one deal and quantity passed in the launching intent, and lets the
 * user pick a service date and start checkout. onCreate checks the extras, wires the views,
 * registers every LiveData observer and only then asks the view model to load content. Each
 * content emission redraws the deal and chooses one or two pay buttons. A checkout result either
 * opens the checkout URL in a web view and closes this screen, or shows a dialog leading to
 * profile editing. The progress dialog is shown on each pay click and dismissed by the checkout or
 * error-code observer.
 */
package com.bellavex.user.mvp.home.store.order

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProviders
import com.bellavex.android.media.transformation.BellavexTransformation
import com.bellavex.user.R
import com.bellavex.user.activity.editprofile.EditProfileActivity
import com.bellavex.user.databinding.ActivityOrderNowBinding
import com.bellavex.user.dialog.CustomOneButtonDialog
import com.bellavex.user.dialog.Progress
import com.bellavex.user.guice.ViewModelFactory
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.asCurrency
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.ktx.widget.BellavexToast
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.home.store.order.model.DealCheckout
import com.bellavex.user.mvp.picker.date.DatePickerActivity
import com.bellavex.user.toolbar.BToolbar
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import com.jakewharton.rxbinding3.widget.afterTextChangeEvents
import com.squareup.picasso.Picasso
import io.reactivex.disposables.CompositeDisposable
import org.joda.time.DateTime
import org.joda.time.LocalDate
import timber.log.Timber
import android.content.Context

private const val EXTRA_DEAL_ID = "extraDealId"
private const val EXTRA_QUANTITY = "extraQuantity"

/**
 * The dealId must be non-zero and quantity at least 1, or onCreate throws IllegalStateException.
 */
fun Context.orderNowIntent(dealId: Long, quantity: Int): Intent {
    val intent = Intent(this, OrderNowActivity::class.java)
    val bundle = Bundle()
    bundle.putLong(EXTRA_DEAL_ID, dealId)
    bundle.putInt(EXTRA_QUANTITY, quantity)
    intent.putExtras(bundle)

    return intent
}

class OrderNowActivity : BaseActivity() {

  lateinit var binding: ActivityOrderNowBinding
  private lateinit var viewModel: OrderNowViewModel

  @Inject
  lateinit var progress: Progress

  @Inject
  lateinit var viewModelFactory: ViewModelFactory

  @Inject
  lateinit var navigator: Navigator

  @Inject
  lateinit var bellavexAnalytics: BellavexAnalytics

  @Inject
  lateinit var bellavexToast: BellavexToast

  private val disposables = CompositeDisposable()

  private var dialogFillPhoneNumber: CustomOneButtonDialog? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = ActivityOrderNowBinding.inflate(layoutInflater)
    setContentView(binding.root)
    viewModel = ViewModelProviders.of(this, viewModelFactory)
        .get(OrderNowViewModel::class.java)

    setSupportActionBar(binding.layoutToolbar.toolbar)
    binding.layoutToolbar.toolbar.setTitle(R.string.store_order_now_order_now)
    binding.layoutToolbar.toolbar.setLeftButton(BToolbar.LeftButton.BACK)
    binding.layoutToolbar.toolbar.leftButton.setOnClickListener { onBackPressed() }

    // Passes the hint and three dates (tomorrow, now, and ten years from now) to the picker; the
    // chosen date comes back through onActivityResult under REQUEST_DATE_PICKER.
    binding.editTextDate.setOnClickListener {
      startActivityForResult(
          DatePickerActivity.createIntent(
              this, getString(R.string.user_questionaire_step4_hint_date),
              DateTime.now().plusDays(1), DateTime.now(),
              DateTime.now().plusYears(10)
          ),
          REQUEST_DATE_PICKER)
    }

    binding.textViewServiceDateTitle.setOnClickListener {
      CustomOneButtonDialog(this)
          .setTitleText(getString(R.string.store_order_now_service_date))
          .setBodyText(getString(R.string.store_order_now_service_date_info))
          .setButtonActionText(getString(R.string.ok_label))
          .setButtonActionAsDismiss()
          .show()
    }

    // Both pay buttons are enabled only while the date field holds more than one character, so an
    // empty or one-character field disables them. The text change events start with the field's
    // current text, so the buttons begin in the right state. After an error, the chain
    // resubscribes to a fresh event stream of the same field.
    disposables.add(
        binding.editTextDate.afterTextChangeEvents()
            .onErrorResumeNext(binding.editTextDate.afterTextChangeEvents())
            .map { view -> view.editable != null && view.editable!!.length > 1 }
            .subscribe({ isNotEmpty ->
              binding.buttonFullAction.isEnabled = isNotEmpty
              binding.buttonGhostAction.isEnabled = isNotEmpty
            }, { Timber.e(it) })
    )

    // A missing extra reads as 0 and is rejected; a missing quantity defaults to 1.
    val dealId = intent.getLongExtra(EXTRA_DEAL_ID, 0)
    if (dealId == 0L) throw IllegalStateException("Invalid deal ID")

    val quantity = intent.getIntExtra(EXTRA_QUANTITY, 1)
    if (quantity < 1) throw IllegalStateException("Quantity must be more than 0!")

    // While loading, both buttons and the content group are hidden behind the loading view. Each
    // later emission sets the click listeners again, so only the latest state's handlers stay
    // attached.
    viewModel.orderNowLiveData.observe(this, {
      when {
        it.isLoading -> {
          binding.buttonFullAction.gone()
          binding.buttonGhostAction.gone()
          binding.groupContent.gone()
          binding.loading.llLoading.visible()
        }
        else -> {

          Picasso.get()
              .load(BellavexTransformation.imageSmallThumbnail(it.itemCoverUrl))
              .placeholder(R.drawable.ic_image_placeholder)
              .into(binding.imageViewDealCover)
          binding.textViewDealName.text = it.itemName
          binding.textViewPrice.text =
            "${it.currency} ${it.grandTotal?.toDouble()?.asCurrency()}"

          // With a down payment, the filled button pays the down payment and the ghost button pays
          // the full total. Without one, the ghost button is hidden and the filled button pays the
          // full total.
          if (it.isDpAvailable) {
            /**
             * Display down payment button
             */
            binding.buttonFullAction.text = getString(
                R.string.store_order_now_pay_down_payment,
                it.currency, it.dpGrandTotal?.toDouble()?.asCurrency())
            binding.buttonFullAction.visible()

            /**
             * Show dual button
             */
            binding.buttonGhostAction.text = getString(
                R.string.store_order_now_pay_full_payment,
                it.currency, it.grandTotal?.toDouble()?.asCurrency())
            binding.buttonGhostAction.visible()
            binding.buttonFullAction.setOnClickListener {
              if (!progress.isShowing) progress.show()
              viewModel.checkoutDownPayment()
            }
            binding.buttonGhostAction.setOnClickListener {
              if (!progress.isShowing) progress.show()
              viewModel.checkoutFullPayment()
            }
          } else {
            /**
             * Display single button (Full Payment)
             */
            binding.buttonGhostAction.gone()
            binding.buttonFullAction.text = getString(
                R.string.store_order_now_pay_full_payment,
                it.currency, it.grandTotal?.toDouble()?.asCurrency())
            binding.buttonFullAction.visible()
            binding.buttonFullAction.setOnClickListener {
              if (!progress.isShowing) progress.show()
              viewModel.checkoutFullPayment()
            }
          }

          binding.loading.llLoading.gone()
          binding.groupContent.visible()
        }
      }
    })

    // On Success, the web view opens with the checkout URL and this activity finishes. On Failed,
    // the dialog is kept in a field so the profile-edit result can dismiss it later.
    viewModel.checkoutLiveData.observe(this, {
      if (progress.isShowing) progress.dismiss()
      if (it is DealCheckout.Success) {
        navigator
            .withExtra("newStyle", false)
            .toWebViewActivity(it.checkoutUrl, true)
        finish()
      } else if (it is DealCheckout.Failed) {
        dialogFillPhoneNumber = CustomOneButtonDialog(this)
            .setButtonActionText(getString(R.string.store_phone_number_dialog_button))
            .hideSeparator()
            .setButtonActionAsDismiss()
            .setTitleText(getString(R.string.store_phone_number_dialog_title))
            .setBodyText(getString(R.string.store_phone_number_dialog_mesage))
            .setButtonActionOnClickListener { toEditProfile() }
        dialogFillPhoneNumber?.let { if (!it.isShowing) it.show() }
      }
    })

    // Each new message drops any earlier error-code observer and adds one that shows this message.
    // At most one code observer is therefore live, and it can fire at once with the code already
    // held. Codes 21 and 22 also close the screen.
    viewModel.errorMessageLiveData.observe(this, {
      viewModel.errorCodeLiveData.removeObservers(this)
      viewModel.errorCodeLiveData.observe(this, { code ->
        if (progress.isShowing) progress.dismiss()
        bellavexToast.asWarning().setBodyText(it).show()
        /**
         * Close activity immediately on specific error code
         */
        if (code == 21 || code == 22) {
          finish()
        }
      })
    })

    // This comes last so every observer above is registered before any state arrives.
    viewModel.loadContent(dealId, quantity)
  }

  @ExperimentalStdlibApi
  override fun onResume() {
    super.onResume()
    bellavexAnalytics
        .logEvent(AnalyticsEvent.firebaseScreenView(
            BellavexAnalytics.Screen.screenNameMap["OrderNowActivity"]!!,
            null,
            intent.getLongExtra(EXTRA_DEAL_ID, 0).toString(),
            "product"
        ))
  }

  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)
    if (requestCode == REQUEST_DATE_PICKER && resultCode == Activity.RESULT_OK) {
      // Setting the text re-runs the enable check above, and the same date is stored in the view
      // model for checkout.
      val date = data!!.getSerializableExtra("date") as LocalDate
      binding.editTextDate.setText(date.toString("dd MMMM yyy"))
      viewModel.setServiceDate(date)
    }
    if (requestCode == REQUEST_FILL_PHONE_NUMBER && resultCode == Activity.RESULT_OK) {
      // This request is started only from the dialog's button, but the dialog may be absent if
      // the activity was recreated meanwhile.
      if (dialogFillPhoneNumber?.isShowing == true) dialogFillPhoneNumber?.dismiss()
    }
  }

  /**
   * This is reached only from the phone-number dialog's button. The result returns under
   * REQUEST_FILL_PHONE_NUMBER.
   */
  private fun toEditProfile() {
    startActivityForResult(
        EditProfileActivity.createIntent(this, true),
        REQUEST_FILL_PHONE_NUMBER
    )
  }

  /**
   * The request codes tell the two onActivityResult branches apart. The extra keys must equal the
   * strings orderNowIntent writes.
   */
  companion object {
    const val EXTRA_DEAL_ID = "extraDealId"
    const val EXTRA_QUANTITY = "extraQuantity"
    private const val REQUEST_DATE_PICKER = 12332
    private const val REQUEST_FILL_PHONE_NUMBER = 123
  }
}
