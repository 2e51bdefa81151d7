/*
 * Holds the single text view of a template row, which the adapter fills and makes clickable.
 */
package com.bellavex.user.mvp.deal.message

import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bellavex.user.R

class MessageTemplateViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

  val textView: TextView = itemView.findViewById(R.id.textView)

}
