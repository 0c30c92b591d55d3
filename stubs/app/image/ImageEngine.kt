// Plain stand-in: Coil's image loader (coil-base 2.7.0 keeps RealImageLoader internal) as
// ClickAction kind 4 reads it: the lazily built HTTP call factory it fetches images with.
package app.image

import app.request.RequestHandler

interface ImageEngine {
    val requestHandlerLazy: Lazy<RequestHandler>
}
