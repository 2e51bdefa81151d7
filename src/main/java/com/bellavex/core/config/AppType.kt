package com.bellavex.core.config

/** Which of the two apps this build is: the user app or the vendor ("Pro") app. */
enum class AppType {
    USER,
    VENDOR
}
