/*
 * Action carrying a list of picked agent numbers for group creation.
 */
package app.chat

import app.chat.GroupCreateAction

data class AgentNumbersPicked(val numbers: List<String>) : GroupCreateAction()
