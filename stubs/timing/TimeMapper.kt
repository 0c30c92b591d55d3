// Plain stand-in: a made-up name of app.util.CommonUtils, a mapping of one time value to another.
package timing

interface TimeMapper {
    fun passThrough(value: Long): Long
}
