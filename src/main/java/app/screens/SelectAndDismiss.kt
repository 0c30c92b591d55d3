package app.screens

/**
 * A sheet's item selection (ComposeLambda kinds 0 and 3): hands the chosen item to [onSelect],
 * then closes the sheet with [onDismiss].
 */
class SelectAndDismiss(
    private val onSelect: Function1<*, *>,
    private val onDismiss: Function0<*>,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        (onSelect as (Any?) -> Any?)(item)
        onDismiss()
    }
}
