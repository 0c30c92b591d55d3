// Stand-in for a smithy-kotlin URL (minified O5.r_2; smithy-kotlin is not served) that
// app/calls2/ChatUtils.kt puts into an endpoint; nothing names a member of it.
package O5

interface r_2
