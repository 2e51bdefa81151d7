/*
 * Hosts the form for creating or editing one wedding checklist task and mirrors a view model's
 * state onto the screen. onCreate reads intent extras into the view model and wires up the text
 * watchers and bottom-sheet pickers that feed it. Each emitted WeddingChecklistFormUIModel is then
 * rendered by observeUIModel, which updates the counters, deadline colouring, category label,
 * loading overlay and save button. Passing the edited-checklist extra switches the screen into
 * edit mode, and the view model's originalChecklist is checked throughout to pick create or edit
 * rules. A non-null result in the UI model finishes the activity with RESULT_OK.
 */
package com.bellavex.user.mvp.weddingchecklist.form

import android.app.Activity
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import com.bellavex.android.api.model.Checklists
import com.bellavex.android.api.model.NotificationLoadType
import com.bellavex.user.R
import com.bellavex.user.databinding.ActivityWeddingChecklistItemFormBinding
import com.bellavex.user.dialog.CustomTwoButtonDialog
import com.bellavex.user.ktx.extension.encodeEmoji
import com.bellavex.user.ktx.extension.gone
import com.bellavex.user.ktx.extension.visible
import com.bellavex.user.library.architecture.view.BaseActivity
import com.bellavex.user.mvp.home.store.model.NetworkState
import com.bellavex.user.utils.navigator.Navigator
import com.google.inject.Inject
import org.joda.time.DateTime
import org.joda.time.LocalDate

/**
 * Both injected fields are lateinit, so reading either one before injection has filled it throws
 * UninitializedPropertyAccessException.
 */
class WeddingChecklistFormActivity : BaseActivity() {

    lateinit var binding: ActivityWeddingChecklistItemFormBinding

    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    @Inject
    lateinit var navigator: Navigator

    private lateinit var viewModel: WeddingChecklistFormViewModel

    lateinit var mDialog: CustomTwoButtonDialog

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityWeddingChecklistItemFormBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The view model comes from the injected factory and is scoped to this activity, so it
        // survives configuration changes.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(
            WeddingChecklistFormViewModel::class.java
        )

        // Task id and tracking button name are optional; when an extra is absent, the matching
        // setter is simply not called.
        intent.getStringExtra(EXTRA_TASK_ID)?.also { viewModel.setTaskId(it) }
        intent.getStringExtra(EXTRA_TRACKING_BUTTON_NAME)?.also { viewModel.setButtonName(it) }

        // Observers are attached here, but LiveData delivers to them only once the activity is
        // started, so the latest UI model is rendered after onCreate finishes.
        observeUIModel()

        // Only an edit passes a Checklists parcel. It stores the original, hides the screen title,
        // shows the status row and delete button, and prefills title and notes. The checkbox
        // starts checked only when the status is exactly "done".
        intent.getParcelableExtra<Checklists>(EXTRA_EDITED_CHECKLIST)?.also {
            viewModel.setOriginalChecklist(it)
            binding.tvScreenTitle.gone()
            binding.llStatus.visible()
            binding.cbStatus.isChecked = it.status == "done"
            setStatusView()
            binding.cbStatus.setOnClickListener { onStatusChanged() }
            // Tapping anywhere on the status row flips the checkbox by hand, then follows the same
            // path as a direct checkbox click.
            binding.llStatus.setOnClickListener {
                binding.cbStatus.isChecked = !binding.cbStatus.isChecked
                onStatusChanged()
            }
            binding.btnDelete.visible()
            // The delete listener configures a confirmation dialog. Its left button calls
            // deleteChecklist and dismisses; its right button only dismisses.
            binding.btnDelete.setOnClickListener {
                val dialog = CustomTwoButtonDialog(this)
                dialog.setEnableTitle(true)
                dialog.setTitleText(getString(R.string.wedding_checklist_form_dialog_title_delete))
                dialog.setBodyText(getString(R.string.wedding_checklist_form_dialog_message_delete))
                dialog.setLeftButtonText(getString(R.string.wedding_checklist_form_dialog_button_delete))
                dialog.setRightButtonText(getString(R.string.wedding_checklist_form_dialog_button_cancel))
                dialog.setLeftButtonOnClickListener {
                    viewModel.deleteChecklist()
                    dialog.dismiss()
                }
                dialog.setRightButtonOnClickListener { dialog.dismiss() }
            }
            // Name and description pass through encodeEmoji before filling the fields. This
            // happens before the text watchers are attached below, so prefilling does not call
            // setTitle or setNotes.
            binding.etTitle.setText(it.name.encodeEmoji())
            binding.etNotes.setText(it.description.encodeEmoji())
        }

        // These initial labels read the view model directly; each UI model render overwrites them.
        binding.tvDeadline.text = viewModel.selectedDate.toString("MMMM yyyy")
        binding.tvCategory.text = if (viewModel.selectedCategory != null) {
            viewModel.selectedCategory!!.name
        } else {
            getString(R.string.wedding_checklist_form_choose_category)
        }

        // Category of a task created from a template cannot be changed
        if (viewModel.originalChecklist != null && viewModel.originalChecklist!!.isHasTemplate) {
            // A disabled view gets no clicks, so the category picker listener set further down
            // cannot open.
            binding.tvCategory.isEnabled = false
            binding.tvCategory.setBackgroundColor(
                ContextCompat.getColor(this, R.color.lightGoldenColor))
        } else {
            binding.tvCategory.isEnabled = true
            binding.tvCategory.setBackgroundColor(
                ContextCompat.getColor(this, R.color.white))
        }

        binding.etTitle.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // Every edit pushes the whole text into the view model. The counters and save
                // button are updated only from the UI models it emits.
                viewModel.setTitle(s.toString())
            }
        })

        binding.etNotes.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                viewModel.setNotes(s.toString())
            }
        })

        // Save starts disabled and is enabled only through isValidForm during a UI model render.
        binding.btnSave.isEnabled = false

        // Both pickers are bottom sheets. This activity reads the picked values back from the UI
        // model's selectedDate and selectedCategory.
        binding.tvDeadline.setOnClickListener {
            val fragment = WeddingChecklistDueDateBottomSheetFragment()
            fragment.show(supportFragmentManager, fragment.tag)
        }

        binding.tvCategory.setOnClickListener {
            val fragment = WeddingChecklistCategoryBottomSheetFragment()
            fragment.show(supportFragmentManager, fragment.tag)
        }

        binding.btnSave.setOnClickListener {
            viewModel.submit()
        }

        binding.btnCancel.setOnClickListener {
            onBackPressed()
        }

        binding.btnClose.setOnClickListener {
            NetworkState.LOADING
            onBackPressed()
        }
    }

    /**
     * The view model gets the checkbox state before the label is refreshed, so callers must set
     * the checkbox first, as the row click does.
     */
    private fun onStatusChanged() {
        viewModel.setStatus(binding.cbStatus.isChecked)
        setStatusView()
    }

    /**
     * Label and colour follow only the current checkbox, not the original status.
     */
    private fun setStatusView() {
        if (binding.cbStatus.isChecked) {
            binding.tvStatus.text = getString(R.string.wedding_checklist_form_already_done)
            binding.tvStatus.setTextColor(ContextCompat.getColor(this, R.color.pink))
        } else {
            binding.tvStatus.text = getString(R.string.wedding_checklist_form_mark_done)
            binding.tvStatus.setTextColor(
                ContextCompat.getColor(this, android.R.color.primary_text_light)
            )
        }
    }

    private fun observeUIModel() {
        viewModel.uiModelLiveData.observe(this, Observer {
            observeUIModel(it)
        })

        viewModel.alertLiveData.observe(this, Observer {
            // Each alert string becomes a warning notification, with 3000 passed as the duration
            // argument.
            showNotification(NotificationLoadType.WARNING, it, 3000)
        })
    }

    private fun observeUIModel(it: WeddingChecklistFormUIModel) {
        // Counters use fixed limits of 80 and 800 and turn red only at exactly the limit: a
        // 79-character title shows 79/80 in the normal colour, while 80 characters shows 80/80 in
        // red.
        binding.tvTitleCounter.text = "${it.title.length}/80"
        binding.tvTitleCounter.setTextColor(
            if (it.title.length == 80) ContextCompat.getColor(this, R.color.red)
            else ContextCompat.getColor(this, android.R.color.primary_text_light)
        )
        binding.tvNotesCounter.text = "${it.notes.length}/800"
        binding.tvNotesCounter.setTextColor(
            if (it.notes.length == 800) ContextCompat.getColor(this, R.color.red)
            else ContextCompat.getColor(this, android.R.color.primary_text_light)
        )
        // For a selected date of 15 March, plusMonths(1).withDayOfMonth(1).withTimeAtStartOfDay()
        // gives 1 April at 00:00, so the deadline stays in the normal colour until that moment. A
        // task with no original checklist is never coloured as overdue.
        binding.tvDeadline.text = it.selectedDate.toString("MMMM yyyy")

        // An existing task is overdue once the selected month has passed
        if (DateTime.now().isBefore(it.selectedDate.plusMonths(1)
                .withDayOfMonth(1).withTimeAtStartOfDay())
            || viewModel.originalChecklist == null) {
            binding.tvDeadline.setTextColor(
                ContextCompat.getColor(this, android.R.color.primary_text_light))
            binding.ivOverdue.gone()
            binding.tvAlertOverdue.gone()
        } else {
            binding.tvDeadline.setTextColor(ContextCompat.getColor(this, R.color.red))
            // The red deadline colour applies to every overdue edited task. The overdue icon and
            // alert appear only when the original status is not "done", regardless of the
            // checkbox's current state.
            if (viewModel.originalChecklist != null
                && viewModel.originalChecklist!!.status != "done") {
                binding.ivOverdue.visible()
                binding.tvAlertOverdue.visible()
            } else {
                binding.ivOverdue.gone()
                binding.tvAlertOverdue.gone()
            }
        }

        // The render falls back to the prompt string whenever no category is selected, matching
        // the initial label in onCreate.
        binding.tvCategory.text = if (it.selectedCategory != null) {
            it.selectedCategory!!.name.toString()
        } else {
            getString(R.string.wedding_checklist_form_choose_category)
        }

        // The loading overlay follows showLoading on every render.
        if (it.showLoading) {
            binding.flLoading.visible()
        } else {
            binding.flLoading.gone()
        }

        // A non-null result goes back to the caller under WEDDING_SECTION with RESULT_OK, and the
        // activity finishes through the navigator.
        if (it.result != null) {
            navigator
                .withExtraResult(WEDDING_SECTION, it.result)
                .withResultCode(Activity.RESULT_OK)
                .finishWithResult()
        }

        // Save is re-evaluated on every render, so any change to title, category or date can
        // enable or disable it.
        binding.btnSave.isEnabled = isValidForm(it)
    }

    /**
     * A valid form needs a non-blank title and a chosen category. New tasks also need a selected
     * month that has not yet passed, using the same first-of-next-month cutoff as the overdue
     * check, so a new task dated last month cannot be saved. Edits accept any date.
     */
    private fun isValidForm(it: WeddingChecklistFormUIModel): Boolean {
        return if (it.title.isBlank() || it.selectedCategory == null) false
        else if (viewModel.originalChecklist == null) {
            DateTime.now().isBefore(it.selectedDate.plusMonths(1)
                .withDayOfMonth(1).withTimeAtStartOfDay())
        } else true
    }

    /**
     * A new task reaches the discard dialog setup only when title and notes are both non-blank, a
     * category is chosen and the selected date is not today. Every other new-task state exits
     * directly. An edit reaches the discard-changes setup when isEdited is true, and otherwise
     * exits directly.
     */
    override fun onBackPressed() {
        if (viewModel.originalChecklist == null) {
            if (!binding.etTitle.text.isNullOrBlank() && !binding.etNotes.text.isNullOrBlank()) {
                if (viewModel.selectedCategory != null
                    && !viewModel.selectedDate.toLocalDate().equals(LocalDate())) {
                    val dialog = CustomTwoButtonDialog(this)
                    dialog.setEnableTitle(true)
                    dialog.setTitleText(getString(R.string.wedding_checklist_form_dialog_title_discard))
                    dialog.setBodyText(getString(R.string.wedding_checklist_form_dialog_message_discard))
                    dialog.setLeftButtonText(getString(R.string.wedding_checklist_form_dialog_button_delete))
                    dialog.setRightButtonText(getString(R.string.wedding_checklist_form_dialog_button_cancel))
                    dialog.setLeftButtonOnClickListener {
                        // Calling super skips this override's checks, so confirming leaves the
                        // screen instead of looping back into the same branch.
                        super.onBackPressed()
                    }
                    dialog.setRightButtonOnClickListener { dialog.dismiss() }
                } else {
                    super.onBackPressed()
                }
            } else {
                super.onBackPressed()
            }
        } else if (viewModel.isEdited) {
            val dialog = CustomTwoButtonDialog(this)
            dialog.setEnableTitle(true)
            dialog.setTitleText(getString(R.string.wedding_checklist_form_dialog_title_discard_changes))
            dialog.setBodyText(getString(R.string.wedding_checklist_form_dialog_message_discard_changes))
            dialog.setLeftButtonText(getString(R.string.wedding_checklist_form_dialog_button_discard_changes))
            dialog.setRightButtonText(getString(R.string.wedding_checklist_form_dialog_button_back))
            dialog.setLeftButtonOnClickListener {
                super.onBackPressed()
            }
            dialog.setRightButtonOnClickListener {
                dialog.dismiss()
            }
        } else {
            super.onBackPressed()
        }
    }

    /**
     * These are the intent extra keys read in onCreate and the result key written when the screen
     * finishes with a result.
     */
    companion object {
        const val EXTRA_EDITED_CHECKLIST = "edited_checklist"
        const val EXTRA_TASK_ID = "task_id"
        const val EXTRA_TRACKING_BUTTON_NAME = "button_name"
        const val WEDDING_SECTION = "wedding_section"
    }

}
