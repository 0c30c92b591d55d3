// Library-name holder: kotlin-stdlib's kotlin.random.AbstractPlatformRandom (a Random over a
// java.util.Random), with the impl getter under the minified name i that random.RandomProvider
// overrides.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package Ud

abstract class a_2 : kotlin.random.AbstractPlatformRandom() {
    abstract fun i(): java.util.Random

    override val impl: java.util.Random
        get() = i()
}
