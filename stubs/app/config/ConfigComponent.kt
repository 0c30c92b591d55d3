// Plain stand-in: a Firebase SDK component (its SDK is not served) that a component factory
// (ClickAction kind 2) reads from the ComponentContainer and hands out its default instance of.
package app.config

interface ConfigComponent {
    fun defaultInstance(): Any?
}
