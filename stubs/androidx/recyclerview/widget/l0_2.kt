// Plain stand-in (recyclerview 1.3.2's StaggeredGridLayoutManager.LazySpanLookup.FullSpanItem, which
// is package-private in the library; app.core.TaggedHolder holds a copy of the span lookup): a
// full-span item, whose a is its adapter position.
package androidx.recyclerview.widget

class l0_2 {
    @JvmField var a: Int = 0
}
