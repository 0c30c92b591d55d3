// Stand-in for media3's SampleStream (minified v7.k_2) as the app's copy reads it: g reads into the
// buffer from the format holder (io.sentry.Y0_2, the app's holder class), j throws a pending error,
// k skips to a time, u says whether data is ready.
package v7

interface k_2 {
    fun g(holder: io.sentry.Y0_2, buffer: L2.f_2, i: Int): Int

    fun j()

    fun k(l1: Long): Int

    fun u(): Boolean
}
