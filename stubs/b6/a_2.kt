// Stand-in for a smithy-kotlin key (minified b6.a_2; smithy-kotlin is not served) under which
// app/calls2/ChatUtils.kt appends values; nothing names a member of it.
package b6

interface a_2
