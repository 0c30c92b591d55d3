package app.size

/**
 * A [SizeResolver] that returns a fixed set of constraints.
 */
class FixedSizeResolver(val size: Size) : SizeResolver {

    override suspend fun resolveSize(): Size{
        return size
    }

    /**
     * Equality depends only on the size, so two resolvers holding equal sizes compare equal.
     */
    override fun equals(other: Any?): Boolean {
        return this === other || (other is FixedSizeResolver && size == other.size)
    }

    override fun hashCode(): Int {
        return size.hashCode()
    }
}
