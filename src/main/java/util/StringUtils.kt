package util

/** The text with the HTML entities the server escapes turned back into their characters. */
fun String.unescapeHtml(): String =
    replace("&#x27;", "'").replace("&#39;", "'").replace("&quot;", "\"").replace("&lt;", "<").replace("&gt;", ">").replace("&amp;", "&")

fun String?.isNotNullOrBlank(): Boolean = !isNullOrBlank()
