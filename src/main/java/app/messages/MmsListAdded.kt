package app.messages

import app.calllogs.CallLogsFilterKt

/**
 * Carries MMS entries to add to the list.
 */
data class MmsListAdded(val mmsList: List<MMSData>) : CallLogsFilterKt()
