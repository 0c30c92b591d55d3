// Library-name alias: OkHttp's Call.Factory, the HTTP call factory Coil fetches images with.
package app.request

typealias RequestHandler = okhttp3.Call.Factory
