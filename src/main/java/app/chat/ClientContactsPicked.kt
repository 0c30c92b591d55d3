/*
 * Action carrying picked client contacts as an untyped, null-allowing list.
 */
package app.chat

data class ClientContactsPicked(val contacts: List<Any?>) : GroupCreateAction()
