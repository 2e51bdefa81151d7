package com.bellavex.user.activity.verifyaccount

/**
 * showPbVerify : is true show progress bar, false not show
 */
data class VerifyAccountUIModel(
    var showPbVerify: Boolean = false,
    var enableResend: Boolean = false,
    var enableVerify: Boolean = false,
    var showError: Boolean = false,
    var verified: Status = Status.UNVERIFIED,
    var accID: String? = null
) {
    /**
     * UNVERIFIED is the default and changes nothing on screen; FAILED re-enables PIN entry.
     */
    enum class Status {
        UNVERIFIED,
        VERIFIED,
        VERIFIED_EXPIRED,
        FAILED
    }
}
