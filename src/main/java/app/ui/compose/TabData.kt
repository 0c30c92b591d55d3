/*
 * Holds one tab's name, its content and a tabOpened callback.
 */
package app.ui.compose

import app.compose.util.a_2

data class TabData(
    val name: String,
    val content: a_2,
    val tabOpened: () -> Unit
)
