package com.bellavex.user.mvp.weddingchecklist.addbytemplate

import com.bellavex.android.api.model.WeddingTask

/**
 * tasks stays null until the templates are loaded; tempData is what the list shows: each group's
 * title (a String) followed by its tasks.
 */
data class WeddingTemplateUIModel(
    val showPb: Boolean = false,
    val showError: Boolean = false,
    val tasks: List<WeddingTask>? = null,
    val tempData: MutableList<Any?>? = null
)
