package app.toggle

/** An on/off switch. */
interface Toggle {
    fun isEnabled(): Boolean
}

/** The toggle used when nothing else is configured: off. */
class DefaultToggle : Toggle {
    /**
     * Fixed at false, so callers never see this toggle enabled.
     */
    override fun isEnabled(): Boolean = false
}
