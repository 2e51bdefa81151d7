package com.bellavex.user.mvp.weddingchecklist.form

import com.bellavex.android.api.model.Category
import com.bellavex.android.api.model.WeddingChecklistSection
import org.joda.time.DateTime

/**
 * What the checklist form shows: the edited title and notes, the chosen due month and category,
 * the categories to choose from (null until loaded), whether a request runs, and, once saved or
 * deleted, the section as the server now has it.
 */
data class WeddingChecklistFormUIModel(
    val title: String = "",
    val notes: String = "",
    val selectedDate: DateTime = DateTime.now(),
    val selectedCategory: Category? = null,
    val categories: List<Category>? = null,
    val status: String = "todo",
    val showLoading: Boolean = false,
    val result: WeddingChecklistSection? = null
)
