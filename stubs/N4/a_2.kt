// Stand-in for a smithy-kotlin value (minified N4.a_2; smithy-kotlin is not served) that
// app/calls2/ChatUtils.kt appends under a key; nothing names a member of it.
package N4

interface a_2
