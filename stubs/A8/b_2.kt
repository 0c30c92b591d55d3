// Plain stand-in: the AWS SDK for Kotlin is not served. The error that
// app/ui/util2/TypeUtils.kt raises for a profile result of no known kind; [kind] is its case.
package A8

class b_2(@JvmField val kind: Int) : IllegalStateException("unexpected profile result ($kind)")
