// Stand-in for Firebase Realtime Database's event registration (minified X9.z_2; not served): d the
// repository that the listener is registered on.
package X9

open class z_2(@JvmField val d: Any?)
