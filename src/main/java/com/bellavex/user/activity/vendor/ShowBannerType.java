/*
 * Three banner choices: event, vendor penalty, or no banner.
 */
package com.bellavex.user.activity.vendor;

enum ShowBannerType {
    EVENT,
    VENDORPENALTY,
    NONE
}
