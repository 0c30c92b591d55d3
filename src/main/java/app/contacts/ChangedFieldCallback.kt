/*
 * Each value is an extension lambda on EditContactViewModel. It wraps the edited string in the
 * matching ContactAction and passes it to handleAction. A form field can therefore call the view
 * model directly as its change callback.
 */
package app.contacts

val FirstNameComposableCallback: EditContactViewModel.(String) -> Unit =
    { changedName -> handleAction(ContactFirstNameChanged(changedName)) }

val LastNameComposableCallback: EditContactViewModel.(String) -> Unit =
    { changedName -> handleAction(ContactLastNameChanged(changedName)) }

val CompanyComposableCallback: EditContactViewModel.(String) -> Unit =
    { changedCompany -> handleAction(ContactCompanyNameChanged(changedCompany)) }

val PhoneComposableCallback: EditContactViewModel.(String) -> Unit =
    { changedPhone -> handleAction(ContactPhoneChanged(changedPhone)) }

val EmailComposableCallback: EditContactViewModel.(String) -> Unit =
    { changedEmail -> handleAction(ContactEmailChanged(changedEmail)) }
