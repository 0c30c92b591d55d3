/*
 * Turns a title and body pair into a SaveSavedReply action on the view model; both kinds send the
 * identical action.
 */
package app.reply.send

class TitleBodyLambda(private val kind: Int, private val viewModel: SavedReplyViewModel) : Function2<String, String, Unit> {
    override fun invoke(p1: String, p2: String) {
        when (kind) {
            0 -> {
                viewModel.handleAction(SaveSavedReply(p1, p2))
            }
            else -> {
                viewModel.handleAction(SaveSavedReply(p1, p2))
            }
        }
    }
}
