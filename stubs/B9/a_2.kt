// Library-name holder: the thread-local storage of kotlin-stdlib's fallback thread-local Random
// (kind 12: each thread gets its own java.util.Random), as random.RandomProvider builds it.
package B9

class a_2(@Suppress("UNUSED_PARAMETER") kind: Int) : ThreadLocal<java.util.Random>() {
    override fun initialValue(): java.util.Random = java.util.Random()
}
