/*
 * Event carrying contact form fields and the success and failure handlers. The last name, company
 * and email are nullable.
 */
package app.calls

import app.calls.SaveContactAction as LaunchAction

internal data class ContactSaveClicked(
    val firstName: String,
    val lastName: String?,
    val phoneNumber: String,
    val company: String?,
    val email: String?,
    val onSuccess: LaunchAction,
    val onFailure: StateSetterLambda,
) : CallEvent

