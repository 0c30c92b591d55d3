package buffer

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * Copies [length] bytes from this buffer at [srcPosition] into [destination] at
 * [dstPosition] without moving either buffer's position.
 * Uses System.arraycopy when both buffers have writable backing arrays.
 */
fun ByteBuffer.copyBytes(
  destination: ByteBuffer,
  srcPosition: Int,
  length: Int,
  dstPosition: Int,
) {
  // Direct array copy skips the duplicated buffers; neither buffer's position or limit changes.
  if (this.hasArray() && destination.hasArray() && !this.isReadOnly && !destination.isReadOnly) {
    // Fast path: Use System.arraycopy when both buffers have accessible arrays
    System.arraycopy(
      this.array(),
      this.arrayOffset() + srcPosition,
      destination.array(),
      destination.arrayOffset() + dstPosition,
      length
    )
  } else {
    // Fallback: copy through duplicated buffers
    val srcSlice = this.duplicate().apply {
      position(srcPosition)
      limit(srcPosition + length)
    }
    // Duplicates share content but keep their own position and limit, so the caller's buffers are
    // untouched.
    val dstSlice = destination.duplicate().apply {
      position(dstPosition)
    }
    // Throws BufferOverflowException if destination has fewer than length bytes left after
    // dstPosition.
    dstSlice.put(srcSlice)
  }
}

val EMPTY_BUFFER: ByteBuffer = ByteBuffer.allocate(0).order(ByteOrder.BIG_ENDIAN)
