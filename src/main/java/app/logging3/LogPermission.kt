package app.logging3

/** Whether Logger.log writes a message: not at all, its private text, or only its public text. */
enum class LogPermission { NOT_ALLOWED, ALLOWED, ONLY_PUBLIC_MESSAGE }

/** Logger's tags: the prefix a given tag is appended to, and the tag used when none is given. */
class TagHolder(val prefix: String, val defaultTag: String)
