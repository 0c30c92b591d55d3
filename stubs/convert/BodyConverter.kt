// Stand-in (Retrofit's response body converter as the app's converters implement it): turns a
// response body into the value the call returns.
package convert

interface BodyConverter {
    fun convertBody(body: Any?): Any?
}
