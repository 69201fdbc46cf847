package lexer

enum class ScanPhase {
    BEGINNING,
    MIDDLE,
    AFTER_DOT;
    companion object {
        /**
         * enumConstants yields the phases in declaration order, like values().
         */
        fun allPhases() = ScanPhase::class.java.enumConstants // Returns all defined phases
    }
}
