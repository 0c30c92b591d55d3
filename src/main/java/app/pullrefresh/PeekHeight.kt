package app.pullrefresh

/** The height a peeking sheet shows, as a fraction of its container's height. */
class PeekHeight(val fraction: Float)
