/*
 * Four navigation callbacks. Each turns its arguments into a route with RouteBuilder.build and
 * hands the result to navigator.implement, keeping no state between calls. Path arguments go in as
 * an array in the order given, and query values go in as name/value pairs.
 */
package app.callbacks

import app.calllog.CallFilter
import app.media.Routes as RouteBuilder

/**
 * NavigationArgument below builds the same contact_detail route from the same two values; only
 * should_allow_edit differs, "true" here and "false" there.
 */
class OpenContactDetail(private val navigator: FormatProvider) : (String, String) -> Unit {

    override fun invoke(contactId: String, contactNum: String) {
        navigator.implement(
            RouteBuilder.build(
                "contact_detail",
                arrayOf(contactId, contactNum),
                arrayOf(
                    Pair("should_allow_edit", "true")
                )
            )
        )
    }
}

class NavigationId(private val navigator: FormatProvider) : (CallFilter, String) -> Unit {

    override fun invoke(
        callLogsListTab: CallFilter,
        callSid: String
    ) {
        // The second path argument is "true" only for CallFilter.VOICEMAILS and "false" for any
        // other tab.
        navigator.implement(
            RouteBuilder.build(
                "call_log_details",
                arrayOf(callSid, (callLogsListTab == CallFilter.VOICEMAILS).toString())
            )
        )
    }
}

class NavigationArgument(private val navigator: FormatProvider) : (String, String) -> Unit {

    override fun invoke(
        contactClientId: String,
        clientNumber: String
    ) {
        navigator.implement(
            RouteBuilder.build(
                "contact_detail",
                arrayOf(contactClientId, clientNumber),
                arrayOf(
                    Pair("should_allow_edit", "false")
                )
            )
        )
    }
}

class OpenConversationList(private val navigator: FormatProvider) : (String, String) -> Unit {

    override fun invoke(
        jcNum: String,
        jcNumName: String
    ) {
        navigator.implement(
            RouteBuilder.build(
                "conversation_list",
                arrayOf(jcNum, jcNumName)
            )
        )
    }
}
