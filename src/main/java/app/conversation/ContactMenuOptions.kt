package app.conversation

/** Which of a contact menu's two options show (app.screens.ComposeLambda's menu, the default kind). */
data class ContactMenuOptions(val firstOptionVisible: Boolean, val secondOptionVisible: Boolean)
