package app.descriptor

interface InlineDescriptor : d9.c_2 {
    /**
     * Any d9.c_2 implementing this must also answer isInline.
     */
    fun isInline(): Boolean
}
