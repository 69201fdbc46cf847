/*
 * Shows a survey with a four-option single choice followed by a required free-text answer, both
 * labelled from SurveyConfig, and logs them to Firebase Analytics as a "prox_survey" event.
 * SurveyDialog attaches the layout and routes its submit and cancel buttons to trySubmit and
 * logCancelEvent.
 */
package survey

import android.content.Context
import android.os.Bundle
import android.widget.RadioButton
import app.survey.DialogSurvey1Binding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.SurveyConfig

class RadioTextSurveyDialog(
    context: Context,
    private val binding: DialogSurvey1Binding,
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
        // Both parts are required. A missing selection (id -1) or text that is blank after
        // trimming returns false, so nothing is logged and the shell shows a toast.
        return if (binding.groupQuestion1.checkedRadioButtonId != -1 && binding.answerText2.text.trim().isNotEmpty()) {
            val bundle = Bundle().apply {
                putString("event_type", "click_submit")
                putString("survey_name", surveyConfig.name)
                putString("question_1", binding.questionText1.text.toString())
                // The answer is the label of the checked button, found through the dialog's view
                // tree.
                putString("answer_1", findViewById<RadioButton>(binding.groupQuestion1.checkedRadioButtonId).text.toString())
                putString("question_2", binding.questionText2.text.toString())
                // The text is trimmed before logging, so "  fine " is sent as "fine".
                putString("answer_2", binding.answerText2.text.trim().toString())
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
        binding.option1.text = surveyConfig.option1
        binding.option2.text = surveyConfig.option2
        binding.option3.text = surveyConfig.option3
        binding.option4.text = surveyConfig.option4
        binding.questionText2.text = surveyConfig.question2
        // The placeholder is only a hint and is never read back as an answer.
        binding.answerText2.hint = surveyConfig.placeholder
    }

}
