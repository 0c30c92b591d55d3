/*
 * Carries the Throwable from a failed page load as a CallLogAction.
 */
package app.calllog

data class PageLoadError(val error: Throwable) : CallLogAction
