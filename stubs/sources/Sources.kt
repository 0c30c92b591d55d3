// Stand-ins for an outside source provider (not served): the current source, the one for an empty
// result, and the one for a missing item.
package sources

interface SourceItem

interface SourceProvider {
    fun getCurrentSource(): SourceItem

    fun getEmptyResult(): SourceItem?

    fun getNullItem(i: Int): SourceItem?
}
