// Plain stand-in: a made-up name of app.util.CommonUtils, a maker of empty collections.
package factory

interface CollectionFactory {
    fun createCollection(): Any
}
