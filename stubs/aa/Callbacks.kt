// Stand-ins for outside callbacks (minified aa.h_2 and aa.a_2; not served): h_2's s reads a value
// from its source; a_2 names no member.
package aa

interface h_2 {
    fun s(source: Ra.i_2): Any?
}

interface a_2
