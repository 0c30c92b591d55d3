package app.events

import app.viewhierarchy.View2

/**
 * A view that one step of a stored path matched (app.interaction.PathResolver); only the last
 * match of a step carries the step's position in its list and its fragment tag.
 */
class ElementEntry(val view: View2, val index: Int?, val fragmentTag: String?)
