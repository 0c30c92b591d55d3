/*
 * Action carrying a group name; EventMapper sends it for non-zero switches.
 */
package app.chat

import app.chat.GroupCreateAction

data class GroupNameUpdated(val name: String) : GroupCreateAction()
