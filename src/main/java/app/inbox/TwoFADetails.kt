/*
 * Data for a pending two-factor check: verify token and registered contacts.
 */
package app.inbox

data class TwoFADetails(
    val verifyToken: String,
    val registeredEmail: String,
    val registeredPhone: String
)
