// Library-name alias for Kotlin users: the AWS SDK runtime's Instant (not served), as java.time's.
package Z5

typealias d_2 = java.time.Instant
