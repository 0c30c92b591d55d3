// Stand-in for an outside marker type (minified z2.b_2; not served; no members named).
package z2

interface b_2
