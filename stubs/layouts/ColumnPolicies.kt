// Library-name holder for Kotlin users: layouts.ColumnPolicies, a made-up name of foundation-layout's columnMeasurePolicy (see libnames/ComposeHolders.kt).
package layouts

object ColumnPolicies : libnames.ColumnPolicyNames()
