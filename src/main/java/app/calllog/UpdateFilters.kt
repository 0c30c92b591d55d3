/*
 * A CallLogAction that carries the selected filter items.
 */
package app.calllog

import app.calls3.SelectableItems

internal data class UpdateFilters(val filter: SelectableItems) : CallLogAction
