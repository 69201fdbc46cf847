/*
 * Runs four survey dialog types, each on a binding inflated in a plain Activity with one
 * SurveyConfig, and checks the analytics event that a submit logs. The answers helper holds the
 * shared path: an empty submit is refused with a toast and logs nothing. Then, after the test's
 * choices, a submit closes the dialog and logs a prox_survey click_submit event whose bundle each
 * test checks.
 */
package survey

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import app.survey.DialogSurvey1Binding
import app.survey.DialogSurvey3Binding
import app.survey.DialogSurvey4Binding
import app.survey.SurveyQuestionBinding
import com.brinedor.proxads.R
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import config.SurveyConfig
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class SurveyDialogTest {
    /**
     * Survey name s1, questions Q1? and Q2?, and option texts a to g; the logged answers are these
     * texts.
     */
    private val config = SurveyConfig("s1", "Q1?", "Q2?", "a", "b", "c", "d", "e", "f", "g", "tell us")
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A getter, so each read sees the current list; comparing its size around the empty submit
     * proves that nothing was logged.
     */
    private val events get() = Firebase.analytics.events

    /** Shows the dialog, checks the question, submits empty (refused), chooses, submits; returns the logged answers. */
    private fun answers(dialog: SurveyDialog, question: TextView, choose: () -> Unit): Bundle {
        dialog.show()
        assertEquals("Q1?", question.text.toString())
        val before = events.size
        dialog.findViewById<TextView>(R.id.btn_submit).performClick()
        assertEquals(before, events.size)
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Please complete"))
        choose()
        dialog.findViewById<TextView>(R.id.btn_submit).performClick()
        // One second of main-looper time passes so that a dismissal posted within it has run
        // before isShowing is checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertFalse(dialog.isShowing)
        val (name, params) = events.last()
        assertEquals("prox_survey" to "click_submit", name to params!!.getString("event_type"))
        assertEquals("s1", params.getString("survey_name"))
        return params
    }

    private fun Bundle.answerPair() = getString("answer_1") to getString("answer_2")

    @Test
    fun radioText_logsChoiceAndText() {
        val b = DialogSurvey1Binding.inflate(activity.layoutInflater)
        val logged = answers(RadioTextSurveyDialog(activity, b, config), b.questionText1) {
            b.option3.isChecked = true
            // Typed with spaces around it and logged as slow, so the dialog trims the text.
            b.answerText2.setText(" slow ")
        }
        assertEquals("c" to "slow", logged.answerPair())
    }

    @Test
    fun checkbox_logsAllTicked() {
        val b = DialogSurvey3Binding.inflate(activity.layoutInflater)
        val logged = answers(CheckboxSurveyDialog(activity, b, config), b.questionText) {
            // The two ticks are logged as one answer_1 string, joined by a comma and a space.
            b.checkOption1.isChecked = true
            b.checkOption4.isChecked = true
        }
        assertEquals("a, d", logged.getString("answer_1"))
    }

    @Test
    fun twoRadio_logsBothChoices_secondFromOptionsFiveToSeven() {
        val b = DialogSurvey4Binding.inflate(activity.layoutInflater)
        val logged = answers(TwoRadioSurveyDialog(activity, b, config), b.questionText1) {
            // Logged as b and g: the second answer comes from options five to seven.
            b.option12.isChecked = true
            b.option23.isChecked = true
        }
        assertEquals("b" to "g", logged.answerPair())
    }

    @Test
    fun otherOption_needsTextOnlyWhenOtherChosen() {
        val b = SurveyQuestionBinding.inflate(activity.layoutInflater)
        val logged = answers(OtherOptionSurveyDialog(activity, b, config), b.txtQuestion) {
            // The text box for the other option must be shown before any text is typed; answer_1
            // is then d and answer_2 is the typed text.
            b.radOptionOther.isChecked = true
            assertTrue(b.layoutQuestionOther.isShown)
            b.txtAnswerOther.setText("faster")
        }
        assertEquals("d" to "faster", logged.answerPair())
    }
}
