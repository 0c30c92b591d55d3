// Stand-in for ConstraintLayout Compose's VerticalAnchor (minified u1.d_2; constraintlayout-compose
// is not served): a the id of the constrained item, b the anchor's index (-2 start, -1 end, 0 left,
// 1 right).
package u1

class d_2(@JvmField val a: Any, @JvmField val b: Int)
