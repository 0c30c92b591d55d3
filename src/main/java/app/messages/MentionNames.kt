package app.messages

import app.inbox.TeamMemberMentionData

/** The first name a mention shows after its "@" (MentionHighlighter reads it as a property). */
internal val TeamMemberMentionData.firstName: String get() = firstName()
