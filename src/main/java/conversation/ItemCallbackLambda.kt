package conversation

/** A row's click: hands [item] to [callback] (kind 1: edit, kind 2: delete a conversation tag). */
class ItemCallbackLambda(
    private val callback: Function1<Any, Unit>,
    private val item: Any,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = callback(item)
}
