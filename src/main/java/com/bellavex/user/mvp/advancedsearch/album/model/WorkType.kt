/*
 * Kind of a work; WorkAdapter shows a play icon only for VIDEO.
 */
package com.bellavex.user.mvp.advancedsearch.album.model

enum class WorkType {

    IMAGE,
    VIDEO,
    OTHER
}
