package app.viewhierarchy

import android.graphics.Path

/** The shape that clips a skeleton beyond its clip rect. */
class ClipMask(val path: Path)
