package Ab

/** A text field's value change that hands the new text to [onValueChange] (the password field's). */
class Z0_2(private val onValueChange: Function1<*, *>, private val kind: Int) : Function1<String, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(value: String) {
        (onValueChange as Function1<Any?, Any?>).invoke(value)
    }
}
