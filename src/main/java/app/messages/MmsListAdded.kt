package app.messages

import app.calllogs.CallLogsFilterKt
import messaging.mms.MmsData as MMSData

/**
 * Carries MMS entries to add to the list.
 */
data class MmsListAdded(val mmsList: List<MMSData>) : CallLogsFilterKt()
