package app.chat

import app.country.Country

/**
 * Forwards draft edits to the view model. [kind] selects the event:
 * - 0: DefaultCountryChanged
 * - 1: MessageBodyUpdated, marked as manually typed
 * - otherwise: ClientNumberUpdated
 */
internal class DraftEventHandler(
    private val viewModel: ChatViewModel,
    private val `kind`: Int
) : Function1<Any?, Unit> {
    /**
     * A payload that does not match kind throws ClassCastException. Only kind 1 marks the text as
     * manually typed.
     */
    override operator fun invoke(any: Any?) {
        val viewModel: ChatViewModel = this.viewModel
        when (kind) {
            0 -> viewModel.handleAction(DefaultCountryChanged(any as Country))
            1 -> viewModel.handleAction(MessageBodyUpdated(any as String, true))
            else -> viewModel.handleAction(ClientNumberUpdated(any as String))
        }
    }
}
