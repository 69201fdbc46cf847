package config

/**
 * Texts of one survey: [name] is logged with every answer; each dialog type shows the questions and options it has
 * room for (TwoRadioSurveyDialog: option1..3 then option5..7).
 */
data class SurveyConfig(
    val name: String,
    val question1: String,
    val question2: String = "",
    val option1: String = "",
    val option2: String = "",
    val option3: String = "",
    val option4: String = "",
    val option5: String = "",
    val option6: String = "",
    val option7: String = "",
    val placeholder: String = ""
)
