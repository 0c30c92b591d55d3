/*
 * Action carrying one agent number as a string, for group creation.
 */
package app.chat

import app.chat.GroupCreateAction

data class AgentNumberAdded(val number: String) : GroupCreateAction()
