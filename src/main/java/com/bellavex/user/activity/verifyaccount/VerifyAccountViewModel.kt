/*
 * Drives the account-verification screen: verify sends the entered code, then reloads the current
 * user, merges its Hilda status into it and saves it to UserSession, while requestResend asks for
 * a new code and starts a 60-second countdown before resend can be used again. Every screen state
 * change is a copy() assigned to uiModel, whose setter posts it to uiModelLiveData, and the
 * countdown's seconds go out separately through countDownLiveData. The inner reload subscription
 * is an rx.Observable subscription wrapped as a Disposable whose dispose unsubscribes it, so it
 * sits in disposables beside the outer calls. The timer is cancelled before each restart and in
 * onCleared.
 */
package com.bellavex.user.activity.verifyaccount

import android.os.CountDownTimer

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.bellavex.android.api.BellavexApi
import com.bellavex.android.api.oldModel.UserItem
import com.bellavex.android.api.oldModel.hilda.HildaStatusItem
import com.bellavex.android.api.payload.VerifyAccountPayloadBody
import com.bellavex.android.api.storage.UserSession
import com.bellavex.user.activity.verifyaccount.VerifyAccountUIModel.Status.FAILED
import com.bellavex.user.activity.verifyaccount.VerifyAccountUIModel.Status.VERIFIED
import com.bellavex.user.activity.verifyaccount.VerifyAccountUIModel.Status.VERIFIED_EXPIRED
import com.bellavex.user.architecture.BaseViewModel
import com.bellavex.user.guice.BellavexApiContentProvider
import com.bellavex.user.api.BellavexApi as BellavexApiV2
import io.reactivex.disposables.Disposables

import rx.Observable

class VerifyAccountViewModel(
        private val bellavexApi: BellavexApi,
        private val apiProvider: BellavexApiContentProvider,
        private val userSession: UserSession
) : BaseViewModel() {
    /**
     * All durations are in milliseconds; ADJUST_SECOND_TEXT is added to each tick's whole-second
     * count so the display runs from 60 down to 1 instead of 59 down to 0.
     */
    companion object {
        const val TICKER_EVERY_MILLIS = 1000
        const val RESEND_WAIT_MILLIS = 60000
        const val ADJUST_SECOND_TEXT = 1
    }

    private val _uiModel = MutableLiveData<VerifyAccountUIModel>()
    val uiModelLiveData: LiveData<VerifyAccountUIModel>
        get() = _uiModel

    /**
     * The setter uses postValue, so assignments from timer or Rx callbacks on any thread reach
     * observers on the main thread, and if several arrive before delivery only the latest is seen.
     */
    private var uiModel : VerifyAccountUIModel = VerifyAccountUIModel()
        set(value) {
            field = value
            _uiModel.postValue(uiModel)
        }

    private val _countDownLiveData = MutableLiveData<Int>()
    val countDownLiveData: LiveData<Int>
        get() = _countDownLiveData

    /**
     * Null until the first startCountDown; kept so a running timer can be cancelled before a
     * restart or when the ViewModel is cleared.
     */
    private var countDownTimer: CountDownTimer? = null

    /**
     * Cancels the timer so it stops posting ticks and the resend-enable state after the ViewModel
     * is gone.
     */
    override fun onCleared() {
        countDownTimer?.cancel()
        super.onCleared()
    }

    fun startCountDown() {
        // Reassigning an unchanged copy re-posts the current state to observers.
        uiModel = uiModel.copy()

        // Cancels any timer still running so repeated resends never leave two timers posting at
        // once.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(RESEND_WAIT_MILLIS.toLong(), TICKER_EVERY_MILLIS.toLong()) {
            override fun onTick(millisUntilFinished: Long) {
                // Example: a tick with 59999 ms left gives 59999 / 1000 = 59, plus 1, so 60 is
                // shown; the last tick near 500 ms shows 1.
                _countDownLiveData.postValue((millisUntilFinished / TICKER_EVERY_MILLIS).toInt() + ADJUST_SECOND_TEXT)
            }

            override fun onFinish() {
                // This is the only place enableResend becomes true again.
                uiModel = uiModel.copy(enableResend = true)
            }
        }.start()
    }

    fun requestResend() {
        // Resend stays disabled until the countdown finishes, whatever the request's outcome.
        uiModel = uiModel.copy(showPbVerify = false,
                enableResend = false,
                showError = false
        )
        startCountDown()

        // The resend result and any error are ignored, so a failed request changes nothing on
        // screen.
        disposables.add(
                bellavexApi.requestResendCode()
                        .subscribe({ }) { throwable -> }
        )
    }

    fun verify(code: String) {
        // Verify is disabled while the request runs so the same code is not submitted twice; a
        // callback below re-enables it only on error.
        uiModel = uiModel.copy(showPbVerify = true,
                showError = false,
                enableVerify = false
        )

        val body = VerifyAccountPayloadBody(code)
        // If the verify call fails, the status is FAILED. If verification succeeds but reloading
        // the user or Hilda status fails, the status is VERIFIED_EXPIRED. Both errors set
        // enableVerify.
        disposables.add(
                bellavexApi.verifyAccount(body)
                        .subscribe(
                                {
                                    // Reload the current user and merge in its Hilda status
                                    disposables.add(Disposables.fromAction(
                                    (apiProvider.get().fromRepository() as BellavexApiV2)
                                            .getCurrentUser("socmed,country_of_origin,contacts")
                                            .flatMap { userItem: UserItem ->
                                                (apiProvider.get().fromRepository() as BellavexApiV2)
                                                        .hildaStatus
                                                        .flatMap { hildaStatusItem: HildaStatusItem ->
                                                            userItem.data.bwcUser = hildaStatusItem.hildaStatusModel.bwcUser
                                                            userItem.data.isHildaEligibility = hildaStatusItem.hildaStatusModel.isHildaEligibility
                                                            // The same UserItem, now carrying the Hilda fields,
                                                            // is re-emitted so the subscriber receives the
                                                            // merged user.
                                                            Observable.just(userItem)
                                                        }
                                            }
                                            .subscribe({ response ->
                                                userSession.updateUserData(response, true)
                                                // The verified flag is taken from the reloaded
                                                // account data, not assumed true from the verify
                                                // call's success.
                                                val isVerified = response.data.account.data.isVerified
                                                userSession.updateVerifedStatus(isVerified)

                                                val id = response.data.account.data.id.toString()
                                                // On success verify stays disabled and accID carries
                                                // the account id as a string.
                                                uiModel = uiModel.copy(showPbVerify = false,
                                                        showError = false,
                                                        enableVerify = false,
                                                        verified = VERIFIED,
                                                        accID = id
                                                )
                                            }) { uiModel = uiModel.copy(showPbVerify = false,
                                                    showError = true,
                                                    enableVerify = true,
                                                    verified = VERIFIED_EXPIRED
                                            )
                                            }::unsubscribe))
                                }) { throwable -> uiModel = uiModel.copy(showPbVerify = false,
                                                    showError = true,
                                                    enableVerify = true,
                                                    verified = FAILED
                                            )
                                }
        )
    }
}
