package app.viewhierarchy

/** Where a captured scene comes from: this device's screen, or a mirrored or connected one. */
enum class SceneType {
    DEVICE,
    MIRRORED,
    CONNECTED
}
