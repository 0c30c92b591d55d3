package app.repository

import app.flow.UserSettings
import app.loader.MessagePagingSource
import app.network.api.CallApi
import io.sentry.Y0_2

/**
 * The pages of the group conversation [conversationSid] as its member [to], a number of the
 * account, sees them (app.messages.ChatViewModel): [repository] holds the settings and the API.
 */
fun MessagesPagingSource(repository: Y0_2, conversationSid: String, to: String): MessagePagingSource =
    MessagePagingSource(repository.data as CallApi, conversationSid, to, repository.flag as UserSettings)
