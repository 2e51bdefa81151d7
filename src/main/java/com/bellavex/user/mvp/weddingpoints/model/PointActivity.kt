package com.bellavex.user.mvp.weddingpoints.model

import com.bellavex.android.api.model.RewardActivityData

/**
 * One entry of the wedding points history: what happened, when, and how many points it earned or
 * deducted. Equal entries (same values) are the same row for the paged list.
 */
data class PointActivity(
    val id: Long,
    val description: String,
    val point: Int,
    val status: Status,
    val createdAt: Long,
    val expiredAt: Long
) {

    constructor(data: RewardActivityData) : this(
        id = data.id,
        description = data.description,
        point = data.point,
        status = Status.of(data.activityType),
        createdAt = data.createdAt,
        expiredAt = data.expiredAt
    )

    /**
     * The history filter; an entry itself is either EARN or DEDUCT.
     */
    enum class Status {
        ALL, EARN, DEDUCT;

        companion object {
            /**
             * "deduct" (in any letter case) is a deduction; every other activity type earns.
             */
            fun of(activityType: String): Status =
                if (activityType.equals("deduct", ignoreCase = true)) DEDUCT else EARN
        }
    }

    companion object {
        /**
         * The value the rewards API filters by: an empty value for ALL, which lists everything.
         */
        @JvmStatic
        fun getStatus(status: Status): String = when (status) {
            Status.ALL -> ""
            Status.EARN -> "earn"
            Status.DEDUCT -> "deduct"
        }
    }
}
