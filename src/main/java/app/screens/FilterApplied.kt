/*
 * An event value that carries the conversation list filter that was applied.
 */
package app.screens

import app.inbox.ConversationListFilter
import app.events.TypeUtils

data class FilterApplied(@JvmField val filter: ConversationListFilter) : TypeUtils()
