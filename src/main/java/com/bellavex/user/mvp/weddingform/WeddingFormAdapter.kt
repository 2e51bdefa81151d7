/*
 * Shows wedding event forms as a grid of cards, each with a name, a remotely loaded image and a
 * check mark tied to the item's isSelected flag. The adapter holds the same mutable list the
 * caller passes in and reads it on every bind, so changes to items appear after the caller
 * rebinds. Clicks are not handled here: each card reports only its position to the listener.
 * getItemSelected scans that list for selected items.
 */
package com.bellavex.user.mvp.weddingform

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.model.WeddingEventForm
import com.bellavex.android.media.transformation.Transformation
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemWeddingFormGridBinding
import com.squareup.picasso.Picasso

class WeddingFormAdapter(
    private val eventList: MutableList<WeddingEventForm>,
    private val listener: OnItemClickListener
) : RecyclerView.Adapter<WeddingFormAdapter.WeddingFormGridViewHolder>() {

    /**
     * The checked and unchecked icons are swapped on ivCheck in bind to match isSelected.
     */
    private val imageCheck = R.drawable.ic_radio_button_active
    private val imageUncheck = R.drawable.custom_checkbox

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WeddingFormGridViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_wedding_form_grid, parent, false)
        return WeddingFormGridViewHolder(view)
    }

    override fun onBindViewHolder(holder: WeddingFormGridViewHolder, position: Int) {

        holder.bind(eventList[position])
    }

    override fun getItemCount(): Int = eventList.size

    /**
     * Inner so that onClick can reach the adapter's listener.
     */
    inner class WeddingFormGridViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        private val binding = ItemWeddingFormGridBinding.bind(itemView)
        private val ivEvent = binding.ivEvent
        private val tvEventName = binding.tvEventName
        private val flBorderChecked = binding.flBorderChecked
        private val ivCheck = binding.ivCheck

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // adapterPosition is NO_POSITION while a holder is detached or its item is being
            // removed, so such clicks are dropped.
            val pos = adapterPosition
            if (pos != RecyclerView.NO_POSITION) {
                listener.onItemClick(pos)
            }
        }

        /**
         * Sets every view in both branches, because a recycled holder keeps whatever state it had
         * for its previous item.
         */
        fun bind(weddingEventForm: WeddingEventForm) {

            tvEventName.text = weddingEventForm.nameEvent

            val uri = Transformation.Image(weddingEventForm.imageURL).buildUri()

            Picasso.get().load(uri).placeholder(R.color.light_pink_FFF4F4).into(ivEvent)

            if (weddingEventForm.isSelected) {
                flBorderChecked.visibility = View.VISIBLE
                ivCheck.setImageResource(imageCheck)
            } else {
                flBorderChecked.visibility = View.GONE
                ivCheck.setImageResource(imageUncheck)
            }

            // A default-selected event is hidden from the grid. getEvent marks it selected, so it
            // is still returned by getItemSelected.
            if (weddingEventForm.isDefaultSelected) {
                binding.root.visibility = View.GONE
            } else {
                binding.root.visibility = View.VISIBLE
            }
        }

    }

    interface OnItemClickListener {

        fun onItemClick(pos: Int)
    }

    /**
     * Returns a new list, kept in list order, holding the same item objects, so editing its items
     * changes the adapter's data.
     */
    fun getItemSelected(): MutableList<WeddingEventForm> {
        val data: MutableList<WeddingEventForm> = mutableListOf()
        eventList.forEach {
            if (it.isSelected) data.add(it)
        }
        return data
    }


}
