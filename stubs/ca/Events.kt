// Stand-ins for Firebase Realtime Database's events (minified ca.*; firebase-database is not served).
// c_2 the event types; b_2 a change (a type, b the indexed node, d the child's key, c the key of the
// child before it); h_2 a query (a its path); a_2 an event for a listener (its type, registration and
// snapshot).
package ca

enum class c_2 { CHILD_REMOVED, CHILD_ADDED, CHILD_MOVED, CHILD_CHANGED, VALUE }

class b_2(@JvmField val a: c_2, @JvmField val b: fa.l, @JvmField val d: String?, @JvmField val c: String?)

class h_2(@JvmField val a: String?)

class a_2(@JvmField val a: c_2, @JvmField val b: X9.z_2, @JvmField val c: S9.a_2)
