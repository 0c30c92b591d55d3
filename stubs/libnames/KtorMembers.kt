// Members of Ktor (io.ktor:ktor-http-jvm 2.3.12) under their minified names, for Kotlin users.
package libnames

/** ParametersBuilderImpl.build() */
fun io.ktor.http.ParametersBuilderImpl.q(): io.ktor.http.Parameters = build()
