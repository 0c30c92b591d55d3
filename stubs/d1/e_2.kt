// Stand-in for Compose UI's accessibility text-segment iterator (minified d1.e_2; its served
// form is internal): the boundaries around an offset, b following, c preceding, d preceding
// segment start, f following segment end; -1 when there is none.
package d1

interface e_2 {
    fun b(offset: Int): Int

    fun c(offset: Int): Int

    fun d(offset: Int): Int

    fun f(offset: Int): Int
}
