/*
 * Runs the account verification screen, where the user enters a code of PIN_LENGTH characters sent
 * to the email passed in the launching intent. The activity forwards user actions (verify, resend,
 * text entry) to VerifyAccountViewModel and observes two streams from it: a countdown in seconds,
 * and a VerifyAccountUIModel snapshot that redraws the resend, progress, verify-button and error
 * views in one pass. The snapshot's status decides the outcome: return RESULT_OK to the caller,
 * open login, or re-enable input after a failure. Back navigation always logs out, and asks for
 * confirmation first when the intent marks the user as coming from registration.
 */
package com.bellavex.user.activity.verifyaccount

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View.GONE
import android.view.View.VISIBLE
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityVerifyAccountBinding
import com.bellavex.user.dialog.CustomTwoButtonDialog
import com.bellavex.user.ktx.analytics.AnalyticProperty
import com.bellavex.user.ktx.analytics.AnalyticsEvent
import com.bellavex.user.ktx.analytics.BellavexAnalytics
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import java.io.Serializable

class VerifyAccountActivity : BaseActivity() {
    private lateinit var binding: ActivityVerifyAccountBinding
    private lateinit var verifyAccountViewModel: VerifyAccountViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var bellavexAnalytics: BellavexAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerifyAccountBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // viewModelFactory is read here, so injection must already have happened; an unset
        // lateinit property throws on access.
        verifyAccountViewModel = ViewModelProviders.of(this, viewModelFactory)
            .get(VerifyAccountViewModel::class.java)

        // If the extra is missing, email is null and the address view shows no text.
        val email: String? = intent.getStringExtra(EXTRA_EMAIL)
        binding.tvEmailAddress.setText(email)

        with(binding) {
            with(toolbarContainer.toolbar) {
                titleTextView.setText(getString(R.string.verification_title))
            }
        }

        // This runs on every onCreate, including when the activity is recreated.
        verifyAccountViewModel.startCountDown()
        // Each emission is a full snapshot, so every view below is reset from it. trackVerify logs
        // an event on each emission whose accID is non-null.
        verifyAccountViewModel.uiModelLiveData.observe(
            this
        ) { uiModel ->
            showResend(uiModel.enableResend)
            showProgress(uiModel.showPbVerify)
            enableVerify(uiModel.enableVerify)
            showError(uiModel.showError)
            verified(uiModel.verified)
            trackVerify(uiModel.accID)
        }

        verifyAccountViewModel.countDownLiveData.observe(
            this
        ) { second ->
            countdown(second)
        }

        binding.btnVerify.setOnClickListener {
            // Sends whatever text is present, with no length check here.
            verifyAccountViewModel.verify(binding.otpView.editableText.toString())
        }

        binding.otpView.addTextChangedListener(
            object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

                override fun afterTextChanged(s: Editable?) {
                    // Typing the 4th character triggers verify at once and locks the field, so
                    // further edits cannot fire another request until a FAILED status unlocks it.
                    // Shorter text disables the button. Longer text changes nothing.
                    if (s?.length == PIN_LENGTH) {
                        verifyAccountViewModel.verify(s.toString())
                        binding.otpView.isEnabled = false
                    } else if (s != null && s.length < PIN_LENGTH) {
                        binding.btnVerify.isEnabled = false
                    }
                }
            }
        )

        binding.tvResend.setOnClickListener {
            with(binding) {
                // Clearing the text runs afterTextChanged with length 0, which disables btnVerify
                // before the resend request.
                otpView.setText("")
                otpView.isEnabled = true
            }
            verifyAccountViewModel.requestResend()
        }

        binding.toolbarContainer.toolbar.leftButton.run {
            setOnClickListener {
                onBackPressed()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        logScreen(
            AnalyticProperty(
                BellavexAnalytics.UserDefinedScreenName.VERIFICATION
            )
        )
    }

    /**
     * UNVERIFIED falls into the else branch and changes nothing.
     */
    private fun verified(verified: VerifyAccountUIModel.Status) {
        when (verified) {
            VerifyAccountUIModel.Status.FAILED -> {
                // Re-enables the field that afterTextChanged locked, so the user can retype.
                binding.otpView.isEnabled = true
                binding.otpView.requestFocus()
            }

            VerifyAccountUIModel.Status.VERIFIED -> {
                navigator
                    .withResultCode(Activity.RESULT_OK)
                    .finishWithResult()
            }

            VerifyAccountUIModel.Status.VERIFIED_EXPIRED -> {
                // Opens login with a boolean extra, then finishes so this screen is not left on
                // the back stack.
                navigator
                    .withExtra("email has been verified", true as Serializable)
                    .toLogin()
                finish()
            }

            else -> {}
        }
    }

    /**
     * Nothing is logged when accID is null.
     */
    private fun trackVerify(accID: String?) {
        accID?.let {
            val property = AnalyticProperty(
                BellavexAnalytics.UserDefinedScreenName.VERIFICATION,
                it,
                null,
                "user"
            )
            bellavexAnalytics.logEvent(
                AnalyticsEvent.firebaseEventProperty(
                    "verify",
                    property
                )
            )
        }
    }

    companion object {
        const val PIN_LENGTH = 4

        const val EXTRA_EMAIL = "email"
    }

    override fun onBackPressed() {
        // super.onBackPressed is never called, so both branches end only through logout and
        // finish.
        if (intent.getBooleanExtra("from register", false)) {
            // The variable is declared before assignment so the click lambdas can refer to the
            // dialog they belong to. They run only on a click, after the assignment has finished.
            var dialog: CustomTwoButtonDialog? = null
            dialog = CustomTwoButtonDialog(this)
                .setBodyText(getString(R.string.verification_are_you_sure_not_continue))
                .setLeftButtonOnClickListener {
                    dialog!!.dismiss()
                    logout()
                    finish()
                }
                .setLeftButtonText(getString(R.string.verification_yes))
                .setRightButtonText(getString(R.string.verification_continue))
                .setRightButtonOnClickListener { dialog!!.dismiss() }
        } else {
            logout()
            finish()
        }
    }

    private fun showError(showError: Boolean) {
        with(binding) {
            // The message text is set on every call, and only its visibility depends on showError.
            tvErrorOtp.setText(R.string.verification_invalid_code)
            tvErrorOtp.visibility = if (showError) VISIBLE else GONE
        }
    }

    private fun enableVerify(enableVerify: Boolean) {
        binding.btnVerify.isEnabled = enableVerify
    }

    private fun showResend(show: Boolean) {
        with(binding) {
            // The resend link with its info text and the countdown are mutually exclusive: one
            // pair is visible while the other is hidden.
            if (show) {
                tvResend.visibility = VISIBLE
                tvResendInfo.visibility = VISIBLE
                tvCountDown.visibility = GONE
            } else {
                tvResend.visibility = GONE
                tvResendInfo.visibility = GONE
                tvCountDown.visibility = VISIBLE
            }
        }
    }

    fun showProgress(show: Boolean) {
        with(binding) {
            if (show) {
                pbVerify.visibility = VISIBLE
                // The label is cleared so the progress bar shows alone on the button.
                btnVerify.setText("")
            } else {
                pbVerify.visibility = GONE
                btnVerify.setText(resources.getString(R.string.verification_verify))
            }
        }
    }

    private fun countdown(second: Int) {
        // The seconds value is formatted into the string resource, then parsed as HTML into styled
        // text.
        binding.tvCountDown.text =
            "${getString(R.string.verification_please_wait, second)}".toSpannedHtml()
    }
}
