package app.messages

import app.media.ActivityViewsKt

/** The group conversation's draft text changed to [text]. */
data class ItemClickCallback(val text: String) : ActivityViewsKt()
