// Stand-in for Play services' internal Logger (minified C8.a_2; its tag a).
package C8

class a_2(@JvmField val a: String)
