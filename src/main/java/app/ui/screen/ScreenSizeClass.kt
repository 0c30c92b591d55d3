package app.ui.screen

/**
 * The screen's size band, from its width and height in dp; it picks how many rows a screen shows.
 */
enum class ScreenSizeClass {
    Small,
    Medium,
    Large,
}
