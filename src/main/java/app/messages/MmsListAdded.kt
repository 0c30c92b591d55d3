/*
 * Event carrying a list of MMS data, as an AddContactEvent.
 */
package app.messages

import app.events.AddContactEvent
import messaging.mms.MmsData as MMSData

data class MmsListAdded(val mmsList: List<MMSData>) : AddContactEvent()
