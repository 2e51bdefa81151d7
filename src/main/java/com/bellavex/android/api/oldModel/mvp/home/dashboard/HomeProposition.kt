/*
 * Wraps a PropositionContent block as HomeContent of type "proposition", passing its possibly null
 * title as the id.
 */
package com.bellavex.android.api.oldModel.mvp.home.dashboard

import com.bellavex.android.api.oldModel.dashboard.Action
import com.bellavex.android.api.oldModel.dashboard.Benefit
import com.bellavex.android.api.oldModel.dashboard.PropositionContent
import com.bellavex.android.api.oldModel.dashboard.Style

/**
 * Every field defaults to null, so HomeProposition() builds an empty proposition with a null id.
 */
data class HomeProposition(val title: String? = null, val benefit: List<Benefit>? = null, val action: Action? = null,
val style: Style? = null) : HomeContent(title) {

    override fun getType(): String = "proposition"

    constructor(propositionContent: PropositionContent): this(
            propositionContent.title,
            propositionContent.benefit,
            propositionContent.action,
            propositionContent.style
    )
}
