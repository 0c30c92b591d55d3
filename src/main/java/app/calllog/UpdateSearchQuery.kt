/*
 * A CallLogAction that carries the search text, which invalidateSurfacesJob reads.
 */
package app.calllog

internal data class UpdateSearchQuery(val query: String) : CallLogAction
