// Library-name alias for Kotlin users: kotlin-stdlib's DurationUnit (kotlin.time, 2.2).
package ae

typealias c_2 = kotlin.time.DurationUnit
