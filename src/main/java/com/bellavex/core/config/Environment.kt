package com.bellavex.core.config

/** The backend the app talks to; DeveloperOptionsFragment switches it by enum name. */
enum class Environment {
    PRODUCTION,
    STAGING
}
