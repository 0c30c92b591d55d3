// Stand-in for Retrofit's Response (minified Fe.T_2; Retrofit is not served): the raw OkHttp
// response and the body read from it.
package Fe

class T_2<T>(@JvmField val raw: okhttp3.Response, @JvmField val body: T?)
