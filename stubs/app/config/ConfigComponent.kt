// Plain stand-in: a Firebase SDK component (its SDK is not served) that a component factory
// (ClickAction kind 2) reads from the ComponentContainer and hands out its default instance of;
// ConstantSupplier kind 4 gets it from FirebaseApp the same way (Ca.o_2, firebase-config's
// RemoteConfigComponent: c() = getDefault()). Nothing in this tree registers one.
package app.config

interface ConfigComponent {
    fun defaultInstance(): Any?
}
