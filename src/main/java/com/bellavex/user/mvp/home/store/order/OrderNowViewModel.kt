/*
 * Drives an order-now screen for one deal. It adds the deal to the cart, loads the deal and the
 * cart summary, and then takes a full or down-payment checkout. Screen state builds up in
 * latestOrderNow through immutable copies, and its setter publishes every change to
 * orderNowLiveData. Checkout results and errors go out through their own LiveData. currentDeal is
 * set only while loadContent runs, so the analytics helpers and checkout tracking depend on that
 * chain having passed its getDeal step. Call loadContent first, then setServiceDate, then a
 * checkout method.
 */
package com.bellavex.user.mvp.home.store.order

import android.net.Uri

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.deal.Deal
import com.bellavex.android.api.payload.PayloadDealAddToCart
import com.bellavex.android.api.payload.PayloadDealCheckout
import com.bellavex.android.api.storage.UserSession
import com.bellavex.core.config.GlobalConfig
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.mvp.home.store.order.model.DealCheckout
import com.bellavex.user.mvp.home.store.order.model.OrderNow
import com.google.gson.JsonParser

import io.reactivex.disposables.CompositeDisposable

import org.joda.time.LocalDate

import retrofit2.HttpException

import timber.log.Timber

class OrderNowViewModel(
    private val bellavexApi: BellavexApi,
    private val bellavexAnalytics: BellavexAnalytics,
    private val userSession: UserSession
) : ViewModel() {

    /**
     * Lateinit, assigned in loadContent's getDeal step. Reading it in trackView or trackPayment
     * before that step succeeds throws UninitializedPropertyAccessException.
     */
    private lateinit var currentDeal: Deal

    var orderNowLiveData = MutableLiveData<OrderNow>()
    var checkoutLiveData = MutableLiveData<DealCheckout>()
    var errorMessageLiveData = MutableLiveData<String>()
    var errorCodeLiveData = MutableLiveData<Int>()

    private val disposables = CompositeDisposable()

    /**
     * postValue lets the setter run on whatever thread the Rx callbacks use. Reassigning this
     * field is the only way the screen hears of an OrderNow change.
     */
    private var latestOrderNow = OrderNow()
        set(value) {
            field = value

            orderNowLiveData.postValue(field)
        }

    /**
     * Kept only so trackView can report the item quantity.
     */
    private var quantity = 1

    override fun onCleared() {
        // Disposing the pending requests stops their callbacks from posting to LiveData after the
        // ViewModel is gone.
        disposables.clear()
        super.onCleared()
    }

    /**
     * The dealId goes into state before any request starts, so later copies keep it.
     */
    fun loadContent(dealId: Long, quantity: Int) {
        latestOrderNow = latestOrderNow.copy(dealId = dealId)
        this.quantity = quantity

        val addToCart = PayloadDealAddToCart(dealId, quantity)

        // The three calls run in sequence. A failure in any of them skips the rest and goes to the
        // error handler below.
        disposables.add(bellavexApi.addDealToCart(addToCart)
            .andThen(
                bellavexApi.getDeal(dealId.toString())
                    .doOnSuccess { currentDeal = Deal(it.data) }
                    .ignoreElement())
            .andThen(bellavexApi.getDealCartSummary())
            .map { it ->
                latestOrderNow.copy(
                    isDpAvailable = it.isDpAvailable,
                    grandTotal = it.grandTotal,
                    dpGrandTotal = it.dpGrandTotal,
                    currency = it.currency,
                    itemCoverUrl = it.items[0].image,
                    itemName = it.items[0].name,
                    itemPrice = it.items[0].price
                )
            }
            .subscribe(
                {
                    // The copy from the map step is published with loading turned off. Tracking
                    // runs only after that, because it reads grandTotal and itemPrice from the new
                    // state.
                    latestOrderNow = it.copy(isLoading = false)
                    trackView()
                },
                { error ->
                    Timber.e(error)

                    // Only HTTP errors give a body. Any other error leaves jsonString null, so
                    // both parses below fail and fall back.
                    val jsonString = (error as? HttpException)?.response()
                        ?.errorBody()
                        ?.string()

                    // A missing field, a non-JSON body or a null string all land in the catch,
                    // which gives code 0.
                    val errorCode = try {
                        JsonParser().parse(jsonString)
                            .asJsonObject["error_code"].asInt
                    } catch (e: Exception) {
                        0
                    }

                    val errorMessage = try {
                        JsonParser().parse(jsonString)
                            .asJsonObject["message"].asString
                    } catch (e: Exception) {
                        "Oops, Terjadi Kesalahan"
                    }

                    // The message is posted before the code.
                    errorMessageLiveData.postValue(errorMessage)
                    errorCodeLiveData.postValue(errorCode)

                }
            ))
    }

    /**
     * Checkout needs this to have run first, because both checkout paths read serviceDate with !!.
     */
    fun setServiceDate(serviceDate: LocalDate) {
        latestOrderNow = latestOrderNow.copy(serviceDate = serviceDate)
    }

    /**
     * A user with no first contact is sent straight to DealCheckout.Failed without any request.
     */
    private fun isPhoneNumberExist() = userSession.user.firstContact != null

    /**
     * The full-payment path passes true, so trackPayment reports grandTotal.
     */
    fun checkoutFullPayment() {
        if (isPhoneNumberExist()) {
            checkout(
                PayloadDealCheckout.full(
                    latestOrderNow.serviceDate!!,
                    GlobalConfig.versionCode,
                    GlobalConfig.versionName
                ),
                true
            )
        } else {
            checkoutLiveData.postValue(DealCheckout.Failed)
        }
    }

    /**
     * The down-payment path passes false, so trackPayment reports dpGrandTotal.
     */
    fun checkoutDownPayment() {
        if (isPhoneNumberExist()) {
            checkout(
                PayloadDealCheckout.dp(
                    latestOrderNow.serviceDate!!,
                    GlobalConfig.versionCode,
                    GlobalConfig.versionName
                ),
                false
            )
        } else {
            checkoutLiveData.postValue(DealCheckout.Failed)
        }
    }

    /**
     * isFullPayment affects only which total gets tracked. The request itself is fully described
     * by the payload.
     */
    private fun checkout(dealCheckout: PayloadDealCheckout, isFullPayment: Boolean) {
        disposables.add(bellavexApi.checkoutDeal(dealCheckout)
            .subscribe(
                { response ->
                    val uri = Uri.parse(response.checkoutUrl).buildUpon()
                        .appendQueryParameter("source", "android")
                        .build()
                        .toString()

                    // The URL gets source=android appended to any query it already has. For
                    // example, a query "a=1" becomes "a=1&source=android".
                    checkoutLiveData.postValue(
                        DealCheckout.Success(
                            checkoutUrl = uri,
                            paymentCode = response.paymentCode
                        )
                    )
                    // Tracking runs after posting, so the screen gets the result even if tracking
                    // throws on an uninitialized currentDeal.
                    trackPayment(response.paymentCode, isFullPayment)
                },
                { error ->
                    Timber.e(error)

                    // Parses the error the same way as loadContent. The fallbacks are 0 and the
                    // fixed message.
                    val jsonString = (error as? HttpException)?.response()
                        ?.errorBody()
                        ?.string()

                    val errorCode = try {
                        JsonParser().parse(jsonString)
                            .asJsonObject["error_code"].asInt
                    } catch (e: Exception) {
                        0
                    }

                    val errorMessage = try {
                        JsonParser().parse(jsonString)
                            .asJsonObject["message"].asString
                    } catch (e: Exception) {
                        "Oops, Terjadi Kesalahan"
                    }

                    errorMessageLiveData.postValue(errorMessage)
                    errorCodeLiveData.postValue(errorCode)

                }
            ))
    }

    private fun trackView() {

        val price = "${latestOrderNow.grandTotal}"
        val parentCategorySlug = currentDeal.category?.parentCategory?.slug
        val categorySlug = currentDeal.category?.slug
        // "n/a" is used only when both slugs are null or blank. Otherwise both are joined, so a
        // missing parent shows up literally, as in "null/spa".
        val category = if (parentCategorySlug.isNullOrBlank() && categorySlug.isNullOrBlank()) {
            "n/a"
        } else {
            "$parentCategorySlug/$categorySlug"
        }
        // The currency comes from the deal, not from the cart summary's currency field.
        val currencyCode = currentDeal.currency.display

        bellavexAnalytics.logEvent(
            AnalyticsEvent.moEngageCheckout(
                currency = currencyCode,
                itemQuantity = quantity,
                totalPrice = price.toDoubleOrNull() ?: 0.0,
                itemId = "${currentDeal.id}",
                itemSlug = currentDeal.slug,
                itemName = currentDeal.title,
                vendorId = currentDeal.vendor?.id?.toInt() ?: 0,
                vendorSlug = currentDeal.vendor?.slug.orEmpty(),
                vendorName = currentDeal.vendor?.name.orEmpty(),
                itemPrice = latestOrderNow.itemPrice?.toDouble() ?: 0.0,
                itemCategory = category
            )
        )
    }

    private fun trackPayment(paymentCode: String, isFullPayment: Boolean) {
        // Picks the amount that matches the payment type and passes it to the event as a string.
        val price = "${if (isFullPayment) {
            latestOrderNow.grandTotal
        } else {
            latestOrderNow.dpGrandTotal
        }}"
        val parentCategorySlug = currentDeal.category?.parentCategory?.slug
        val categorySlug = currentDeal.category?.slug
        val currencyCode = currentDeal.currency.display

        bellavexAnalytics.logEvent(
            AnalyticsEvent.firebasePurchaseProduct(
                transactionCurrency = currencyCode,
                transactionValue = price,
                transactionId = paymentCode,
                itemId = "${currentDeal.id}",
                itemSlug = currentDeal.slug,
                itemCategory = "$parentCategorySlug/$categorySlug",
                itemPrice = "${latestOrderNow.itemPrice}",
                vendorId = "${currentDeal.vendor?.id}",
                vendorSlug = currentDeal.vendor?.slug
            )
        )
    }
}
