// Stand-in for an outside value source (minified Ra.i_2; not served): Y the value it holds.
package Ra

open class i_2(@JvmField val Y: Any?)
