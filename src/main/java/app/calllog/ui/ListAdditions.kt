package app.calllog.ui

/** Adds [element] unless it is null. */
fun <T> MutableList<T>.addIfNotNull(element: T?) {
    if (element != null) add(element)
}

/** The view mappers' other name of [addIfNotNull]. */
fun <T> MutableList<T>.addSkeleton(element: T?) = addIfNotNull(element)
