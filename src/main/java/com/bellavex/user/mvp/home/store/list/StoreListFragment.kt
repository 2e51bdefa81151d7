package com.bellavex.user.mvp.home.store.list

/**
 * Argument keys. Writers and readers must use the same strings.
 */
const val ARG_PARENT_CATEGORY = "argParentCategory"

const val ARG_DEAL_STATUS = "argDealStatus"

const val ARG_ATTRIBUTION = "argAttribution"

const val ARG_FILTER = "argFilter"

const val ARG_SUB_CATEGORY = "argSubCategory"

const val ARG_LIST_TYPE = "argListType"
