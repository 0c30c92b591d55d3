// Plain stand-in: the AWS SDK for Kotlin's serde descriptors (smithy-kotlin, not served) under the
// minified names that app/ui/util2/TypeUtils.kt's copy of an SDK name/value reader gives them:
// a field's serial kind (n_2), its traits (f_2) and the field descriptor (k_2, whose index b its
// object descriptor sets, see p4.l).
package T5

/** A field trait (such as its serial name, V5.g_2). */
interface f_2

/** A field's serial kind; n is a string. */
class n_2 private constructor(val name: String) {
    companion object {
        @JvmField
        val n = n_2("String")
    }
}

/** A field: its kind, its traits, and its index in the object (b). */
class k_2(@JvmField val kind: n_2, @JvmField val traits: List<f_2>, @JvmField var b: Int)
