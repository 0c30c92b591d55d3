// Library-name holder for Kotlin users: app.foundation.ColumnPolicies, a made-up name of foundation-layout's columnMeasurePolicy (see libnames/ComposeHolders.kt).
package app.foundation

object ColumnPolicies : libnames.ColumnPolicyNames()
