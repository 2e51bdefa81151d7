package com.bellavex.android.api.model

import com.google.gson.annotations.SerializedName

/**
 * Counts of the user's checklist items over all sections, read from the list's meta block.
 */
data class ChecklistMeta(
    @SerializedName("total_checklists")
    val totalChecklists: Int = 0,
    @SerializedName("total_overdue")
    val totalOverdue: Int = 0,
    @SerializedName("total_todo")
    val totalTodo: Int = 0
)
