package random

import java.util.Random

/**
 * Platform random whose generator is taken from [randomHolder] on each access.
 */
class RandomProvider : Ud.a_2() {

    /**
     * Holds the [Random] instance handed out by [i].
     */
    val randomHolder = B9.a_2(12)

    /**
     * Returns the [Random] currently held by [randomHolder].
     */
    override fun i(): Random = randomHolder.get() as Random
}
