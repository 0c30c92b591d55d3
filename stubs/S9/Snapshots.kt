// Stand-ins for Firebase Realtime Database's public types (minified S9.*; firebase-database is not
// served): e_2 a reference (its repository and path), a_2 a snapshot of a reference and an indexed
// node (a the node, b the reference).
package S9

class e_2(@JvmField val a: Any?, @JvmField val b: String?)

class a_2(@JvmField val b: e_2, @JvmField val a: fa.l)
