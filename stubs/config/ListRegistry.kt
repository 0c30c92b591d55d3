// Plain stand-in: the observed list that app.util.CommonUtils.validateEmptyList checks (none
// until one is set).
package config

object ListRegistry {
    @JvmField
    var current: ObservedList? = null

    class ObservedList(@JvmField val items: List<Any?>)
}
