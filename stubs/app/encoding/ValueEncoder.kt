// Stand-in (an encoder of a serialization library, not found among the served ones): the output
// that app/callbacks2/CallStateSync.kt kinds 16 and 17 write a string and a number to.
package app.encoding

import java.io.Writer

class ValueEncoder(@JvmField val output: Writer)
