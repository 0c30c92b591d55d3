// Stand-in for Retrofit's Call (minified Fe.c_2; Retrofit is not served).
package Fe

interface c_2<T>
