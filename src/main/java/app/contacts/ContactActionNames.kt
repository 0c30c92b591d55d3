package app.contacts

// EditContactViewModel reads the form's events' values under other names than those that stand;
// each name here hands on to the one that stands.

val ContactFirstNameChanged.value: String get() = changedName

val ContactLastNameChanged.value: String get() = changedName

val ContactEmailChanged.value: String get() = changedEmail

val ContactPhoneChanged.value: String get() = changedPhone

val ContactCompanyNameChanged.value: String get() = changedCompany
