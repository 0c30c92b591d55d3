package app.ui.options

/**
 * One row of the filter sheet: a selected [option] goes to [onUnselect], any other to [onSelect].
 */
class OptionToggle(
    val kind: Int,
    val onUnselect: Function1<*, *>,
    val option: Any?,
    val onSelect: Function1<*, *>,
    val selected: Boolean
) : () -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke() {
        ((if (selected) onUnselect else onSelect) as (Any?) -> Any?).invoke(option)
    }
}
