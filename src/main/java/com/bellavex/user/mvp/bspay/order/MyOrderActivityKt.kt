/*
 * Builds an explicit Intent that opens MyOrderActivity from any Context.
 */
@file:JvmName("MyOrderActivityKt")

package com.bellavex.user.mvp.bspay.order

import android.content.Context
import android.content.Intent

fun Context.myOrderIntent(): Intent = Intent(this, MyOrderActivity::class.java)
