// Library-name helper: boxes a value as a kotlin.Result object, as kotlin-stdlib's Result.box-impl
// does; minified Java code wrote that as `new Result(value)`, which Java source cannot call.
package libnames

object Results {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
