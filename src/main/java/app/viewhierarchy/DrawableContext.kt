package app.viewhierarchy

import android.graphics.Path

/**
 * The shape that clips a skeleton beyond its clip rect (the capture names it ClipMask), and the
 * shadow it casts.
 */
class DrawableContext(val path: Path? = null, val shadowStyle: ShadowStyle? = null)
