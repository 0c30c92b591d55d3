package app.size

/**
 * Gives the size an image request loads at; the resolvers in this package implement it.
 */
interface SizeResolver {
    suspend fun resolveSize(): Size
}
