/*
 * Shows a RecyclerView list that mixes WeddingEventForm question rows and WeddingEventActivity
 * option rows, and picks each row's type from the class of the item at that position. Question
 * rows show the main question with any notes appended as small grey HTML, and collapse to nothing
 * when there is no question. Option rows show a check or uncheck image based on isSelected and
 * report taps through RecyclerViewListener. Custom options write edited text straight back into
 * the item in data through a TextWatcher owned by the holder. That watcher is attached only while
 * the row is on screen, through onViewAttachedToWindow and onViewDetachedFromWindow.
 */
package com.bellavex.user.mvp.weddingformdetail

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.bellavex.android.api.model.WeddingEventActivity
import com.bellavex.android.api.model.WeddingEventForm
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemWeddingFormActivitiesBinding
import com.bellavex.user.databinding.ItemWeddingFormEventBinding
import com.bellavex.user.ktx.extension.toSpannedHtml

/**
 * Every bind and watcher callback reads data by index, and the adapter never calls notify itself,
 * so code that reassigns data must notify the adapter.
 */
class WeddingFormDetailAdapter(
    var data: List<Any>,
    val listener: RecyclerViewListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These ids are returned by getItemViewType and switched on in onCreateViewHolder; any other
     * value throws.
     */
    companion object {
        const val VIEW_TYPE_QUESTION = 1
        const val VIEW_TYPE_OPTION = 2
    }


    private val imageCheck = R.drawable.pink_check_square
    private val imageUncheck = R.drawable.uncheck_grey_white


    /**
     * onItemClick receives the adapter position of a tapped option row; onTextChanged carries no
     * arguments and fires after the new text is already stored on the item.
     */
    interface RecyclerViewListener {
        fun onItemClick(pos: Int)
        fun onTextChanged()
    }

    inner class ViewHolderQuestion(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemWeddingFormEventBinding.bind(itemView)
        fun bind(position: Int) {
            // This cast is safe only because getItemViewType mapped this position to
            // VIEW_TYPE_QUESTION.
            val weddingEventQuestion = data[position] as WeddingEventForm
            val mQuestion = weddingEventQuestion.mainQuestion

            if (mQuestion != null) {
                val note = weddingEventQuestion.notes
                var sourceNote = ""
                if (note != null) {
                    // For example, notes "optional" appends " (optional)" in small grey text after
                    // the question.
                    sourceNote = "<font color='#9A9A9A'><small> ($note)</small></font>"
                }

                var sourceQuestion = mQuestion
                sourceQuestion += sourceNote

                binding.tvWeddingEventQuestion.text = sourceQuestion.toSpannedHtml()

                itemView.visibility = View.VISIBLE
                // The params are restored on every bind because the null branch shrinks the view
                // to 0x0, and a recycled holder would otherwise stay collapsed.
                itemView.layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )

                // A divider appears above every question except the one in the first row.
                if (position != 0) {
                    binding.vDivider.visibility = View.VISIBLE
                } else {
                    binding.vDivider.visibility = View.GONE
                }
            } else {
                // Setting the view to GONE and its params to 0x0 makes the row take no space at
                // all.
                itemView.visibility = View.GONE
                itemView.layoutParams = RecyclerView.LayoutParams(0, 0)
            }
        }
    }

    /**
     * Each option holder gets its own watcher, which remembers the adapter position it writes to;
     * that position starts at 0 and changes only when a custom item is bound.
     */
    inner class CustomEditTextListener : TextWatcher {

        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun afterTextChanged(s: Editable?) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // The item is looked up when the text changes, and items that are not
            // WeddingEventActivity are ignored; setText in bind also lands here if the watcher is
            // attached at that moment.
            val weddingActivity = data[position]
            if (weddingActivity is WeddingEventActivity) {
                weddingActivity.customNameActivity = s.toString()
                listener.onTextChanged()
            }
        }

    }

    inner class ViewHolderOption(itemView: View, editTextListener: CustomEditTextListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val binding = ItemWeddingFormActivitiesBinding.bind(itemView)
        private var textListener : CustomEditTextListener = editTextListener

        init {
            itemView.setOnClickListener(this)
            // The watcher is registered here once, and enableTextWatcher removes it before adding
            // it again, so it is never registered twice.
            binding.etCustomActivity.addTextChangedListener(textListener)
        }

        fun enableTextWatcher() {
            binding.etCustomActivity.removeTextChangedListener(textListener)
            binding.etCustomActivity.addTextChangedListener(textListener)
        }
        fun disableTextWatcher() {
            binding.etCustomActivity.removeTextChangedListener(textListener)
        }


        /**
         * onBindViewHolder passes this same holder as holder, so the position used is this
         * holder's own bindingAdapterPosition.
         */
        fun bind(holder: RecyclerView.ViewHolder, position: Int) {
            val weddingActivity = data[position] as WeddingEventActivity
            binding.tvActivity.text = weddingActivity.nameActivity
            if (weddingActivity.isCustom) {
                // The position is updated before setText so that any watcher callback writes into
                // the newly bound item, not the previous one.
                textListener.updatePosition(holder.bindingAdapterPosition)
                binding.etCustomActivity.setText(weddingActivity.customNameActivity)
                binding.etCustomActivity.requestFocus()
            }

            // The edit field appears only for custom items that are selected, and their notes
            // become its hint; all other items show notes as plain text.
            if (weddingActivity.isCustom && weddingActivity.isSelected) {
                binding.etCustomActivity.visibility = View.VISIBLE
                binding.tvNoteActivity.visibility = View.GONE

                if (weddingActivity.notes != null) {
                    binding.etCustomActivity.hint = weddingActivity.notes
                }
            } else {
                binding.etCustomActivity.visibility = View.GONE

                if (weddingActivity.notes != null) {
                    binding.tvNoteActivity.text = weddingActivity.notes
                    binding.tvNoteActivity.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps the note's space, so rows without notes
                    // keep the same height.
                    binding.tvNoteActivity.visibility = View.INVISIBLE
                }
            }

            if (weddingActivity.isSelected) {
                binding.ivCheckActivity.setImageResource(imageCheck)
            } else {
                binding.ivCheckActivity.setImageResource(imageUncheck)
            }

        }

        override fun onClick(p0: View?) {
            val position = bindingAdapterPosition
            // NO_POSITION comes back while the item is being removed or laid out again, so those
            // taps are dropped.
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }

    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolderOption) {
            holder.enableTextWatcher()
        }
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        if (holder is ViewHolderOption) {
            holder.disableTextWatcher()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView: View
        when (viewType) {
            VIEW_TYPE_QUESTION -> {
                itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_wedding_form_event, parent, false)
                return ViewHolderQuestion(itemView)
            }
            VIEW_TYPE_OPTION -> {
                itemView =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.item_wedding_form_activities, parent, false)

                // A new watcher for each holder keeps each recycled row writing to its own
                // position.
                val listener = CustomEditTextListener()



                return ViewHolderOption(itemView, listener)
            }
            else -> throw IllegalArgumentException("Invalid type of data $viewType")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderQuestion -> {
                holder.bind(position)
            }

            is ViewHolderOption -> {
                holder.bind(holder, position)
            }
        }
    }

    /**
     * The class of each item decides the row type, so data may hold only these two model classes.
     */
    override fun getItemViewType(position: Int): Int {
        return when (data[position]) {
            is WeddingEventForm -> VIEW_TYPE_QUESTION
            is WeddingEventActivity -> VIEW_TYPE_OPTION
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }
}
