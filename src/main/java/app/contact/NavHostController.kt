package app.contact

import kotlinx.coroutines.channels.Channel

/** The effect that FormViewModel sends once a contact is saved: the DismissScreen state, whose flag is always set. */
typealias NavHostController = DismissScreenState

/** The channel of FormViewModel's effects, as SaveContactAction names it. */
internal val FormViewModel.resultChannel: Channel<Any> get() = effectChannel
