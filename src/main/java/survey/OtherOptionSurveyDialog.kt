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

/**
 * Single-choice dialog whose "other" option reveals a free-text input for details.
 */
class OtherOptionSurveyDialog(
    context: Context,
    private val binding: SurveyQuestionBinding,
    private val surveyConfig: SurveyConfig
): SurveyDialog(context, binding.root) {

    private val checkedChangeListener = RadioGroup.OnCheckedChangeListener { group, checkedId ->
        toggleOtherInput(group, checkedId)
    }

    /**
     * Only the checked state of the "other" button decides visibility. isGone hides the input
     * without keeping its space in the layout.
     */
    private fun toggleOtherInput(radioGroup: RadioGroup, checkId: Int) {
        if (binding.optionOther.isChecked) {
            binding.otherLayout.isVisible = true
        } else {
            binding.otherLayout.isGone = true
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
        // A selection is required. The free text must be non-blank only when "other" is chosen.
        return if (binding.questionGroup.checkedRadioButtonId != -1 && (!binding.optionOther.isChecked || binding.txtAnswerOther.text.trim().isNotEmpty())) {
            val bundle = Bundle().apply {
                putString("event_type", "click_submit")
                putString("survey_name", surveyConfig.name)
                putString("question_1", binding.questionText.text.toString())
                putString("answer_1", findViewById<RadioButton>(binding.questionGroup.checkedRadioButtonId).text.toString())
                putString("question_2", binding.otherQuestionText.text.toString())
                // answer_2 is an empty string when "other" is not chosen, so the key is always
                // present in the event.
                putString("answer_2", if (binding.optionOther.isChecked) binding.txtAnswerOther.text.trim().toString() else "")
            }
            Firebase.analytics.logEvent("prox_survey", bundle)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The listener is attached here, so the text input follows every selection change made
        // while the dialog is shown.
        binding.questionGroup.setOnCheckedChangeListener(checkedChangeListener)
        binding.questionText.text = surveyConfig.question1
        binding.option1.text = surveyConfig.option1
        binding.option2.text = surveyConfig.option2
        binding.option3.text = surveyConfig.option3
        binding.optionOther.text = surveyConfig.option4
        binding.otherQuestionText.text = surveyConfig.question2
        binding.txtAnswerOther.hint = surveyConfig.placeholder
    }
}
