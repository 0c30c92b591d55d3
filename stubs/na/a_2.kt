// Stand-in for an outside type that app/calls2/ChatUtils.kt keys by class in a map (minified na.a_2;
// its library is not served and nothing here names a member of it).
package na

interface a_2
