/*
 * Outcome of editing a tag: a success flag and a message text.
 */
package app.inbox

data class EditTagResponse(val isSuccessful: Boolean, val message : String)
