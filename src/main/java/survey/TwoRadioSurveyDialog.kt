/*
 * Shows two single-choice questions with three options each, labelled from SurveyConfig, and logs
 * both chosen labels to Firebase Analytics as a "prox_survey" event. SurveyDialog attaches the
 * layout before this onCreate fills it, and routes its submit and cancel buttons to trySubmit and
 * logCancelEvent.
 */
package survey

import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import app.survey.DialogSurvey4Binding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.SurveyConfig

class TwoRadioSurveyDialog(
    context: Context,
    private val binding: DialogSurvey4Binding,
    private val surveyConfig: SurveyConfig
): SurveyDialog(context, binding.root) {

    override fun logCancelEvent() {
        val bundle = Bundle().apply {
            putString("event_type", "click_cancel")
            putString("survey_name", surveyConfig.name)
        }
        Firebase.analytics.logEvent("prox_survey", bundle)
    }

    override fun trySubmit(): Boolean {
        // Both groups need a selection. A -1 from either means nothing is checked there, so false
        // is returned and the shell's toast is shown instead of logging.
        return if (binding.groupQuestion1.checkedRadioButtonId != -1 && binding.groupQuestion2.checkedRadioButtonId != -1) {
            val bundle = Bundle().apply {
                putString("event_type", "click_submit")
                putString("survey_name", surveyConfig.name)
                putString("question_1", binding.questionText1.text.toString())
                putString("answer_1", findViewById<RadioButton>(binding.groupQuestion1.checkedRadioButtonId).text.toString())
                putString("question_2", binding.questionText2.text.toString())
                // Each answer is the label text of the checked button, found through the dialog's
                // view tree.
                putString("answer_2", findViewById<RadioButton>(binding.groupQuestion2.checkedRadioButtonId).text.toString())
            }
            Firebase.analytics.logEvent("prox_survey", bundle)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.questionText1.text = surveyConfig.question1
        binding.option11.text = surveyConfig.option1
        binding.option12.text = surveyConfig.option2
        binding.option13.text = surveyConfig.option3

        binding.questionText2.text = surveyConfig.question2
        // The second group uses option5 to option7, and this dialog does not use option4.
        binding.option21.text = surveyConfig.option5
        binding.option22.text = surveyConfig.option6
        binding.option23.text = surveyConfig.option7
    }
}
