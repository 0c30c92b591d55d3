// Stand-in for Retrofit's Callback (minified Fe.f_2; Retrofit is not served).
package Fe

interface f_2<T> {
    fun onResponse(call: c_2<T>, response: T_2<T>)

    fun onFailure(call: c_2<T>, t: Throwable)
}
