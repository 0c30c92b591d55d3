/*
 * Action carrying one client number as a string, for group creation.
 */
package app.chat

import app.chat.GroupCreateAction

data class ClientNumberAdded(val number: String) : GroupCreateAction()
