/*
 * Wraps a mutable list so that reads go straight to it. Its add, remove, set, retain and clear
 * methods call the observer only after the backing list has changed, once per element affected.
 */
package app.ui4

internal open class ObservableList(val list: MutableList<Any?>, val observer: ItemContentLambda) : MutableList<Any?> by list {
    override val size: Int get() {
        return list.size
    }

    override fun indexOf(element: Any?): Int {
        return list.indexOf(element)
    }

    override fun lastIndexOf(element: Any?): Int {
        return list.lastIndexOf(element)
    }

    override fun containsAll(elements: Collection<Any?>): Boolean {
        return list.containsAll(elements)
    }

    override operator fun get(index: Int): Any? {
        return list[index]
    }

    override fun contains(element: Any?): Boolean {
        return list.contains(element)
    }

    override fun isEmpty(): Boolean {
        return list.isEmpty()
    }

    override fun iterator(): MutableIterator<Any?> {
        return Cd.t_2(this, 10)
    }

    /**
     * These views come straight from the backing list, so edits made through them reach no
     * observer callback.
     */
    override fun subList(fromIndex: Int, toIndex: Int): MutableList<Any?> {
        return list.subList(fromIndex, toIndex)
    }

    override fun listIterator(index: Int): MutableListIterator<Any?> {
        return list.listIterator(index)
    }

    override fun listIterator(): MutableListIterator<Any?> {
        return list.listIterator()
    }

    override fun add(element: Any?): Boolean {
        // onAdded fires even if the backing list's add returns false.
        val res = list.add(element)
        observer.onAdded(element)
        return res
    }

    override fun add(index: Int, element: Any?) {
        list.add(index, element)
        observer.onAdded(element)
    }

    /**
     * Each element goes through this.add, so the observer sees them one at a time.
     */
    override fun addAll(elements: Collection<Any?>): Boolean {
        if (elements is List<Any?>) {
            var i = 0
            val j: Int = elements.size

            while (i < j) {
                this.add(elements[i])
                ++i
            }
        } else {
            val iterator: Iterator<Any?> = elements.iterator()

            while (iterator.hasNext()) {
                val e: Any? = iterator.next()
                this.add(e)
            }
        }

        // Returns true for any non-empty input, whatever the individual adds returned.
        return !elements.isEmpty()
    }


    override fun addAll(index: Int, elements: Collection<Any?>): Boolean {
        val list = Dd.p_2.U0(elements)
        var i = 0
        val c: Int = list.size
        while (i < c) {
            // index + i keeps the input order: inserting [a, b] at 2 puts a at 2 and b at 3.
            this.add(index + i, list[i])
            ++i
        }

        return !elements.isEmpty()
    }

    override fun remove(element: Any?): Boolean {
        // Only an element that was actually found is reported.
        return if (list.remove(element)) {
            observer.onRemoved(element)
            true
        } else {
            false
        }
    }

    override fun removeAt(index: Int): Any? {
        val removed = list.removeAt(index)
        observer.onRemoved(removed)
        return removed
    }

    override fun removeAll(elements: Collection<Any?>): Boolean {
        var removed = false
        for (e in elements) {
            // remove drops one occurrence per entry, so [x, x] with elements [x] leaves [x].
            if (list.remove(e)) {
                this.observer.onRemoved(e)
                removed = true
            }
        }

        return removed
    }

    override fun retainAll(elements: Collection<Any?>): Boolean {
        var removed = false
        val iterator = Cd.t_2(this, 10)

        while (iterator.hasNext()) {
            val e: Any? = iterator.next()
            // Each element missing from elements is removed through the iterator and then
            // reported.
            if (!elements.contains(e)) {
                iterator.remove()
                this.observer.onRemoved(e)
                removed = true
            }
        }

        return removed
    }

    override fun clear() {
        // Takes a snapshot before clearing so every old element can be reported; the callbacks see
        // an already empty list.
        val old = java.util.ArrayList(this)
        list.clear()
        var i = 0
        val c: Int = old.size

        while (i < c) {
            val it: Any? = old[i]
            this.observer.onRemoved(it)
            ++i
        }
    }

    override operator fun set(index: Int, element: Any?): Any? {
        val previous = list.set(index, element)
        // Reports the old value as removed, then the new one as added, even when both are the
        // same.
        observer.onRemoved(previous)
        observer.onAdded(element)
        return previous
    }


    override fun toString(): String {
        return this.list.toString()
    }
}
