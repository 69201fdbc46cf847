package app.context

interface TypeParameterProvider : na.g {
    /**
     * The result is nullable, so callers must handle null.
     */
    fun getTypeParameters(): ba.f?
}
