/*
 * Holds the canonical class names of PrimaryTarget and SecondaryTarget, computed on first access.
 */
package app.classnames

import app.lookup.PrimaryTarget
import app.lookup.SecondaryTarget

object ClassNames {
    val firstClassName = PrimaryTarget::class.java.canonicalName as String
    val secondClassName = SecondaryTarget::class.java.canonicalName as String
}
