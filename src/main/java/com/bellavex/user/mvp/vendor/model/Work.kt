/*
 * Builds a work model from the API one, using the video URL when the image URL is null.
 */
package com.bellavex.user.mvp.vendor.model

import com.bellavex.android.api.model.vendor.Work as ApiWork

data class Work(val id: Long, val imageUrl: String?) {
  constructor(apiWork: ApiWork) : this(
      id = apiWork.id,
      imageUrl = apiWork.imageUrl ?: apiWork.videoUrl
  )
}
