package actions

/** What a holder built from the roles and permissions store hands its view model: the permissions. */
val CallLogAction.value: Any? get() = permissions
