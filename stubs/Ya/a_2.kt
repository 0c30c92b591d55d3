// Stand-in for OneSignal's influence channel tracker (minified Ya.a_2; OneSignal 4.x is not
// served): the tracker of one influence channel, named by its key, with the kind of influence it
// gives the current session (none known here: unattributed).
package Ya

import influence.InfluenceType

class a_2(@JvmField val key: String) {
    @JvmField var influenceType: InfluenceType = InfluenceType.UNATTRIBUTED
    @JvmField var currentSessionInfluence: Any? = null
}
