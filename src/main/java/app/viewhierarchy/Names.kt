package app.viewhierarchy

/** The capture code's other names of the window and view of the hierarchy. */
typealias Window = Window2

typealias ViewNode = View2

typealias ClipMask = DrawableContext
