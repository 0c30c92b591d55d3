// Library-name holder for the one call of ConfigBlock's selector 12, a call with no argument and
// no result that nothing in the tree builds; which library member it stood for cannot be told
// from that use, so it does nothing.
package ui

object ToggleHandler {
    fun handle() {}
}
