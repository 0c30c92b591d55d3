// Plain stand-in: a token of the AWS SDK's JSON reader, under the minified name that
// app/ui/util2/TypeUtils.kt (replaceLast, a copy of the lexer's state-stack step) gives it. It stands
// for served smithy-kotlin serde-json's (1.6.12) LexerState, which that library keeps internal.
package V5

/** A token of the SDK's reader (TypeUtils.replaceLast keeps a list of them). */
class s_2(@JvmField val name: String)
