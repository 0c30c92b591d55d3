// Library-name alias for Kotlin users: layout.RowPolicy, a made-up name of the MeasurePolicy that
// layout.RowPolicies.rowPolicy (foundation-layout's rowMeasurePolicy) returns.
package layout

typealias RowPolicy = androidx.compose.ui.layout.MeasurePolicy
