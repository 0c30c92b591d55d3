package app.image

/** One layer of a captured image; a hidden layer is left out of it. */
class ImageLayer(val hidden: Boolean)
