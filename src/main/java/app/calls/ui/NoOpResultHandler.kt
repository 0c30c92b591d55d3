/*
 * Accepts the six-argument result callback shape and ignores every argument, for callers that must
 * supply a handler but need no reaction.
 */
package app.calls.ui

import app.nav.NavOptionsImpl

class NoOpResultHandler : Function6<String?, String, String, String?, NavOptionsImpl?, Boolean?, Unit> {
    override fun invoke(
        string: String?,
        first: String,
        second: String,
        third: String?,
        navOptionsImpl: NavOptionsImpl?,
        boolean4: Boolean?,
    ) {
    }
}
