package app.attachments

import mms.AttachmentRules
import mms.DispatchingAdapter

/** The attachment rules of the conversation screen (types offered, size limits). */
fun SearchPane(variant: Int): AttachmentRules = DispatchingAdapter(variant)
