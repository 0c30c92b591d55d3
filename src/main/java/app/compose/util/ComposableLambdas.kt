/*
 * Creates or reuses a ComposableLambda kept in a composer's remembered slot, so each recomposition
 * passes the new block to the same object instead of allocating another. rememberComposableLambda
 * does the lookup inside its own group and closes it before returning. composableLambda uses
 * whatever slot the composer is at when it is called.
 */
package app.compose.util

import runtime.ScopeUpdateRecord
import androidx.compose.runtime.Composer
import runtime.ComposerValues
import runtime.ScopeUpdateRecord
import runtime.SlotComposer
import libnames.*

val lock = Any()

val emptyMap = ContentLoadedState(0, LongArray(0), arrayOfNulls<Any>(0))

// Moves [bits] to the place kept for [slot]: ten slots of three bits per Int, after the lowest bit.
fun slotBits(bits: Int, slot: Int): Int = bits shl (slot % 10 * 3 + 1)

fun rememberComposableLambda(key: Int, block: Function<*>, composer: Composer): ComposableLambda {
  val groupKey = key.rotateLeft(1)
  val slotComposer = composer as SlotComposer
  // The group key is the caller's key rotated left by one bit, so key 3 becomes 6. The group is
  // opened with the shared lock object and must be closed by end(false).
  slotComposer.startGroup(groupKey, lock)
  val remembered = slotComposer.rememberedValue()
  val composableLambda: ComposableLambda
  if (remembered === ComposerValues.empty) {
    composableLambda = ComposableLambda(block, true, key)
    slotComposer.updateRememberedValue(composableLambda)
  } else {
    composableLambda = remembered as ComposableLambda
    composableLambda.update(block)
  }
  slotComposer.end(false)
  return composableLambda
}

fun composableLambda(key: Int, block: Function<*>, composer: Composer): ComposableLambda {
  val slotComposer = composer as SlotComposer
  var remembered = slotComposer.rememberedValue()
  // The empty sentinel means nothing was stored yet, so a new lambda is created and saved in the
  // slot.
  if (remembered === ComposerValues.empty) {
    remembered = ComposableLambda(block, true, key)
    slotComposer.updateRememberedValue(remembered)
  }
  val composableLambda = remembered as ComposableLambda
  composableLambda.update(block)
  return composableLambda
}

fun ScopeUpdateRecord?.matchesOrNull(other: ScopeUpdateRecord): Boolean =
  this == null ||
          (this is ScopeUpdateRecord && (!this.isValid || this == other || this.anchor == other.anchor))
