package app.pager

import builders.ItemDefaults
import builders.ItemFactory
import builders.ListSupplier
import kotlin.jvm.internal.Lambda
import wrappers.Wrapping

class PagerSnapshotListProvider(
    val mode: Int,
    val items: List<*>
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? = when (mode) {
        // Reads the third saved entry, so the list must hold at least three values.
        0 -> items[2] as Int
        else -> ItemFactory.create(Wrapping.wrap(ListSupplier(0, items)), 0, 0, ItemDefaults.standard, null)
    }
}
