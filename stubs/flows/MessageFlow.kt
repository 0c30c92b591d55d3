// Library-name alias for Kotlin users: flows.MessageFlow, a made-up name of kotlinx.coroutines' Flow (of the
// screen's messages).
package flows

typealias MessageFlow = kotlinx.coroutines.flow.Flow<String>
