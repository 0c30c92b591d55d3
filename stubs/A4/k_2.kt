// Library-name holder (androidx.navigation 2.8.5): the state of navigation's NavDeepLink.Builder
// as the inlined deep-link DSL reads and writes it; J3.y_2(uriPattern, action, mimeType) hands
// its values on to the real NavDeepLink.Builder.
package A4

/** A deep link builder's state: [b] is its uri pattern. */
class k_2 {
    @JvmField
    var b: String? = null
}
