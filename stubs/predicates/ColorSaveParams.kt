// Plain stand-in: which secondary extractors app.util.CommonUtils drops before sorting them: the
// unavailable ones.
package predicates

import app.qualenex.WireframeExtractor

object ColorSaveParams {
    @JvmField
    val removalPredicate: (WireframeExtractor) -> Boolean = { !it.isAvailable }
}
