package app.chat

// switchingField 0 reports a message body update, any other value a group name update.
class EventMapper(private val switchingField: Int, private val handler: GroupCreateViewModel) : kotlin.Function1<String, Unit> {
  /**
   * Turns the text from an input callback into the matching event and passes it straight to the
   * handler.
   */
  override operator fun invoke(p1: String): Unit {
    when (switchingField) {
      0 -> {
        
        // Branch 0 treats the text as the message body.
        handler.handleAction(GroupCreateAction.UpdateMessage(p1))
      }
      
      else -> {
        
        // Any other switchingField value treats the text as the group name.
        handler.handleAction(GroupNameUpdated(p1))
      }
    }
  }
  
  
}
