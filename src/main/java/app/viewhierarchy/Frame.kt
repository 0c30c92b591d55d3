/*
 * Value type holding an ordered list of scenes; two frames are equal when their scene lists are
 * equal element by element, and the hash follows the list.
 */
package app.viewhierarchy

import strings.StringBuilderUtils as ChatUtils
import strings.StringBuilderUtils

class Frame(val scenes: List<Scene>) {
    override fun equals(other: Any?): Boolean = if (this === other) true
        else if (other !is Frame) false
        else scenes == other.scenes

    override fun hashCode(): Int = scenes?.hashCode() ?: 0

    override fun toString(): String = ChatUtils.appendListAndChar(StringBuilderUtils.newBuilder("Frame(scenes="), scenes, ')')
}
