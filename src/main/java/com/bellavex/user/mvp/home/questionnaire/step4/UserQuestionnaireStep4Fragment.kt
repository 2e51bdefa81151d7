/*
 * Shows the wedding-date step of the user questionnaire, where year, month and day are picked from
 * bottom-sheet lists and held as strings, with a "haven't decided" checkbox as the alternative.
 * Each picker needs the field before it: month opens only once a year is set, and day only once a
 * month is set. Changing the year or month clears a held day that the new month lacks. The
 * presenter is attached when the view is created and gets each selection. The draft's initial
 * values are kept so that revertWeddingDate can restore them.
 */
package com.bellavex.user.mvp.home.questionnaire.step4

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bellavex.android.architecture.mvp.BaseView
import com.bellavex.user.R
import com.bellavex.user.commons.helper.tag.ButtonNameTag
import com.bellavex.user.commons.helper.tag.ScreenNameTag
import com.bellavex.user.databinding.FragmentUserQuestionaireStep4Binding
import com.bellavex.user.fragment.base.BaseFragment
import com.bellavex.user.mvp.home.questionnaire.QuestionnaireValidation
import com.bellavex.user.mvp.home.questionnaire.UserQuestionnaireActivity
import com.bellavex.user.mvp.home.questionnaire.model.DraftQuestionnaire
import com.google.inject.Inject
import com.jakewharton.rxbinding.widget.RxCompoundButton
import com.jakewharton.rxbinding.widget.RxTextView
import java.text.DateFormatSymbols
import java.util.Calendar
import org.joda.time.DateTime
import rx.Observable

class UserQuestionnaireStep4Fragment : BaseFragment(), QuestionnaireValidation, UserQuestionnaireStep4Contract.View {
    var date: String? = null
    var month: String? = null
    var year: String? = null
    /**
     * Initial values taken from the draft in onViewVisible and used only by revertWeddingDate.
     */
    var initDate: String? = null
    var initMonth: String? = null
    var initYear: String? = null

    companion object {
        @JvmStatic
        fun newInstance(): UserQuestionnaireStep4Fragment {
            val args = Bundle()
            val fragment = UserQuestionnaireStep4Fragment()
            fragment.arguments = args
            return fragment
        }
    }

    @Inject
    private var presenter: UserQuestionnaireStep4Contract.Presenter? = null

    private var _binding: FragmentUserQuestionaireStep4Binding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentUserQuestionaireStep4Binding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs before the listeners are set, so the injected presenter must already be present or
        // the non-null assertion throws.
        initializePresenter()

        binding.etYear.setOnClickListener {
            // The list holds 11 entries, from the current year Y through Y+10, each pairing the
            // year number with its text.
            val listYear = mutableListOf<Pair<Int, String>>()
            val currentYear = DateTime.now().year
            for (i in currentYear..currentYear + 10) {
                listYear.add(Pair(i, i.toString()))
            }
            val bottomSheet = ListBottomSheetFragment.newInstance(getString(R.string.wedding_detail_select_year), listYear, year) {
                setWeddingYear(it.second)
            }
            bottomSheet.show(childFragmentManager, bottomSheet.tag)
        }
        binding.etMonth.setOnClickListener {
            if (!year.isNullOrBlank()) {
                // The first value of each pair is the 1-based month number and the second is the
                // localized month name, so in month 5 of the current year the range starts at
                // index 4 and yields (5, fifth month) through (12, twelfth month).
                val listMonth = mutableListOf<Pair<Int,String>>()
                // In the current year, past months are not offered
                for (i in (if (year == DateTime.now().year.toString()) DateTime.now().monthOfYear-1 else 0)..11) {
                    listMonth.add(Pair(i+1, DateFormatSymbols().months[i]))
                }
                // The held month is a number string, so the currently selected entry is looked up
                // by its name at index month-1.
                val bottomSheet = ListBottomSheetFragment.newInstance(getString(R.string.wedding_detail_select_month), listMonth, month?.let { DateFormatSymbols().months[it.toInt()-1] }) {
                    setWeddingMonth(it.first.toString())
                }
                bottomSheet.show(childFragmentManager, bottomSheet.tag)
            }
        }
        binding.etDate.setOnClickListener {
            if (!month.isNullOrBlank()) {
                val cal = Calendar.getInstance()
                // Sets the calendar to day 1 of the chosen month (Calendar months are 0-based), so
                // that getActualMaximum gives that month's length, for example 29 for February in
                // a leap year and 28 otherwise.
                cal[year!!.toInt(), month!!.toInt() - 1] = 1
                val dateList = mutableListOf<Pair<Int, String>>()
                val lastDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                // In the current month, past days are not offered
                for (i in (if (year == DateTime.now().year.toString() && month == DateTime.now().monthOfYear.toString()) DateTime.now().dayOfMonth else 1)..lastDate) {
                    dateList.add(Pair(i, i.toString()))
                }
                val bottomSheet = ListBottomSheetFragment.newInstance(getString(R.string.wedding_detail_select_date), dateList, date) {
                    setWeddingDate(it.second)
                }
                bottomSheet.show(childFragmentManager, bottomSheet.tag)
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun isValidYearObservable(): Observable<Boolean> {
        return RxTextView.textChanges(binding.etYear).map {
            // The checkbox state is read only when the year text changes; checkbox toggles reach
            // the combined result through isCheckObservable.
            !it.isNullOrBlank() && !binding.checkBoxHaventDecide.isChecked
        }
    }

    private fun isCheckObservable(): Observable<Boolean> {
        // While subscribed, checking the box disables all three pickers and unchecking re-enables
        // them.
        return RxCompoundButton.checkedChanges(binding.checkBoxHaventDecide).doOnNext {
            binding.etYear.isEnabled = !it
            binding.etMonth.isEnabled = !it
            binding.etDate.isEnabled = !it
        }
    }

    override fun validationObservable(): Observable<Boolean> {
        // Valid when a year is entered with the box unchecked, or whenever the box is checked;
        // combineLatest emits only after both sources have produced a value.
        return Observable.combineLatest(isValidYearObservable(), isCheckObservable()) { year, check ->
            year || check
        }
    }

    override fun isQuestionnaireFinished(): Boolean {
        return false
    }

    override fun onClickNext() {
        sendClickEvent(ButtonNameTag.NEXT)
        presenter!!.onClickNext()
    }

    override fun onViewVisible(draftQuestionnaire: DraftQuestionnaire) {
        // An initial value is recorded only when the draft holds both the current and the initial
        // value for that field.
        if (draftQuestionnaire.weddingDate != null && draftQuestionnaire.initWeddingDate != null) {
            initDate = draftQuestionnaire.initWeddingDate.toString()
        }
        if (draftQuestionnaire.weddingMonth != null  && draftQuestionnaire.initWeddingMonth != null) {
            initMonth = draftQuestionnaire.initWeddingMonth.toString()
        }
        if (draftQuestionnaire.weddingYear != null  && draftQuestionnaire.initWeddingYear != null) {
            initYear = draftQuestionnaire.initWeddingYear.toString()
        }
        presenter!!.onViewVisible(draftQuestionnaire)
    }

    override fun getNextButtonLabel(): String {
        return getString(R.string.user_questionaire_next)
    }

    override fun initializePresenter() {
        presenter!!.attachView(this)
    }

    override fun setWeddingDate(weddingDate: String?) {
        date = weddingDate
        // A null clears the field without telling the presenter, so callers that clear the day
        // also clear it on the presenter themselves.
        if (weddingDate == null) {
            binding.etDate.setText(null)
        } else {
            binding.etDate.setText(weddingDate)
            presenter!!.setWeddingDate(date)
        }
    }

    override fun getWeddingDate(): String? {
        return date
    }

    override fun setWeddingMonth(weddingMonth: String?) {
        month = weddingMonth
        if (weddingMonth == null) {
            binding.etMonth.setText(null)
        } else {
            // The month is stored as its number string, for example "2", but shown as the
            // localized name.
            binding.etMonth.setText(DateFormatSymbols().months[weddingMonth.toInt() - 1])
            presenter!!.setWeddingMonth(month)
            // Clear the selected date if it does not exist in the new month
            if (!year.isNullOrEmpty() && !weddingDate.isNullOrEmpty()) {
                val cal = Calendar.getInstance()
                cal[year!!.toInt(), month!!.toInt() - 1] = 1
                val lastDate = cal.getActualMaximum(Calendar.DAY_OF_MONTH)
                if (weddingDate!!.toInt() > lastDate) {
                    setWeddingDate(null)
                    presenter!!.setWeddingDate(null)
                }
            }
        }
    }

    override fun getWeddingMonth(): String? {
        return month
    }

    override fun setWeddingYear(weddingYear: String?) {
        binding.etYear.setText(weddingYear)
        year = weddingYear
        // Clear the selected date if it does not exist in the selected month of the new year
        if (!year.isNullOrEmpty() && !month.isNullOrEmpty() && !date.isNullOrEmpty()) {
            val cal = Calendar.getInstance()
            cal[year!!.toInt(), month!!.toInt() - 1] = 1
            if (date!!.toInt() > cal.getActualMaximum(Calendar.DAY_OF_MONTH)) {
                setWeddingDate(null)
                presenter!!.setWeddingDate(null)
            }
        }
    }

    override fun getWeddingYear(): String? {
        return year
    }

    override fun setHaventDecideDate(haventDecideDate: Boolean) {
        binding.checkBoxHaventDecide.isChecked = haventDecideDate
    }

    override fun isHaventDecideDate(): Boolean {
        return binding.checkBoxHaventDecide.isChecked
    }

    override fun setDraftQuestionnaire(draftQuestionnaire: DraftQuestionnaire) {
        val activity = activity as UserQuestionnaireActivity?
        activity!!.onSaveQuestionnaireAsDraft(draftQuestionnaire)
    }

    override fun getScreeNameTag(): ScreenNameTag {
        return ScreenNameTag.WEDDING_DETAILS_DATE
    }

    fun revertWeddingDate() {
        // The day is restored first so that the following month and year setters can clear it if
        // it does not exist in the restored month.
        setWeddingDate(initDate)
        setWeddingMonth(initMonth)
        setWeddingYear(initYear)
    }
}
