/*
 * Shows message templates as tappable rows and keeps at most one selected. A tap sets
 * selectedIndex, which redraws every row with either the selected or the plain background and
 * reports the chosen text to the listener.
 */
package com.bellavex.user.mvp.deal.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bellavex.user.R

class MessageTemplateAdapter : RecyclerView.Adapter<MessageTemplateViewHolder>() {

    var listener: TemplateAdapterListener? = null
    var items: List<CharSequence> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    var isLoading = false
    /**
     * -1 means no selection and notifies nobody. Any other value must be below items.size, since
     * the setter reads items[field].
     */
    var selectedIndex: Int = -1
        set(value) {
            field = value
            notifyDataSetChanged()
            if (field > -1) {
                listener?.onTemplateSelected(field, items[field])
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageTemplateViewHolder {
        return MessageTemplateViewHolder(
                LayoutInflater.from(parent.context).inflate(viewType, parent, false))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: MessageTemplateViewHolder, position: Int) {
        val selected = position == selectedIndex
        holder.textView.text = items[position]
        holder.textView.setOnClickListener {
            selectedIndex = position
        }
        holder.textView.background = ContextCompat.getDrawable(holder.itemView.context, if (selected) R.drawable.bg_deal_message_template_selected else R.drawable.bg_deal_message_template)
    }

    /**
     * Returns the layout resource id itself, which onCreateViewHolder inflates directly as the row
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_deal_message_template
    }
}
