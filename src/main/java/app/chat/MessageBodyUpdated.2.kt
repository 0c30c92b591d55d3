package app.chat

import app.ui.compose3.ComposeScreens

data class MessageBodyUpdated(val message: String) : ComposeScreens()
