package app.chat

import app.ui.compose3.ComposeScreens

/**
 * Screen event carrying the new group name exactly as typed, with no trimming here.
 */
data class GroupNameUpdated(val name: String) : ComposeScreens()
