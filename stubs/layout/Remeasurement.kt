// Library-name alias: Compose UI's Remeasurement (1.7.6).
package layout

typealias Remeasurement = androidx.compose.ui.layout.Remeasurement
