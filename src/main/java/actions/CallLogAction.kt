package actions

import app.flow.PermissionFlows
import com.obvezo.justcall.core.database.JustCallDatabase

/**
 * What the graph hands the call-log screens and the session under one name: built from the roles
 * and permissions store it carries the user's permissions; built from the local database it is
 * the session's store (SessionSync's).
 */
class CallLogAction private constructor(
    val permissions: PermissionFlows?,
    @JvmField val database: JustCallDatabase?
) {
    constructor(permissions: PermissionFlows) : this(permissions, null)

    constructor(database: JustCallDatabase) : this(null, database)
}
