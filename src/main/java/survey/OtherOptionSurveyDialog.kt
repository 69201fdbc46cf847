/*
 * Shows a single-choice survey of three options plus an "other" option that reveals a free-text
 * question, and logs the result to Firebase Analytics as a "prox_survey" event. onCreate fills the
 * labels and hint from SurveyConfig after SurveyDialog has attached the layout. It also registers
 * a listener that shows or hides the free-text section whenever the selection changes.
 */
package survey

import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import app.survey.SurveyQuestionBinding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.SurveyConfig

class OtherOptionSurveyDialog(
    context: Context,
    private val binding: SurveyQuestionBinding,
    private val surveyConfig: SurveyConfig
): SurveyDialog(context, binding.rootLayout) {

    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        toggleOtherInput(group, checkedId)
    }

    /**
     * Both parameters are unused. Visibility follows only whether radOptionOther is checked, and
     * GONE hides the section without leaving space.
     */
    private fun toggleOtherInput(radioGroup: RadioGroup, checkId: Int) {
        if (binding.radOptionOther.isChecked) {
            binding.layoutQuestionOther.isVisible = true
        } else {
            binding.layoutQuestionOther.isGone = true
        }
    }

    override fun logCancelEvent() {
        val bundle = Bundle().apply {
            putString("event_type", "click_cancel")
            putString("survey_name", surveyConfig.name)
        }
        Firebase.analytics.logEvent("prox_survey", bundle)
    }

    override fun trySubmit(): Boolean {
        // Accepts a selection only, plus non-blank text when "other" is picked. With "other"
        // chosen and only spaces typed, the trimmed text is empty, so false is returned and a
        // toast is shown.
        return if (binding.grpQuestion.checkedRadioButtonId != -1 && (!binding.radOptionOther.isChecked || binding.txtAnswerOther.text.trim().isNotEmpty())) {
            val bundle = Bundle().apply {
                putString("event_type", "click_submit")
                putString("survey_name", surveyConfig.name)
                putString("question_1", binding.txtQuestion.text.toString())
                // The checked id is found through the dialog, whose content holds this layout.
                putString("answer_1", findViewById<RadioButton>(binding.grpQuestion.checkedRadioButtonId).text.toString())
                putString("question_2", binding.txtQuestionOther.text.toString())
                // answer_2 is empty unless "other" is selected, so text typed before switching
                // away is not logged.
                putString("answer_2", if (binding.radOptionOther.isChecked) binding.txtAnswerOther.text.trim().toString() else "")
            }
            Firebase.analytics.logEvent("prox_survey", bundle)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.grpQuestion.setOnCheckedChangeListener(checkedChangeListener)
        binding.txtQuestion.text = surveyConfig.question1
        binding.radOption1.text = surveyConfig.option1
        binding.radOption2.text = surveyConfig.option2
        binding.radOption3.text = surveyConfig.option3
        // The "other" button takes its label from option4.
        binding.radOptionOther.text = surveyConfig.option4
        binding.txtQuestionOther.text = surveyConfig.question2
        binding.txtAnswerOther.hint = surveyConfig.placeholder
    }
}
