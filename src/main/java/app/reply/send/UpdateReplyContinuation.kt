package app.reply.send

import app.inbox.SavedReply
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import app.state.Loaded

    suspend fun updateReply(viewModel: SavedRepliesViewModel, reply: SavedReply) {
        // Suspends until the dialog state is no longer Idle.
        val body = viewModel.dialogState.filter { it !is Idle }.first().let { dialogState ->
            /**
             * Replace '{{...}}' placeholders using the loaded team roster.
             */
            val mentionRegex = Regex("\\{\\{.*?\\}\\}")
            when (dialogState) {
                is Loaded -> {
                    // Each placeholder is matched to a roster hash once "@" is stripped;
                    // placeholders with no match are left as they are.
                    mentionRegex.replace(reply.message) { teamMember ->
                        dialogState.data.teamRoster
                            .firstOrNull { teamMember.value == it.hash.replace("@", "") }
                            ?.handleComplete ?: teamMember.value
                    }
                }

                else -> reply.message
            }
        }

        // Sends a copy of the reply, so the original message keeps its placeholders.
        viewModel.eventChannel.send(SavedReplySelectedEvent(reply.copy(message = body)))
    }
