package app.chat

import app.ui.compose3.ComposeScreens

/**
 * Screen event that carries one client number as raw text, with no format check here.
 */
data class ClientNumberAdded(val number: String) : ComposeScreens()
