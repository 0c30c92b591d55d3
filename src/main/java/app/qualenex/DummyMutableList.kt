/*
 * Implements MutableList as a list that is always empty. Every write reports no change and every
 * query answers as if the list were empty. Any call that would return an element, an iterator or a
 * sublist throws IllegalStateException instead.
 */
package app.qualenex

/**
 * 何も保持しない空のリスト（追加・削除は無視し、要素の取得は例外を投げる）
 */
class DummyMutableList : MutableList<Any?> {
    /**
     * Size is fixed at 0, so callers that check size or isEmpty before indexing never reach the
     * throwing get.
     */
    override val size: Int get() = 0
    override fun isEmpty(): Boolean = true

    override fun contains(element: Any?): Boolean = false
    override fun containsAll(elements: Collection<Any?>): Boolean = false

    override fun get(index: Int): Any? = throw IllegalStateException("DummyMutableList does not support get()")

    override fun indexOf(element: Any?): Int = -1
    override fun lastIndexOf(element: Any?): Int = -1

    /**
     * Returns false to report that the list did not change, and the element is discarded.
     */
    override fun add(element: Any?): Boolean = false
    override fun add(index: Int, element: Any?) { /* no-op */ }
    override fun addAll(elements: Collection<Any?>): Boolean = false
    override fun addAll(index: Int, elements: Collection<Any?>): Boolean = false

    override fun clear() { /* no-op */ }

    override fun remove(element: Any?): Boolean = false
    /**
     * Throws for every index, because no index can be valid when size is 0.
     */
    override fun removeAt(index: Int): Any? = throw IllegalStateException("DummyMutableList does not support removeAt(Int)")
    override fun removeAll(elements: Collection<Any?>): Boolean = false
    override fun retainAll(elements: Collection<Any?>): Boolean = false

    override fun set(index: Int, element: Any?): Any? = throw IllegalStateException("DummyMutableList does not support set(Int, E)")

    /**
     * Throws instead of returning an empty iterator, so a for loop or any stdlib extension that
     * iterates, such as toList or forEach, fails even though size is 0.
     */
    override fun iterator(): MutableIterator<Any?> = throw IllegalStateException("DummyMutableList does not support iterator()")
    override fun listIterator(): MutableListIterator<Any?> = throw IllegalStateException("DummyMutableList does not support listIterator()")
    override fun listIterator(index: Int): MutableListIterator<Any?> = throw IllegalStateException("DummyMutableList does not support listIterator(Int)")

    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> = throw IllegalStateException("DummyMutableList does not support subList(Int, Int)")
}
