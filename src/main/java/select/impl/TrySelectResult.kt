package select.impl

/**
 * The detailed outcome returned by trySelectDetailed, in place of a plain Boolean.
 */
internal enum class TrySelectResult {
    /**
     * Successfully selected the clause.
     */
    SUCCESSFUL,

    /**
     * The clause has to be registered again.
     */
    REREGISTER,

    /**
     * The select instance has been cancelled.
     */
    CANCELLED,

    /**
     * The select instance has been already selected
     */
    ALREADY_SELECTED
}
