// Library-name aliases for Kotlin users of Ktor's HTTP module (io.ktor:ktor-http-jvm 2.3.12):
// A_2 is ParametersBuilderImpl, y_2 Parameters (the builder's q() is build():
// stubs/libnames/KtorMembers.kt).
package ld

typealias A_2 = io.ktor.http.ParametersBuilderImpl
typealias y_2 = io.ktor.http.Parameters
