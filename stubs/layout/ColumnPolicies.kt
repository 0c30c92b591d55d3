// Library-name holder for Kotlin users: layout.ColumnPolicies, a made-up name of foundation-layout's columnMeasurePolicy (see libnames/ComposeHolders.kt).
package layout

object ColumnPolicies : libnames.ColumnPolicyNames()
