package app.remote

/**
 * A direct message as the realtime database records it for the signed-in user (its id and the two
 * numbers); any field may be missing. Built field by field from the database's value.
 */
class ResponseRecord(
    var messageId: String? = null,
    var jcNumber: String? = null,
    var clientNumber: String? = null,
)
