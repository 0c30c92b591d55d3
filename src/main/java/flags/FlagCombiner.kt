package flags

/**
 * Joins the account-wide switch (the first flow of a combine) with one permission (the second):
 * an unrestricted account may do anything, any other only what the permission allows. The kind
 * numbers the place that combines them; each joins the two the same way.
 */
class FlagCombiner(val kind: Int) : suspend (Boolean, Boolean) -> Boolean {
    override suspend fun invoke(unrestricted: Boolean, allowed: Boolean): Boolean = unrestricted || allowed
}
