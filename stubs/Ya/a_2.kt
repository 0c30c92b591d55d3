// Stand-in for OneSignal's influence channel tracker (minified Ya.a_2; OneSignal 4.x is not
// served): the tracker of one influence channel, named by its key.
package Ya

class a_2(@JvmField val key: String)
