// Stand-in for smithy-kotlin's request-modifying middleware (minified G5.l; not served): one
// suspending step that takes a request and gives it back.
package G5

interface l {
    suspend fun r(input: Any?): Any?
}
