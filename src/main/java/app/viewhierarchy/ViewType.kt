package app.viewhierarchy

/** The kind of control that a captured view is, where the extractors can tell. */
enum class ViewType {
    BUTTON,
    DATE_PICKER,
    MAP,
    PROGRESS,
    SPINNING_WHEEL,
    SURFACE,
    TAP_BAR,
    TEXT,
    TIME_PICKER,
    WEB_VIEW
}
