// Library-name holder: a made-up name for kotlin-stdlib's StringsKt (kotlin.text, 2.2), as the live
// call's status collector (app.calling.live.CallEventCollector) calls it.
package strings

object StringChecks {
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()
}
