// Stand-in for media3's BinarySearchSeeker.TimestampSeeker under its minified name Z2.g_2 (the
// app implements it with the minified member names, which the served interface does not have):
// a searches the input for a timestamp, i is told that the seek finished.
package Z2

interface g_2 {
    fun a(input: k_2, targetTimestamp: Long): f_2

    fun i()
}
