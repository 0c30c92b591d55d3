// Library-name holder: the names ImageFetcher (app/image2) gives Coil's decoder seam
// (io.coil-kt:coil-base 2.7.0): ActionCallback is Coil's ImageSource (the bytes and where they
// came from); ItemClickCallback stands for coil.decode.Decoder, whose decode() ImageFetcher names
// fetch() and answers with the app's ImageResult.
package app.common

import app.image2.ImageResult

typealias ActionCallback = coil.decode.ImageSource

interface ItemClickCallback {
    suspend fun fetch(): ImageResult
}
