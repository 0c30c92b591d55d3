package app.viewhierarchy

/** Whether a skeleton's shadow is light or dark (app.qualenex.PaintUtils.getShadowTone). */
enum class ShadowStyle {
    LIGHT,
    DARK
}
