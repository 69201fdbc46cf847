/*
 * Shows a one-question multiple-choice survey with four checkboxes labelled from SurveyConfig, and
 * logs the chosen labels to Firebase Analytics as a "prox_survey" event. SurveyDialog's onCreate
 * attaches this layout to its shell, so the labels are filled in after super.onCreate. The shell's
 * buttons call trySubmit and logCancelEvent. A true result shows the submitted layout and closes
 * the dialog after a second, and a false one shows a toast.
 */
package survey

import android.content.Context
import android.os.Bundle
import app.survey.DialogSurvey3Binding
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.SurveyConfig

class CheckboxSurveyDialog(
    context: Context,
    private val binding: DialogSurvey3Binding,
    private val surveyConfig: SurveyConfig
): SurveyDialog(context, binding.root) {

    /**
     * Runs when "not now" is pressed, just before the dialog is cancelled. Only the survey name is
     * logged, with no answers.
     */
    override fun logCancelEvent() {
        val bundle = Bundle().apply {
            putString("event_type", "click_cancel")
            putString("survey_name", surveyConfig.name)
        }
        Firebase.analytics.logEvent("prox_survey", bundle)
    }

    /**
     * Returns false without logging when no box is checked, which makes the shell show its
     * completion toast.
     */
    override fun trySubmit(): Boolean {
        return if (binding.checkOption1.isChecked || binding.checkOption2.isChecked || binding.checkOption3.isChecked || binding.checkOption4.isChecked) {
            // Labels are appended in option order, and each of the first three is followed by ",
            // ". With options 1 and 4 checked and labels "A" and "D", the answer is "A, D".
            var values = ""
            if (binding.checkOption1.isChecked) {
                values += "${binding.checkOption1.text}, "
            }
            if (binding.checkOption2.isChecked) {
                values += "${binding.checkOption2.text}, "
            }
            if (binding.checkOption3.isChecked) {
                values += "${binding.checkOption3.text}, "
            }
            if (binding.checkOption4.isChecked) {
                values += "${binding.checkOption4.text}"
            }

            val bundle = Bundle().apply {
                putString("event_type", "click_submit")
                putString("survey_name", surveyConfig.name)
                // The question is logged as displayed, and onCreate set that text from question1.
                putString("question_1", binding.questionText.text.toString())
                putString("answer_1", values)
            }
            Firebase.analytics.logEvent("prox_survey", bundle)
            true
        } else {
            false
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.questionText.text = surveyConfig.question1
        binding.checkOption1.text = surveyConfig.option1
        binding.checkOption2.text = surveyConfig.option2
        binding.checkOption3.text = surveyConfig.option3
        binding.checkOption4.text = surveyConfig.option4
    }
}
