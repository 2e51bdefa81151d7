/*
 * Shows the template picker's rows. getItemViewType picks the row kind from the runtime type of
 * each data element, onCreateViewHolder builds the matching holder, and each holder reads its
 * element from data by position when bound. A click on a task row is only reported with its
 * position through the listener; selection is not changed here. Each task holder has its own
 * CustomNameListener, which writes typed text straight into the WeddingTask in data, so data
 * itself holds the custom names.
 */
package com.bellavex.user.mvp.weddingchecklist.addbytemplate

import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bellavex.android.api.model.WeddingTask
import com.bellavex.user.R
import com.bellavex.user.databinding.ItemWeddingFormActivitiesBinding
import com.bellavex.user.databinding.ItemWeddingTemplateCategoryBinding

/**
 * Rows come from data in list order: a String is a group title and a WeddingTask a task to pick.
 * A picked custom task shows a field for its name.
 */
class WeddingTemplateAdapter(
    var data: MutableList<Any?>,
    val listener: RecyclerViewListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        const val VIEW_TYPE_CATEGORY = 1
        const val VIEW_TYPE_TASK = 2
    }

    private val imageCheck = R.drawable.pink_check_square
    private val imageUncheck = R.drawable.uncheck_grey_white

    /**
     * onItemClick gets the adapter position of a clicked task row. onTextChanged follows each
     * write of a custom name into data.
     */
    interface RecyclerViewListener {
        fun onItemClick(pos: Int)
        fun onTextChanged()
    }

    inner class ViewHolderCategory(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val binding = ItemWeddingTemplateCategoryBinding.bind(itemView)

        fun bind(position: Int) {
            // Relies on data still holding a String at this position, as getItemViewType found
            // when the row was created.
            binding.tvCategory.text = data[position] as String
        }
    }

    /**
     * Writes each edit into the custom name of the task at the stored position.
     */
    inner class CustomNameListener : TextWatcher {
        /**
         * bind sets this each time before it adds the watcher, so the starting 0 is never used
         * while the watcher is attached.
         */
        private var position: Int = 0

        fun updatePosition(position: Int) {
            this.position = position
        }

        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            // getOrNull and the type check turn a stale position, such as one past the end or on a
            // title row, into a no-op.
            val task = data.getOrNull(position)
            if (task is WeddingTask) {
                task.customNameActivity = s.toString()
                listener.onTextChanged()
            }
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * The watcher stays with the holder while it is recycled; only its position changes on each
     * bind.
     */
    inner class ViewHolderTask(itemView: View, private val nameListener: CustomNameListener) :
        RecyclerView.ViewHolder(itemView), View.OnClickListener {
        private val binding = ItemWeddingFormActivitiesBinding.bind(itemView)

        init {
            itemView.setOnClickListener(this)
        }

        fun enableTextWatcher() {
            binding.etCustomActivity.addTextChangedListener(nameListener)
        }

        fun disableTextWatcher() {
            binding.etCustomActivity.removeTextChangedListener(nameListener)
        }

        fun bind(position: Int) {
            val task = data[position] as WeddingTask
            binding.tvActivity.text = task.name
            // The watcher is off while the stored name is put back, so it does not write it
            // into another task.
            disableTextWatcher()
            nameListener.updatePosition(position)
            binding.etCustomActivity.setText(task.customNameActivity)
            enableTextWatcher()

            // The name field appears only for a selected custom task, and the notes then serve as
            // its hint. For example, an unselected custom task hides the field and shows its notes
            // in the note line instead.
            if (task.isCustomTask && task.isSelected) {
                binding.etCustomActivity.visibility = View.VISIBLE
                binding.tvNoteActivity.visibility = View.GONE
                if (task.notes != null) {
                    binding.etCustomActivity.hint = task.notes
                }
            } else {
                binding.etCustomActivity.visibility = View.GONE
                if (task.notes != null) {
                    binding.tvNoteActivity.text = task.notes
                    binding.tvNoteActivity.visibility = View.VISIBLE
                } else {
                    binding.tvNoteActivity.visibility = View.GONE
                }
            }

            binding.ivCheckActivity.setImageResource(if (task.isSelected) imageCheck else imageUncheck)
        }

        override fun onClick(view: View?) {
            // bindingAdapterPosition is NO_POSITION while the row is being removed or before the
            // layout catches up, so such clicks are dropped.
            val position = bindingAdapterPosition
            if (position != RecyclerView.NO_POSITION) {
                listener.onItemClick(position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_CATEGORY -> ViewHolderCategory(
                inflater.inflate(R.layout.item_wedding_template_category, parent, false)
            )
            // Every task row gets a new watcher of its own, so no two rows share a position.
            VIEW_TYPE_TASK -> ViewHolderTask(
                inflater.inflate(R.layout.item_wedding_form_activities, parent, false),
                CustomNameListener()
            )
            else -> throw IllegalArgumentException("Invalid type of data $viewType")
        }
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ViewHolderCategory -> holder.bind(position)
            is ViewHolderTask -> holder.bind(position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // data may hold only Strings and WeddingTasks; a null or any other element throws here.
        return when (data[position]) {
            is String -> VIEW_TYPE_CATEGORY
            is WeddingTask -> VIEW_TYPE_TASK
            else -> throw IllegalArgumentException("Invalid type of data $position")
        }
    }
}
