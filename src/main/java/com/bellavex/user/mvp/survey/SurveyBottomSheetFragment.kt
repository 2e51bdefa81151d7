/*
 * Shows a survey in a bottom sheet where the user picks a score from 0 to 10 on a seek bar. The
 * survey must come in through the arguments set by newInstance, or building the view throws. Each
 * drag by the user recolours the icon, the bar and the chosen indicator label by score band, and
 * it clears the other labels. Submit sends the survey and the current progress to listener, and
 * onViewCreated reports the opening. listener is a plain field, so while it is null both events
 * are dropped.
 */
package com.bellavex.user.mvp.survey

import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bellavex.android.api.model.survey.Survey
import com.bellavex.user.R
import com.bellavex.user.ktx.extension.toSpannedHtml
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class SurveyBottomSheetFragment: BottomSheetDialogFragment() {

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    val root = inflater.inflate(R.layout.bottom_sheet_survey, container, false)

    // Fails fast, because every later step needs the survey; only newInstance puts it in the
    // arguments.
    val survey = arguments?.getParcelable<Survey>(ARG_SURVEY) ?: throw IllegalStateException("Survey can't be null!")
    root.findViewById<ImageView>(R.id.buttonClose).setOnClickListener {
      dismiss()
    }
    root.findViewById<TextView>(R.id.textViewTitle).text = survey.title.toSpannedHtml()
    if (survey.description.isNullOrBlank()) {
      root.findViewById<TextView>(R.id.textViewSubtitle).visibility = View.GONE
    } else {
      root.findViewById<TextView>(R.id.textViewSubtitle).text = survey.description.toSpannedHtml()
      root.findViewById<TextView>(R.id.textViewSubtitle).visibility = View.VISIBLE
    }
    root.findViewById<SeekBar>(R.id.seekBar).setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
      override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
        // Only drags by the user restyle the sheet, so progress set in code leaves the indicators
        // as they are.
        if (fromUser) {
          // Set arrow down
          findIndicatorByValue(root, progress)?.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_survey_arrow, 0, 0)

          // Change icon and colors by score range
          when (progress) {
            // Bands are 0–6 red, 7–8 yellow and 9–10 green; any progress above 10 matches no
            // branch, so only the arrow and reset steps run.
            0, 1, 2, 3, 4, 5, 6 -> {
              root.findViewById<ImageView>(R.id.imageViewIcon).setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_survey_red))
              findIndicatorByValue(root, progress)?.setTextColor(ContextCompat.getColor(root.context, R.color.surveyRed))
              seekBar?.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.surveyRed))
            }
            7, 8 -> {
              root.findViewById<ImageView>(R.id.imageViewIcon).setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_survey_yellow))
              findIndicatorByValue(root, progress)?.setTextColor(ContextCompat.getColor(root.context, R.color.surveyYellow))
              seekBar?.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.surveyYellow))
            }
            9, 10 -> {
              root.findViewById<ImageView>(R.id.imageViewIcon).setImageDrawable(ContextCompat.getDrawable(root.context, R.drawable.img_survey_green))
              findIndicatorByValue(root, progress)?.setTextColor(ContextCompat.getColor(root.context, R.color.surveyGreen))
              seekBar?.progressTintList = ColorStateList.valueOf(ContextCompat.getColor(root.context, R.color.surveyGreen))
            }
          }

          // Reset the other indicators
          for(i in 0..10) {
            if (i != progress) {
              findIndicatorByValue(root, i)?.setTextColor(Color.parseColor("#041E40"))
              findIndicatorByValue(root, i)?.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }
          }
        }
      }

      override fun onStartTrackingTouch(seekBar: SeekBar?) {

      }

      override fun onStopTrackingTouch(seekBar: SeekBar?) {

      }
    })
    root.findViewById<Button>(R.id.buttonSubmit).setOnClickListener {
      // Sends the bar's current position even if the user never moved it.
      listener?.onSubmit(survey, root.findViewById<SeekBar>(R.id.seekBar).progress)
    }

    return root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // Reads the arguments again, so onOpen fires each time the view is created.
    val survey = arguments?.getParcelable<Survey>(ARG_SURVEY) ?: throw IllegalStateException("Survey can't be null!")
    listener?.onOpen(survey)
  }

  private fun findIndicatorByValue(root: View, value: Int): TextView? {
    // Finds the label by the name "textViewIndicator" plus the value; getIdentifier returns 0 when
    // no such id exists, and that becomes null so callers skip it.
    val id = resources.getIdentifier("textViewIndicator$value", "id", root.context?.packageName)
    return if (id == 0) null else root.findViewById<TextView>(id)
  }

  /**
   * Not kept in the arguments, so a fragment recreated by the system has no listener until one is
   * set again.
   */
  var listener: Listener? = null

  interface Listener {
    fun onOpen(survey: Survey)
    fun onSubmit(survey: Survey, score: Int)
  }

  companion object {
    /**
     * Puts the survey in the arguments Bundle, which survives recreation, unlike constructor
     * parameters.
     */
    fun newInstance(survey: Survey): SurveyBottomSheetFragment {
      val fragment = SurveyBottomSheetFragment()
      val args = Bundle()
      args.putParcelable(ARG_SURVEY, survey)
      fragment.arguments = args
      return fragment
    }
  }

}

/**
 * Key shared by newInstance and both reads of the survey.
 */
private const val ARG_SURVEY = "argSurvey"
