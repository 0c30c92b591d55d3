/*
 * Builds the string map that an outgoing call sends, copying each parameter under a fixed key.
 */
package mapping

import params.OutgoingCallParams

/** The call parameters as the voice SDK's string map; unset values are left out. */
fun toHashMap(params: OutgoingCallParams): HashMap<String, String> {
    val map = HashMap<String, String>()
    map["From"] = params.from
    map["To"] = params.to
    map["userId"] = params.userId
    map["timestamp"] = params.timestamp
    map["identity"] = params.identity
    map["companyId"] = params.companyId
    // Nullable fields are added only when they are set, so a null leaves the key out of the map.
    // Booleans are written as "true" or "false".
    params.isSavedContact?.let { map["isSavedContact"] = it.toString() }
    map["isTransfer"] = params.isTransfer.toString()
    params.transferJcNumber?.let { map["transferJcNumber"] = it }
    params.transferType?.let { map["transferType"] = it }
    params.isMemberTransfer?.let { map["isMemberTransfer"] = it.toString() }
    params.appVersion?.let { map["appVersion"] = it }
    return map
}
