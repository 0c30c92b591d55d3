package form

/**
 * What the contacts list and its new-contact form send to
 * [app.contacts.EditContactViewModel.handleAction]; the view model names each event ContactAction.X,
 * and the events are the classes in app.contacts that extend this base.
 */
abstract class ContactAction {
    typealias Search = app.contacts.TeamTabOpened
    typealias QueryChanged = app.contacts.SearchQueryChanged
    typealias FirstNameChanged = app.contacts.ContactFirstNameChanged
    typealias LastNameChanged = app.contacts.ContactLastNameChanged
    typealias EmailChanged = app.contacts.ContactEmailChanged
    typealias PhoneChanged = app.contacts.ContactPhoneChanged
    typealias CompanyChanged = app.contacts.ContactCompanyNameChanged
    typealias RefreshList = app.contacts.ContactsChangedEvent
    typealias FetchPhoneBookContacts = app.contacts.FetchPhoneBookContacts
    typealias ResetForm = app.contacts.ReferralBottomSheetDisplayed
    typealias Submit = app.contacts.SaveClicked
}
