package app.context

interface ClassDescriptorProvider : na.g {
    /**
     * The return is non-null, so every implementor must have a c9.e.
     */
    fun getClassDescriptor(): c9.e
}
