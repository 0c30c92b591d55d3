// Library-name alias: RecyclerView's ItemAnimator.ItemHolderInfo (1.3.2) under its minified name.
package C3

typealias e_2 = androidx.recyclerview.widget.RecyclerView.ItemAnimator.ItemHolderInfo
