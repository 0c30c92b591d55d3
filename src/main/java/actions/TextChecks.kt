package actions

/** True when [value] holds a character other than white space. */
fun isNotBlank(value: String?): Boolean = !value.isNullOrBlank()
