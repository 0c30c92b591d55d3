package app.skeleton

/**
 * How a mapper takes a view's skeletons: TRAVERSE reads its background and foreground drawables
 * (and the mapper's own parts), CANVAS draws the view onto the recording canvas.
 */
enum class TraversalMode {
    TRAVERSE,
    CANVAS
}
